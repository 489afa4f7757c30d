/*
 * Installs a sink that records each reported throwable's message, then checks which calls reach it
 * and what reaches the platform log. tearDown removes the sink so no later test reports into this
 * list.
 */
package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import com.appbrain.ads.AndroidLogSink;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LoggerTest {
    @After
    public void tearDown() {
        Logger.setLogSink(null);
    }

    @Test
    public void errorsAndChecksReachTheInstalledSink() {
        List<String> reported = new ArrayList<>();
        Logger.setLogSink(new AndroidLogSink(t -> reported.add(t.getMessage())));

        Logger.logError("load", new RuntimeException("outer", new IOException("inner")));
        Logger.checkTrue("must hold", true);
        Logger.checkTrue("failed check", false);
        Logger.checkDebug("debug check", false);

        // Causes are joined with " < " after the caller's label. The passing check and the debug
        // check report nothing to the sink.
        assertEquals(List.of(
                "load java.lang.RuntimeException: outer < java.io.IOException: inner",
                "java.lang.IllegalStateException: failed check"), reported);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("AppBrain");
        // Four calls give three log lines, and the last one is the debug check at DEBUG level.
        assertEquals(3, logs.size());
        assertEquals(Log.DEBUG, logs.get(2).type);
        assertTrue(logs.get(2).msg.contains("debug check"));
    }
}
