package app.cache;

/**
 * Handle for one of the manager's named stores. The store itself is opened, and kept, by
 * PrefStore2.open.
 */
final class PrefStore {
    final PrefsManager manager;
    final String name;

    PrefStore(PrefsManager manager, String name) {
        this.manager = manager;
        this.name = name;
    }

    static PrefStore2 getPrefs(PrefStore holder) {
        Logger.checkDebug("AppBrainPrefs init not called", holder.manager.state != 1);
        return PrefStore2.open(AppContext.getContext(), holder.name);
    }
}
