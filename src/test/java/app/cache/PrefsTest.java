/*
 * Exercises PrefFile stores kept as files under files/ab, each named after its store with .dat
 * added. The tests check that writes reach the file and a reopened store reads them, and that old
 * SharedPreferences are imported once. They also check that a corrupt file gives up what was read
 * before the error and is deleted, and that PrefsManager holds tasks until init. await is shared
 * with other tests.
 */
package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import codec.BinaryWriter;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrefsTest {
    private Context context;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // Stores are kept per name for the whole process; each test starts with none open.
        Field instances = PrefFile.class.getDeclaredField("instances");
        instances.setAccessible(true);
        ((Map) instances.get(null)).clear();
        AppContext.init(context);
    }

    /** Lets the main looper run, and the pool work, until the condition holds. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        // Gives up after 5 seconds. Each pass advances the paused main looper by 100 ms and sleeps
        // 10 ms of real time so pool threads can progress.
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }

    private PrefFile reopen(String name) throws Exception {
        // setUp drops the cached store, so open loads it from disk.
        setUp();
        return PrefFile.open(context, name);
    }

    @Test
    public void writesReachTheFileAndANewStoreReadsThem() throws Exception {
        PrefFile prefs = PrefsManager.get().getSdkPrefs();
        PrefsManager.commit(prefs.edit().putString("name", "v1").putLong("time", 42L)
                .putBoolean("flag", true));
        File file = new File(context.getFilesDir(), "ab/ab_sdk_pref.dat");
        // Waits for the file to have content, because the store is read back from it next.
        await(() -> file.length() > 0);

        PrefFile fresh = reopen("ab_sdk_pref");
        assertEquals("v1", fresh.getString("name", null));
        assertEquals(42L, fresh.getLong("time", 0L));
        // The boolean comes back as 1 through getInt, whose default comes before the key, unlike
        // getString.
        assertEquals(1, fresh.getInt(0, "flag"));
    }

    @Test
    public void sharedPrefsAreMigratedOnce() throws Exception {
        context.getSharedPreferences("ab_pref_ext", 0).edit().putString("ref", "old")
                .putInt("count", 3).commit();
        // Runs set-up again so the store is created after the old values exist.
        setUp();
        PrefFile prefs = PrefsManager.get().getExtPrefs();
        assertEquals("old", prefs.getString("ref", null));
        assertEquals(3, prefs.getInt(0, "count"));
        File file = new File(context.getFilesDir(), "ab/ab_pref_ext.dat");
        await(() -> file.length() > 0);

        // Once the store has its own file, later changes to the old prefs are not imported.
        context.getSharedPreferences("ab_pref_ext", 0).edit().putString("ref", "new").commit();
        assertEquals("old", reopen("ab_pref_ext").getString("ref", null));
    }

    @Test
    public void corruptFileKeepsEntriesReadBeforeTheErrorAndIsDeleted() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Entries are stored as a key string followed by a value string; here there is one entry,
        // kept to yes.
        BinaryWriter writer = BinaryWriter.wrap(bytes);
        writer.writeString("kept");
        writer.writeString("yes");
        writer.flush();
        // A string length that runs past the end of the data.
        new DataOutputStream(bytes).writeInt(1000);
        File dir = new File(context.getFilesDir(), "ab");
        dir.mkdirs();
        File file = new File(dir, "broken.dat");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes.toByteArray());
        }
        // Opening reads up to the bad length, keeps the entry before it and deletes the file.
        PrefFile store = PrefFile.open(context, "broken");
        assertEquals("yes", store.getString("kept", null));
        assertFalse(file.exists());
    }

    @Test
    public void deferredTasksRunInOrderOnceTheStoresAreInitialised() throws Exception {
        Constructor<PrefsManager> constructor = PrefsManager.class.getDeclaredConstructor();
        constructor.setAccessible(true);
        // The private constructor, reached by reflection, gives a manager that has not run init
        // and is separate from the shared one.
        PrefsManager manager = constructor.newInstance();
        List<String> ran = Collections.synchronizedList(new ArrayList<>());
        manager.runNowOrQueue(() -> ran.add("first " + manager.state));
        manager.runOnUiReady(() -> ran.add("second " + manager.state));
        // Neither task runs before init.
        assertTrue(ran.isEmpty());

        manager.init();
        await(() -> ran.size() == 2);
        // Both tasks ran after init, in the order they were queued, and both saw state 3.
        assertEquals(List.of("first 3", "second 3"), ran);

        // After init a task runs at once on the caller's thread.
        manager.runNowOrQueue(() -> ran.add("third"));
        assertEquals("third", ran.get(2));
    }
}
