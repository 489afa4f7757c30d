/*
 * Keeps one named set of string and long preferences in memory and mirrors it to
 * files/ab/<name>.dat. open() returns one shared instance per name, loading that file or importing
 * the old SharedPreferences XML. A change such as importPrefs bumps version and calls
 * scheduleFlush, which posts a single DelayedFlush; that flush queues flushTask, a PrefFileWriter,
 * on BackgroundTask. writeToFile copies the maps under the store lock, encodes them and replaces
 * the file through a .tmp rename, then records the written version in savedVersion so that
 * repeated flushes are skipped.
 */
package app.cache;

import android.content.Context;
import android.content.SharedPreferences;

import codec.BinaryFormatException;
import codec.BinaryReader;
import codec.BinaryWriter;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Key-value store kept in one binary file per name. Strings and longs live in separate maps, and
 * imported ints and booleans are folded into longs.
 */
public final class PrefFile implements PrefReader {

  /**
   * Open stores keyed by name, guarded by their own monitor, so each name gets one instance and
   * one file.
   */
  private static final HashMap instances = new HashMap();

  /**
   * Maps each key to its String value; read and written under this store's monitor.
   */
  final HashMap strings;

  /**
   * Maps each key to a boxed Long; imported Integers and Booleans are stored here too.
   */
  final HashMap longs;
  /**
   * True from the scheduleFlush call that posts a DelayedFlush until that flush runs, which keeps
   * a burst of changes to one posted write.
   */
  final AtomicBoolean dirty;
  /**
   * Change counter; writeToFile writes only while it is above savedVersion.
   */
  final AtomicInteger version;
  /**
   * Starts at -1 so a new store at version 0 still writes once: 0 <= -1 is false.
   */
  private final AtomicInteger savedVersion;
  /**
   * A PrefFileWriter for this store, queued by DelayedFlush.
   */
  Runnable flushTask;
  /**
   * The .dat target; every write goes through a sibling .tmp file first.
   */
  final File file;

  /**
   * The lookup and the load or import all run under the instances lock, so a second caller for the
   * same name waits and then gets the finished instance, and the file is read at most once per
   * process.
   */
  public static PrefFile open(Context context, String name) {
    synchronized (instances) {
      PrefFile store = (PrefFile) instances.get(name);
      if (store == null) {
        File dir = new File(context.getFilesDir(), "ab");
        dir.mkdirs();
        File file = new File(dir, name + ".dat");
        store = new PrefFile(file);
        // An existing .dat file always wins. The shared_prefs XML is imported only when no .dat
        // file exists, so migration runs once per name after the first write.
        if (file.exists()) {
          store.load();
        } else {
          // Attempt to import from the old prefs file.
          File oldPrefsFile = new File(
              new File(context.getFilesDir().getParent(), "shared_prefs"),
                  name + ".xml");
          if (oldPrefsFile.exists()) {
            // Migration
            store.importPrefs(context.getSharedPreferences(name, 0));
          }
        }
        // Registered only after loading, so open never hands out a half-filled store.
        instances.put(name, store);
      }
      return store;
    }
  }

  private PrefFile(File file) {
    strings = new HashMap();
    longs = new HashMap();
    dirty = new AtomicBoolean();
    version = new AtomicInteger(0);
    savedVersion = new AtomicInteger(-1);
    flushTask = new PrefFileWriter(this);
    this.file = file;
  }

  public synchronized String getString(String key, String def) {
    String v = (String) strings.get(key);
    return v == null ? def : v;
  }

  public synchronized long getLong(String key, long def) {
    Long l = (Long) longs.get(key);
    return l == null ? def : l.longValue();
  }

  public SharedPreferences.Editor edit() {
    return new PrefsEditor(this);
  }

  /**
   * The default comes before the key here. The long is narrowed with intValue, and imported
   * booleans read back as 0 or 1.
   */
  public synchronized int getInt(int def, String key) {
    Long l = (Long) longs.get(key);
    // Example: a stored 4294967297 narrows to 1, and an imported true reads back as 1.
    return l == null ? def : l.intValue();
  }

  /**
   * Runs only from open, for a name with no .dat file yet; the copied entries become the store's
   * whole content.
   */
  private synchronized void importPrefs(SharedPreferences sp) {
    Map map = sp.getAll();
    for (Iterator i = map.entrySet().iterator(); i.hasNext(); ) {
      Entry entry = (Entry) i.next();
      Object value = entry.getValue();
      if (value instanceof String) {
        strings.put(entry.getKey(), (String) value);
      } else if (value instanceof Integer) {
        longs.put(entry.getKey(), Long.valueOf(((Integer) value).longValue()));
      } else if (value instanceof Long) {
        longs.put(entry.getKey(), (Long) value);
      } else if (value instanceof Boolean) {
        longs.put(entry.getKey(),
            Long.valueOf(((Boolean) value).booleanValue() ? 1 : 0));
      } else {
        // Other value types, such as Float or string sets, are logged and not imported.
        Logger.logError("Unhandled value type:  " + entry.getKey() + " " +
            value + " " + value.getClass());
      }
    }
    // Bumping the version lets the flush write the imported values, even though no editor was
    // used.
    version.addAndGet(1);
    scheduleFlush(this);
  }

  /**
   * Example: version 5 with savedVersion 5 returns at once; version 6 is written and then
   * savedVersion is set to 6.
   */
  static void writeToFile(PrefFile store, File file) throws IOException {
    // Holding savedVersion serializes writers. A version that has already been written is skipped.
    synchronized (store.savedVersion) {
      // Read before the maps are copied, so a change that lands in between is already in the copy
      // but leaves version above the recorded one, and the next flush writes again.
      int version = store.version.get();
      if (version <= store.savedVersion.get()) {
        return;
      }
      // 32 KB is only the starting capacity; the buffer grows for larger stores.
      final ByteArrayOutputStream buffer = new ByteArrayOutputStream(32 * 1024);
      BinaryWriter bw = BinaryWriter.wrap(buffer);
      final HashMap strings;
      final HashMap longs;
      // The maps are copied under the store lock so that encoding and disk I/O happen without
      // blocking readers.
      synchronized (store) {
        strings = new HashMap(store.strings);
        longs = new HashMap(store.longs);
      }
      for (Iterator i = strings.entrySet().iterator(); i.hasNext(); ) {
        Entry entry = (Entry) i.next();
        bw.writeString((String) entry.getKey());
        bw.writeString((String) entry.getValue());
      }
      // This marker ends each section, strings first and then longs; load reads them in the same
      // order. A key equal to the marker would end its section early.
      bw.writeString("~~%%!!");
      for (Iterator i = longs.entrySet().iterator(); i.hasNext(); ) {
        Entry entry = (Entry) i.next();
        bw.writeString((String) entry.getKey());
        bw.writeLong(((Long) entry.getValue()).longValue());
      }
      bw.writeString("~~%%!!");
      bw.flush();
      buffer.close();
      // The whole encoded file is built in memory before any disk write starts.
      byte[] data = buffer.toByteArray();
      // Writing to a .tmp file and then renaming leaves the old file whole if the write stops
      // partway.
      File outFile = new File(file.getPath() + ".tmp");
      // A leftover read-only .tmp file is made writable so that it can be overwritten.
      makeWritable(outFile);
      FileOutputStream os = null;
      try {
        os = new FileOutputStream(outFile);
        os.write(data);
      } finally {
        Streams.closeQuietly(os);
      }
      // The target is made writable too, so the rename or the direct write can replace it.
      makeWritable(file);
      boolean success;
      // If the rename fails, the target is deleted and the rename retried. As a last resort the
      // data is written straight into the target.
      if (!(success = outFile.renameTo(file))) {
        Logger.logError("rename " + outFile + " to " + file + " failed.");
        if (!file.delete()) {
          Logger.logError("unable to delete file " + file);
        }
        // Without the temp file there is nothing to rename, so the direct write below is the only
        // way left.
        if (!outFile.exists()) {
          success = false;
          Logger.logError("temp file is gone after failed rename " + outFile);
        } else if (outFile.renameTo(file)) {
          success = true;
          Logger.logError("rename succeeded after deleting target file");
        }
        if (!success) {
          Logger.logError("writing file directly");
          makeWritable(file);
          os = null;
          try {
            os = new FileOutputStream(file);
            os.write(data);
          } finally {
            Streams.closeQuietly(os);
          }
        }
      }
      // If a write throws, this line is skipped, savedVersion stays behind, and a later flush
      // writes again.
      store.savedVersion.set(version);
    }
  }

  /**
   * Acts only on an existing file that cannot be written; in every other case it does nothing.
   */
  private static void makeWritable(File file) {
    if (file.exists() && !file.canWrite()) {
      Logger.logError("making file " + file + " writable.");
      file.setWritable(true);
    }
  }

  /**
   * Runs only from open, before the store is shared, and reads the layout that writeToFile
   * produces.
   */
  private void load() {
    InputStream fis = null;
    try {
      fis = new BufferedInputStream(new
          FileInputStream(file), 32 * 1024);
      BinaryReader br = BinaryReader.wrap(fis);
      synchronized (this) {
        String key;
        // If a BinaryFormatException occurs, the file is deleted, but entries read before the
        // error stay in the maps.
        while (!("~~%%!!").equals(key = br.readString())) {
          String value = br.readString();
          strings.put(key, value);
        }
        while (!("~~%%!!").equals(key = br.readString())) {
          long value = br.readLong();
          longs.put(key, Long.valueOf(value));
        }
      }
      // Closed here on success; the catch closes it quietly on failure.
      fis.close();
    } catch (Exception e) {
      Streams.closeQuietly(fis);
      Logger.logError("Error reading from " + file, e);
      if (e instanceof BinaryFormatException) {
        try {
          // After the delete, the next process to open this name finds no .dat file and imports
          // the XML again if it still exists.
          file.delete();
        } catch (Exception e0) {
            // Do nothing
        }
      }
    }
  }

  // Posts one delayed write unless one is already pending.
  static void scheduleFlush(PrefFile store) {
    // Only the call that flips dirty from false to true posts the 100 ms write. While dirty stays
    // true, further calls post nothing.
    if (store.dirty.compareAndSet(false, true)) {
      // The 100 ms delay gathers changes made close together into a single write.
      ActivityUtil.postDelayed(new DelayedFlush(store), 100);
    }
  }

  /**
   * True when expbits is stored either as a string or as a long.
   */
  public synchronized boolean hasExpBits() {
    return strings.containsKey("expbits") || longs.containsKey("expbits");
  }
}
