/*
 * Runnable that saves the instance ID given at construction into the SDK preference file under a
 * fixed key and commits it through PrefsManager.commit.
 */
package app.cache;

final class InstanceIdWriter implements Runnable {
    final String instanceId;

    InstanceIdWriter(String instanceId) {
        this.instanceId = instanceId;
    }

    @Override
    public final void run() {
        PrefFile prefs = PrefsManager.get().getSdkPrefs();
        PrefsEditor editor = new PrefsEditor(prefs);
        editor.putString("prefixed_instance_id_key", this.instanceId);
        PrefsManager.commit(editor);
    }
}
