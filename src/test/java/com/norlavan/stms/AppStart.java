package com.norlavan.stms;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start here: runs the launcher activity in Robolectric as a phone would, against the
 * server stand-in on a localhost port, and writes a PNG of each screen it shows to target/screens/.
 * Kept out of the default test run (mvn test -Dtest=AppStart runs it); it asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        // Port 0 lets the server pick a free port. start returns the URL the app then reads from
        // stms.server.url.
        StubServer server = new StubServer(new File("stubs/server/data/data.json"),
                Files.createTempDirectory("stms-submitted").toFile());
        System.setProperty("stms.server.url", server.start(0));
        // Granted as a user grants them when the splash asks.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.INTERNET, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        File screens = new File("target/screens");
        screens.mkdirs();
        // setup drives the splash through create, start, resume and visible, like a launch.
        Activity activity = Robolectric.buildActivity(Splash_screen.class).setup().get();
        // The walk ends at the first screen that starts no other.
        for (int n = 1; activity != null; n++) {
            // Runs the queued main-thread work so the screen is laid out and filled before the
            // shot.
            shadowOf(Looper.getMainLooper()).idle();
            save(activity, new File(screens, n + "-" + activity.getClass().getSimpleName() + ".png"));
            // Lets delayed posts, such as a timed move to the next screen, run before the next
            // intent is looked for.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            Intent next = shadowOf(activity).getNextStartedActivity();
            activity = next == null ? null
                    : Robolectric.buildActivity((Class<Activity>) Class.forName(next.getComponent().getClassName()), next).setup().get();
        }
        server.stop();
    }

    private static void save(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // createBitmap throws for a zero width or height, so the decor view must have been laid
        // out.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // Real pixels are drawn only because the class runs in NATIVE graphics mode.
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + file);
    }
}
