package base;

import org.andengine.ui.activity.BaseGameActivity;

/**
 * Base of the app's activity: the engine's game activity, whose lifecycle calls the
 * IGameInterface callbacks that MainActivity implements.
 */
public abstract class ActivityBase extends BaseGameActivity {
}
