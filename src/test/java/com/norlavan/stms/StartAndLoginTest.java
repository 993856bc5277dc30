/*
 * Covers the path from launch to the dashboard: the splash screen's timed handover and its
 * permission request, the login form's checks, and a login against the test server that fills
 * WebserviceCall's static fields. It also covers the update flow when the server expects a newer
 * app version. Server answers are varied before each login by editing the served data with
 * serveDataWith. answerPermissions plays the system permission dialog by replying to the
 * activity's latest request for a result. Static state such as LoginActivity.userName tells
 * whether a login went through.
 */
package com.norlavan.stms;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.norlavan.stms.server.WebserviceCall;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.time.Duration;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 1-3: the launcher start, the login and the app update, against the server stand-in.
 */
public class StartAndLoginTest extends JobTestBase {

    /** The stub data's version edited so that the server expects app version 2. */
    private static final String[] NEWER_APP = {"\"appVersion\": \"1\"", "\"appVersion\": \"2\""};

    @Test
    public void launcherOpensLoginAfterSplashDelay() {
        Splash_screen splash = Robolectric.buildActivity(Splash_screen.class).setup().get();
        // After 1400 ms nothing has started yet; 200 ms more, 1600 in all, passes the splash
        // delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1400));
        assertNull(shadowOf(splash).peekNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(splash.isFinishing());
        // MainActivity finishes at once and starts the login screen in its place.
        MainActivity main = startNext(splash, MainActivity.class);
        assertTrue(main.isFinishing());
        startNext(main, LoginActivity.class);
    }

    @Test
    public void deniedPermissionKeepsSplashUntilGranted() {
        // The camera permission is denied app-wide, so the splash asks for it.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        Splash_screen splash = Robolectric.buildActivity(Splash_screen.class).setup().get();
        answerPermissions(splash, Manifest.permission.CAMERA, PackageManager.PERMISSION_DENIED);
        assertEquals("Some Permission is Denied", ShadowToast.getTextOfLatestToast());
        // Three seconds is well past the 1600 ms handover, yet nothing starts while a permission
        // is denied.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(splash).peekNextStartedActivity());
        assertFalse(splash.isFinishing());

        // A new launch asks again; granted now, the splash hands over after its delay.
        Splash_screen again = Robolectric.buildActivity(Splash_screen.class).setup().get();
        answerPermissions(again, Manifest.permission.CAMERA, PackageManager.PERMISSION_GRANTED);
        // The same 1600 ms that hands over in the launcher test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        startNext(again, MainActivity.class);
    }

    @Test
    public void loginLoadsSchoolAndOpensDashboard() throws Exception {
        // Whatever an earlier login left in the statics must not count.
        for (Field field : WebserviceCall.class.getFields()) {
            int mod = field.getModifiers();
            // Only public static fields that are neither final nor primitive are cleared, because
            // null can't be set into a primitive.
            if (Modifier.isStatic(mod) && !Modifier.isFinal(mod) && !field.getType().isPrimitive()) {
                field.set(null, null);
            }
        }
        // The expected service URLs are all built on this base address.
        String base = System.getProperty("stms.server.url");
        LoginActivity login = typeLogin("school101", "pass101");
        // A login that succeeds finishes the login screen, so that is what the test waits for.
        waitFor(login::isFinishing);

        assertEquals("school101", LoginActivity.userName);
        assertEquals("Government High School Rampur", WebserviceCall.SchoolName);
        assertEquals("28150200101", WebserviceCall.SchoolCode);
        assertEquals("Krishna Valley", WebserviceCall.DistrictName);
        assertEquals("Rampur", WebserviceCall.MandalName);
        assertEquals("Rampur", WebserviceCall.VillageName);
        assertEquals("120", WebserviceCall.GirlsEnrolled);
        assertEquals("135", WebserviceCall.BoysEnrolled);
        assertEquals("255", WebserviceCall.TotalEnrollment);
        // Counts come back as strings, except the boys' toilet count, which is an Integer.
        assertEquals("4", WebserviceCall.mClassRooms.getNoofclassrooms());
        assertEquals(Integer.valueOf(2), WebserviceCall.mToilets.getBoysavailable());
        assertEquals("Bore well", WebserviceCall.mDrinkingWater.getSourceofwater());
        assertEquals("320", WebserviceCall.mCompoundWall.getRunningmetersavailable());
        assertEquals("Yes", WebserviceCall.mkitchen.getKitchenAvailable());
        assertEquals("Class Room,Smart Class Room,Science Lab,Computer Lab", WebserviceCall.classRoomsOptions);
        assertEquals("Library,Store Room,Dining Hall,Activity Room", WebserviceCall.otherroomsoptions);
        assertEquals("Bore well,Tap water,Hand pump,Open well", WebserviceCall.drinkingWaterOptions);
        assertEquals("17.385044", WebserviceCall.schLat);
        assertEquals("78.486671", WebserviceCall.schLng);
        assertEquals(base + "/UDISEAPP/UDISEData?wsdl", WebserviceCall.DYNAMIC_SOAP_URL);
        assertEquals(base + "/UDISEVID/rest/", WebserviceCall.DYNAMIC_REST_URL);
        assertEquals(base + "/update/SIS.apk", WebserviceCall.APP_UPDATE_URL);
        assertEquals("0", WebserviceCall.mComponetsStatus.getDrinkingwaterflag());

        // The dashboard shows the school name read from the login.
        MainActivity main = startNext(login, MainActivity.class);
        assertEquals("School Name : Government High School Rampur",
                ((TextView) main.findViewById(R.id.school_name_tv)).getText().toString());
    }

    @Test
    public void emptyFieldsShowErrorAndSendNothing() {
        LoginActivity noUser = typeLogin("", "pass101");
        assertEquals("Please enter this user name",
                ((EditText) noUser.findViewById(R.id.edt_username)).getError().toString());
        LoginActivity noPassword = typeLogin("school101", "");
        // The user name is filled this time, so only the password field shows an error.
        assertNull(((EditText) noPassword.findViewById(R.id.edt_username)).getError());
        assertEquals("Please enter the password",
                ((EditText) noPassword.findViewById(R.id.etEmpPw)).getError().toString());

        // After a second with no dialog shown, no login request was started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull("a request was started", ShadowDialog.getLatestDialog());
        assertFalse(noUser.isFinishing() || noPassword.isFinishing());
        assertNull(LoginActivity.userName);
    }

    @Test
    public void wrongPasswordAndNoNetworkAreRefused() {
        LoginActivity wrong = typeLogin("school101", "wrong");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // The server refused the login with a toast, and the screen stays open.
        assertEquals("Invalid user name or password", ShadowToast.getTextOfLatestToast());
        assertFalse(wrong.isFinishing());
        assertNull(LoginActivity.userName);

        // Cleared so that the offline check reads only its own toast.
        ShadowToast.reset();
        setOnline(false);
        LoginActivity offline = typeLogin("school101", "pass101");
        // The offline refusal comes at once, before any request.
        assertEquals("No internet", ShadowToast.getTextOfLatestToast());
        assertFalse(offline.isFinishing());
    }

    @Test
    public void serverDownKeepsLogin() {
        server.stop();
        LoginActivity login = typeLogin("school101", "pass101");
        // Waits for the progress dialog to open and close; the toast's text is not checked, only
        // that one was shown.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ShadowToast.shownToastCount() > 0);
        assertNull(shadowOf(login).peekNextStartedActivity());
        assertFalse(login.isFinishing());
        assertNull(LoginActivity.userName);
    }

    @Test
    public void unreadableSchoolRecordKeepsLogin() throws Exception {
        // The ClassRooms object becomes a string and its contents move under a new Rooms key, so
        // the JSON still parses while the record can't be read.
        serveDataWith("\"ClassRooms\": {", "\"ClassRooms\": \"none\", \"Rooms\": {");
        LoginActivity login = typeLogin("school101", "pass101");
        waitFor(() -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Data Not Found,Please try again!!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).peekNextStartedActivity());
        assertFalse(login.isFinishing());
    }

    @Test
    public void loginWithOlderAppDownloadsAndInstallsUpdate() throws Exception {
        serveNewerApp();
        LoginActivity login = typeLogin("school101", "pass101");
        // The install screen starts only after the download has finished.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);

        Intent install = shadowOf(login).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // The package is handed over through the app's file provider, not as a file path.
        assertEquals("com.norlavan.stms.provider", install.getData().getAuthority());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The file kept in external storage must match the package the server served, byte for
        // byte.
        byte[] expected = Files.readAllBytes(new File("stubs/server/data/SIS.apk").toPath());
        assertArrayEquals(expected, Files.readAllBytes(
                new File(login.getExternalFilesDir(null), "SIS.apk").toPath()));
        // Reading through the content URI gives the same bytes, so the installer sees the whole
        // package.
        try (InputStream in = login.getContentResolver().openInputStream(install.getData())) {
            assertArrayEquals(expected, in.readAllBytes());
        }
        // The login screen stays open and no user is set while the update is pending.
        assertFalse(login.isFinishing());
        assertNull(LoginActivity.userName);
    }

    @Test
    public void missingUpdatePackageIsReportedNotDownloaded() throws Exception {
        // Only the version is changed and no package is copied, so the download fails; the message
        // ends with a space.
        serveDataWith(NEWER_APP);
        LoginActivity login = typeLogin("school101", "pass101");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Unable to serve you now ", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).peekNextStartedActivity());
    }

    @Test
    public void updateWaitsForStoragePermission() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        serveNewerApp();
        LoginActivity login = typeLogin("school101", "pass101");
        // The permission is asked for before anything is downloaded.
        waitFor(() -> shadowOf(login).getLastRequestedPermission() != null);
        assertFalse(new File(login.getExternalFilesDir(null), "SIS.apk").exists());

        // Denied with no rationale to show (denied for good): not asked again, told where to grant it.
        answerPermissions(login, Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_DENIED);
        // No new permission dialog was started, so the user is not asked again.
        assertNull(shadowOf(login).peekNextStartedActivityForResult());
        assertEquals("Storage permission is needed, please grant it in the app settings",
                ShadowToast.getTextOfLatestToast());
        assertFalse(new File(login.getExternalFilesDir(null), "SIS.apk").exists());

        // Logging in again asks again; granted, the update is downloaded.
        login.findViewById(R.id.btLogin).performClick();
        waitFor(() -> shadowOf(login).peekNextStartedActivityForResult() != null);
        // A null permission matches no name, so every requested permission is granted.
        answerPermissions(login, null, PackageManager.PERMISSION_GRANTED);
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals("application/vnd.android.package-archive",
                shadowOf(login).getNextStartedActivity().getType());
    }

    /** The server expects app version 2 from here on, and serves the update package. */
    private void serveNewerApp() throws IOException {
        // serveDataWith returns the edited data file, and the package is copied next to it.
        File data = serveDataWith(NEWER_APP);
        Files.copy(new File("stubs/server/data/SIS.apk").toPath(),
                new File(data.getParentFile(), "SIS.apk").toPath());
    }

    /**
     * Answers the permission request the activity made last, as the system's dialog does: the
     * given permission as answered, every other one granted.
     */
    private static void answerPermissions(Activity activity, String permission, int answer) {
        // A permission request shows up as a start for a result with ACTION_REQUEST_PERMISSIONS.
        ShadowActivity.IntentForResult dialog = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, dialog.intent.getAction());
        // The same start is also queued as a plain started activity; removing it keeps later
        // peekNextStartedActivity checks from seeing the dialog.
        shadowOf(activity).getNextStartedActivity();
        String[] names = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        int[] results = new int[names.length];
        for (int i = 0; i < names.length; i++) {
            // equals(null) is false, so with a null permission every result is PERMISSION_GRANTED.
            results[i] = names[i].equals(permission) ? answer : PackageManager.PERMISSION_GRANTED;
            if (results[i] == PackageManager.PERMISSION_GRANTED) {
                // Granted permissions are also granted app-wide, so later permission checks by the
                // activity see them.
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names[i]);
            }
        }
        // The names and results go back in the extras the system's permission dialog uses, so the
        // activity reads them as a real answer.
        shadowOf(activity).receiveResult(dialog.intent, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
    }
}
