/*
 * Runs ControlLoadPreviewImage.loadImage under Robolectric against a local HTTP server, which
 * serves a red 640x480 PNG as every snapshot and a green 400x300 PNG as the preview. The tests
 * then pump the main looper until the view shows the expected bitmap. The preview handler waits on
 * a latch, so a test sees the snapshot before the preview replaces it. It also counts its
 * requests, which shows when no preview was asked for.
 */
package com.oblaza.android.cameras.dialogs;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;

import com.loopj.android.image.SmartImageView;
import com.oblaza.android.cameras.config.ControlCamerasConfiguration;
import com.oblaza.android.cameras.core.CameraDescription;
import com.squareup.picasso.PicassoProvider;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.vision.cameras.taiwan.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class ControlLoadPreviewImageTest {

    /**
     * This is Color.GREEN as the ARGB int that Android's getPixel returns.
     */
    private static final int GREEN = 0xff00ff00;

    /**
     * Holds every /preview response until it is counted down.
     */
    private final CountDownLatch previewReleased = new CountDownLatch(1);
    private final AtomicInteger previewRequests = new AtomicInteger();
    private HttpServer server;
    private String preview;

    @Before
    public void setUp() throws Exception {
        // Picasso.get() depends on this provider having been created; the authority is the app
        // package followed by .com.squareup.picasso.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.vision.cameras.taiwan.com.squareup.picasso");
        byte[] snapshotImage = png(640, 480, Color.RED);
        byte[] previewImage = png(400, 300, Color.GREEN);
        // Port 0 lets the system pick a free port, which is read back in base.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // A camera id of missing ends the path in missing and gets a 404; every other id gets the
        // red snapshot.
        server.createContext("/snapshot/", exchange -> reply(exchange, exchange.getRequestURI().getPath().endsWith("missing") ? null : snapshotImage));
        server.createContext("/preview", exchange -> {
            previewRequests.incrementAndGet();
            try {
                previewReleased.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            reply(exchange, previewImage);
        });
        // This context always answers 404. A test reaches it by turning /preview into /missing,
        // which also keeps previewRequests at zero.
        server.createContext("/missing", exchange -> reply(exchange, null));
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        preview = base + "/preview";
        ControlCamerasConfiguration.setCameraSnapshotServer(base + "/snapshot/");
    }

    @After
    public void tearDown() {
        // Releases any handler still blocked on the latch before the server stops.
        previewReleased.countDown();
        server.stop(0);
    }

    @Test
    public void snapshotShowsFirstThenPreviewSampledToTheViewReplacesIt() throws Exception {
        SmartImageView view = view(100, 75);
        ControlLoadPreviewImage.loadImage(new CameraDescription("cam1"), view, preview);

        // The snapshot is 640x480, so a bitmap 100 wide shows it was resized to the view while the
        // preview is still held back.
        Bitmap snapshot = await(view, b -> b != null && b.getWidth() == 100);
        assertEquals(75, snapshot.getHeight());
        assertNotEquals(GREEN, snapshot.getPixel(0, 0));

        previewReleased.countDown();
        Bitmap shown = await(view, b -> b != null && b.getPixel(0, 0) == GREEN);
        assertEquals(GREEN, shown.getPixel(0, 0));
        // 400x300 sampled by 4 gives exactly the view's 100x75.
        assertEquals(100, shown.getWidth());
        assertEquals(75, shown.getHeight());

        // a sample of 4 would leave the preview smaller than this view
        SmartImageView wider = view(150, 100);
        ControlLoadPreviewImage.loadImage(new CameraDescription("cam2"), wider, preview);
        Bitmap sampled = await(wider, b -> b != null && b.getPixel(0, 0) == GREEN);
        // At sample 2 the sides are 200 and 150, which still reach 150 and 100, so the decode
        // stops at 200x150.
        assertEquals(200, sampled.getWidth());
        assertEquals(150, sampled.getHeight());
    }

    @Test
    public void onlyDefaultPreviewKeepsTheSnapshot() throws Exception {
        // Released first, so a preview request, if one were made, would complete and be counted.
        previewReleased.countDown();
        SmartImageView view = view(100, 75);
        ControlLoadPreviewImage.loadImage(new CameraDescription("cam3"), view, preview, true);

        assertEquals(75, await(view, b -> b != null && b.getWidth() == 100).getHeight());
        Drawable snapshot = view.getDrawable();
        // A predicate that never passes runs all 10 rounds, giving a later preview time to replace
        // the snapshot.
        await(view, b -> false, 10);
        assertSame(snapshot, view.getDrawable());
        assertEquals(0, previewRequests.get());
    }

    @Test
    public void failuresShowTheNoPreviewImage() throws Exception {
        SmartImageView noSnapshot = view(100, 75);
        // The id missing makes the snapshot answer 404, so Picasso's error drawable is expected
        // and no preview is requested.
        ControlLoadPreviewImage.loadImage(new CameraDescription("missing"), noSnapshot, preview);
        int errorDrawable = R.drawable.no_preview_image_found;
        await(noSnapshot, b -> shadowOf(noSnapshot.getDrawable()).getCreatedFromResId() == errorDrawable);
        assertEquals(errorDrawable, shadowOf(noSnapshot.getDrawable()).getCreatedFromResId());

        SmartImageView noPreview = view(100, 75);
        // Here the snapshot succeeds but the preview address answers 404, so the loader gets null
        // and shows the no-image bitmap.
        ControlLoadPreviewImage.loadImage(new CameraDescription("cam4"), noPreview, preview.replace("preview", "missing"));
        Bitmap noImage = ControlLoadPreviewImage.getBitmapDrawableDefaultNoImage(noPreview.getContext());
        // sameAs compares dimensions, config and pixels rather than identity.
        assertTrue(await(noPreview, b -> b != null && b.sameAs(noImage)).sameAs(noImage));
        assertEquals(0, previewRequests.get());
    }

    /**
     * Lays the view out in a real activity and idles the main looper, so getWidth and getHeight
     * hold the requested size before loadImage reads them.
     */
    private static SmartImageView view(int width, int height) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout layout = new FrameLayout(activity);
        SmartImageView view = new SmartImageView(activity);
        layout.addView(view, new FrameLayout.LayoutParams(width, height));
        activity.setContentView(layout);
        shadowOf(getMainLooper()).idle();
        return view;
    }

    private static Bitmap await(SmartImageView view, Predicate<Bitmap> shown) throws InterruptedException {
        return await(view, shown, 100);
    }

    /** Runs the main looper until the view shows a bitmap that passes, a bounded number of rounds. */
    private static Bitmap await(SmartImageView view, Predicate<Bitmap> shown, int rounds) throws InterruptedException {
        // Each round advances the looper's clock by 50 ms and sleeps 20 ms of real time, so the
        // server and loader threads can progress.
        for (int i = 0; i < rounds && !shown.test(bitmap(view)); i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        // Returns whatever is shown even when the predicate never passed, leaving the failure to
        // the caller's assertions.
        return bitmap(view);
    }

    private static Bitmap bitmap(SmartImageView view) {
        Drawable drawable = view.getDrawable();
        // Null for an empty view or any drawable that is not a BitmapDrawable.
        return drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
    }

    private static void reply(HttpExchange exchange, byte[] body) throws IOException {
        // A length of -1 tells HttpServer there is no body; 0 would mean a chunked one.
        exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
        if (body != null) {
            exchange.getResponseBody().write(body);
        }
        exchange.close();
    }

    /**
     * A solid single-colour PNG, so any one pixel shows which image is displayed.
     */
    private static byte[] png(int width, int height, Color color) throws IOException {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(color);
        graphics.fillRect(0, 0, width, height);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(image, "png", bytes);
        return bytes.toByteArray();
    }
}
