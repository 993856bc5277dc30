package com.norlavan.stms;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.EditText;

import androidx.core.content.FileProvider;
import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the job tests share: the server stand-in on a localhost port with a fresh folder for what is
 * submitted, the permissions a user grants, the login as a user drives it, a simulated GPS fix and
 * the camera app's answer to a capture intent.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class JobTestBase {

    protected StubServer server;
    protected File submitted;
    /**
     * Set only by setOnline(false); setOnline(true) puts back whatever this holds, and null keeps
     * the phone offline.
     */
    private static NetworkInfo network;

    @Before
    public void startServer() throws Exception {
        // FileProvider keeps its roots in a static cache, but each test gets new app folders.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        // The field is private and static, so it must be made accessible and is read with a null
        // instance.
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        // A new folder for each test, so one test's submissions never show up in another's checks
        // (missingAnswersAreNamed expects no school202 folder).
        submitted = Files.createTempDirectory("stms-submitted").toFile();
        server = new StubServer(new File("stubs/server/data/data.json"), submitted);
        // Port 0 lets the stub pick a free port; the returned URL is published under
        // stms.server.url.
        System.setProperty("stms.server.url", server.start(0));
        // The user name is static, so a login from an earlier test would otherwise still be there.
        LoginActivity.userName = null;
        // Granted up front, so no runtime permission request stands between a click and what it
        // starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.INTERNET, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        // A camera app on the phone: the capture screens open the camera only when one resolves.
        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.Capture");
        IntentFilter filter = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        filter.addAction(MediaStore.ACTION_VIDEO_CAPTURE);
        // Implicit activity intents only match filters that carry the default category, so without
        // it no camera resolves.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        // The filter can only be attached to an activity the package manager already knows, so the
        // activity goes first.
        packages.addActivityIfNotPresent(camera);
        packages.addIntentFilterForActivity(camera, filter);
    }

    @After
    public void stopServer() {
        // Stops whichever server is current, including one that serveDataWith put in place.
        server.stop();
    }

    /**
     * From here on the server answers from the stub data with each target replaced by the text
     * that follows it: target, replacement, target, replacement... Returns the edited data file.
     */
    protected File serveDataWith(String... replacements) throws IOException {
        String json = new String(Files.readAllBytes(new File("stubs/server/data/data.json").toPath()),
                StandardCharsets.UTF_8);
        // Arguments come in pairs, so an odd count fails on the last target. Every occurrence is
        // replaced, and a target that is absent changes nothing without complaint.
        for (int i = 0; i < replacements.length; i += 2) {
            json = json.replace(replacements[i], replacements[i + 1]);
        }
        // A new folder each call leaves the shared stub data file as it is.
        File data = Files.createTempDirectory("stms-data").resolve("data.json").toFile();
        Files.write(data.toPath(), json.getBytes(StandardCharsets.UTF_8));
        // The old server stops before the new one starts. The new one may get another port, so the
        // property is set again, and it keeps the same submitted folder.
        server.stop();
        server = new StubServer(data, submitted);
        System.setProperty("stms.server.url", server.start(0));
        return data;
    }

    /** Idles the main looper until done holds, while the app's background threads do their work. */
    protected static void waitFor(BooleanSupplier done) {
        // Give up after 30 seconds rather than hang the test run.
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            // Callbacks the app's threads post to the main looper run only when it is idled, so
            // the condition is checked after each idle.
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                // Yields to the background threads instead of spinning.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Takes the phone off the network, or puts it back on the one it had. */
    protected static void setOnline(boolean online) {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (!online) {
            // Saved only when going offline; a second setOnline(false) in a row saves null, and
            // the next setOnline(true) leaves the phone offline.
            network = connectivity.getActiveNetworkInfo();
        }
        shadowOf(connectivity).setActiveNetworkInfo(online ? network : null);
    }

    /** Types the user name and password into the login screen and taps Login; returns that screen. */
    protected static LoginActivity typeLogin(String user, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edt_username)).setText(user);
        ((EditText) login.findViewById(R.id.etEmpPw)).setText(password);
        login.findViewById(R.id.btLogin).performClick();
        return login;
    }

    /** Logs in as a user would and returns the dashboard the login opens. */
    protected static MainActivity login(String user, String password) {
        LoginActivity login = typeLogin(user, password);
        // A successful login finishes the login screen, and that marks the moment the dashboard
        // has been asked for.
        waitFor(login::isFinishing);
        return startNext(login, MainActivity.class);
    }

    /** Starts, as the system would, the activity that from asked for last; it must be of this type. */
    protected static <T extends Activity> T startNext(Activity from, Class<T> type) {
        // This takes the intent off the started list, so each call needs its own start.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", next);
        // Only an explicit intent has a component; an implicit one fails here with a
        // NullPointerException.
        assertEquals(type.getName(), next.getComponent().getClassName());
        // The new activity gets the started intent itself, extras included.
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /**
     * Saves the screen's state and makes it anew from that state, as the system does when it
     * reclaims a screen in the background (while the camera app is in front, say); returns the new one.
     */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T recreate(T activity) {
        Bundle state = new Bundle();
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(activity, state);
        // Same class and intent as the old screen, with the saved bundle handed to its creation.
        return Robolectric.buildActivity((Class<T>) activity.getClass(), activity.getIntent()).setup(state).get();
    }

    /** Puts the phone at this position: a GPS fix that every location listener receives. */
    protected static void locate(double latitude, double longitude) {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE);
        // Both providers get the fix, so a listener on either receives it. Each is enabled first,
        // because a disabled provider delivers nothing.
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            shadowOf(manager).setProviderEnabled(provider, true);
            Location location = new Location(provider);
            location.setLatitude(latitude);
            location.setLongitude(longitude);
            // Accuracy, wall time and elapsed realtime make the fix complete and current.
            location.setAccuracy(5);
            location.setTime(System.currentTimeMillis());
            location.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
            shadowOf(manager).simulateLocation(location);
        }
        // Delivers the location callbacks that were posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Answers the capture the activity started last, as a camera app does: with EXTRA_OUTPUT it
     * writes a real JPEG (or, for a video capture, a small file) to that uri; without it, it returns
     * the thumbnail Bitmap in the "data" extra.
     */
    protected static void answerCamera(Activity activity) throws IOException {
        answerCamera(activity, activity);
    }

    /**
     * As answerCamera(activity), for a capture that asked started and that answering gets back:
     * the screen the system made anew from asked's saved state (see recreate).
     */
    protected static void answerCamera(Activity asked, Activity answering) throws IOException {
        // Takes the capture off the list, so answering twice needs two captures.
        ShadowActivity.IntentForResult capture = shadowOf(asked).getNextStartedActivityForResult();
        assertNotNull("no capture started", capture);
        Bitmap picture = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.rgb(90, 140, 200));
        Intent answer = new Intent();
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        if (output == null) {
            answer.putExtra("data", picture);
        } else {
            try (OutputStream out = answering.getContentResolver().openOutputStream(output)) {
                if (MediaStore.ACTION_VIDEO_CAPTURE.equals(capture.intent.getAction())) {
                    // Not real video: 4096 zero bytes, only so the file is not empty.
                    out.write(new byte[4096]);
                } else {
                    picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
            }
            answer.setData(output);
        }
        // The result is matched to the request by the capture intent that asked started.
        shadowOf(answering).receiveResult(capture.intent, Activity.RESULT_OK, answer);
        // Runs what the result handler posted.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
