/*
 * Ties a PrefsManager to one store name. getPrefs passes Logger.checkDebug the init message and
 * whether the manager's state differs from 1, then opens the named store through PrefFile.open
 * with the app context.
 */
package app.cache;

/**
 * Handle for one of the manager's named stores. The store itself is opened, and kept, by
 * PrefFile.open.
 */
final class PrefFileHandle {
    final PrefsManager manager;
    final String name;

    PrefFileHandle(PrefsManager manager, String name) {
        this.manager = manager;
        this.name = name;
    }

    static PrefFile getPrefs(PrefFileHandle holder) {
        Logger.checkDebug("AppBrainPrefs init not called", holder.manager.state != 1);
        return PrefFile.open(AppContext.getContext(), holder.name);
    }
}
