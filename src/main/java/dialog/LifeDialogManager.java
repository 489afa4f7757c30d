/*
 * A p0.DialogManager subclass with one constructor taking the activity and no members of its own.
 */
package dialog;

import com.privanex.simplemetaldetector.MainActivity;

/**
 * Created for each no-sensor dialog and held by its dismiss listener.
 */
public final class LifeDialogManager extends p0.DialogManager {

    public LifeDialogManager(MainActivity activity) {
    }
}
