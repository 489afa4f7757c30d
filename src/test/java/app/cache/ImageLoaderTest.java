/*
 * Serves a generated 4 by 3 PNG and a 404 page from a local HTTP server. It checks that
 * ImageLoader puts a downloaded bitmap in its view and makes the view visible. It also checks that
 * a failed URL hides its view and is remembered, so no second request is made.
 */
package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import org.robolectric.RuntimeEnvironment;

import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageLoaderTest {
    private HttpServer server;
    /**
     * Counts requests for the missing image, to prove that the cached failure skips the network.
     */
    private final AtomicInteger missingHits = new AtomicInteger();
    private String base;

    @Before
    public void setUp() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB), "png", png);
        // Port 0 lets the system pick a free port, which is read back for the base URL. Backlog 0
        // uses the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/icon.png", exchange -> {
            exchange.sendResponseHeaders(200, png.size());
            exchange.getResponseBody().write(png.toByteArray());
            exchange.close();
        });
        server.createContext("/missing.png", exchange -> {
            missingHits.incrementAndGet();
            // Length -1 sends the 404 with no body.
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        AppContext.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void downloadedImageIsShownAndAFailureIsCached() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ImageView view = new ImageView(context);
        // Starts invisible, so the later VISIBLE check proves that the loader showed it.
        view.setVisibility(View.INVISIBLE);
        AtomicReference<Object> loaded = new AtomicReference<>();
        ImageLoader.get().load(view, base + "/icon.png", loaded::set);
        PrefsTest.await(() -> loaded.get() != null);
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        // The callback gets the same bitmap object that the view draws.
        assertSame(loaded.get(), bitmap);
        assertEquals(4, bitmap.getWidth());
        assertEquals(View.VISIBLE, view.getVisibility());

        ImageView broken = new ImageView(context);
        // Starts non-null, so a null from the callback, which marks failure, can be told apart
        // from no call yet.
        AtomicReference<Object> failed = new AtomicReference<>("pending");
        ImageLoader.get().load(broken, base + "/missing.png", failed::set);
        PrefsTest.await(() -> failed.get() == null);
        assertEquals(View.GONE, broken.getVisibility());

        // The failure stays cached: a second load hides its view at once and fetches nothing.
        ImageView again = new ImageView(context);
        // loadInto takes no callback, so the visibility is checked straight after the call with no
        // waiting.
        ImageLoader.get().loadInto(again, base + "/missing.png");
        assertEquals(View.GONE, again.getVisibility());
        assertEquals(1, missingHits.get());
    }
}
