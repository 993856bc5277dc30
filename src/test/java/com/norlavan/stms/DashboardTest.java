/*
 * Drives the dashboard and the rooms menu against the local server, through the login and screen
 * helpers of JobTestBase. One test checks the school header texts and the screen each button
 * starts. Another submits components straight to the server's SOAP endpoint, resumes the dashboard
 * and checks which buttons wear the btn_complet background. It then checks that Confirm is refused
 * while anything is pending, sends nothing while offline, and succeeds through a proxy that delays
 * every answer by 2 seconds. The stms.server.url system property is the shared state that decides
 * where the app and submit send their requests.
 */
package com.norlavan.stms;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 4-5: the dashboard the login opens and the rooms menu behind its Class Rooms button.
 */
public class DashboardTest extends JobTestBase {

    @Test
    public void dashboardShowsSchoolAndOpensEveryComponent() {
        MainActivity main = login("school101", "pass101");
        // The header texts are read only after the request the dashboard started has been
        // answered.
        waitForRequest();
        assertEquals("School Name : Government High School Rampur", text(main, R.id.school_name_tv));
        assertEquals("School Code : 28150200101", text(main, R.id.school_code_tv));
        assertEquals("District : Krishna Valley", text(main, R.id.district_tv));
        assertEquals("Mandal : Rampur", text(main, R.id.mandal_tv));
        assertEquals("Village : Rampur", text(main, R.id.village_tv));
        assertEquals("Boys : 135", text(main, R.id.boys_tv));
        assertEquals("Girls : 120", text(main, R.id.girls_tv));
        assertEquals("Total : 255", text(main, R.id.total_tv));

        // All taps happen on the same dashboard. Each call to getNextStartedActivity takes the
        // intent of that call's own tap, so the checks cannot see one another's intents.
        opens(main, R.id.class_rooms_btn, ActivitiesListAct.class);
        opens(main, R.id.toilets_btn, NewToiletsActivity.class);
        opens(main, R.id.drinking_water_btn, DrinkingWaterAct.class);
        opens(main, R.id.compound_wall_btn, CompoundWallAct.class);
        opens(main, R.id.kitchen_shed_btn, KitchenShedAct.class);
        opens(main, R.id.entire_school_btn, EntireSchoolAct.class);
        opens(main, R.id.geo_fencing_btn, GeoFencingActivity.class);
    }

    @Test
    public void roomsMenuOpensEachRoomScreen() {
        MainActivity main = login("school101", "pass101");
        waitForRequest();
        main.findViewById(R.id.class_rooms_btn).performClick();
        ActivitiesListAct rooms = startNext(main, ActivitiesListAct.class);
        opens(rooms, R.id.classrooms_btn, ClassRoomsAct.class);
        opens(rooms, R.id.hm_room_btn, HMRoomActivity.class);
        opens(rooms, R.id.staffroom_btn, StafRoomActivity.class);
        opens(rooms, R.id.othrerooms_btn, OtherRoomsActivity.class);
    }

    @Test
    public void doneComponentsMarkedAndConfirmOnlyWhenAllDone() throws Exception {
        // Uses typeLogin rather than login because this test needs the MainActivity controller to
        // pause and resume the dashboard. The controller is built from the intent the login screen
        // started, once that screen is finishing.
        LoginActivity login = typeLogin("school101", "pass101");
        waitFor(login::isFinishing);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                shadowOf(login).getNextStartedActivity()).setup();
        MainActivity main = controller.get();
        waitForRequest();
        assertFalse(completed(main, R.id.drinking_water_btn));

        // Confirm while components are missing: the stand-in's refusal.
        main.findViewById(R.id.confirm_btn).performClick();
        // The toast appears only after the server answers, so the test waits for it instead of
        // reading it at once.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Survey not complete, still pending: drinkingwater, classrooms, kitchen, compound,"
                + " toilets, geo, campus", ShadowToast.getTextOfLatestToast());

        // One component submitted: back on the dashboard only its button is marked.
        submit("insertDrinkingwater");
        // Pausing and resuming is expected to make the dashboard ask for the component status
        // again, and waitForRequest then waits for that answer.
        controller.pause().resume();
        waitForRequest();
        assertTrue(completed(main, R.id.drinking_water_btn));
        assertFalse(completed(main, R.id.kitchen_shed_btn));

        // Together with insertDrinkingwater these make seven submitted components, so each of the
        // seven dashboard buttons checked next should be marked.
        for (String method : new String[]{"insertClassRooms", "insertKitchen", "insertCompound",
                "insertToilets", "insertGeo", "insertSchoolCampus"}) {
            submit(method);
        }
        controller.pause().resume();
        waitForRequest();
        for (int id : new int[]{R.id.class_rooms_btn, R.id.toilets_btn, R.id.drinking_water_btn,
                R.id.compound_wall_btn, R.id.kitchen_shed_btn, R.id.entire_school_btn, R.id.geo_fencing_btn}) {
            assertTrue(completed(main, id));
        }

        // Without network Confirm sends nothing; with it, over a slow mobile network, the stand-in accepts.
        setOnline(false);
        // Offline, the refusal toast is shown at once, and the missing params.json shows that
        // nothing reached the server.
        main.findViewById(R.id.confirm_btn).performClick();
        assertEquals("No internet", ShadowToast.getTextOfLatestToast());
        File confirmation = new File(submitted, "school101/insertSchoolConfirmation/params.json");
        assertFalse(confirmation.exists());

        setOnline(true);
        // The proxy is stopped in finally, so its port is released even if the wait below fails.
        HttpServer slow = slowNetwork(System.getProperty("stms.server.url"));
        try {
            main.findViewById(R.id.confirm_btn).performClick();
            // The wait ends once the progress dialog is no longer the latest dialog, which means
            // the answer dialog has replaced it.
            waitFor(() -> !(ShadowDialog.getLatestDialog() instanceof ProgressDialog));
        } finally {
            slow.stop(0);
        }
        assertEquals("Saved SchoolConfirmation",
                shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
        assertTrue(confirmation.exists());
    }

    /**
     * Puts a network in front of the server that answers each request 2 seconds late, as a slow
     * mobile connection does, and points the app's next requests at it.
     */
    private static HttpServer slowNetwork(String server) throws Exception {
        // Port 0 lets the system choose a free loopback port, and getAddress().getPort() reads it
        // back below.
        HttpServer slow = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        slow.createContext("/", exchange -> {
            // getRequestURI keeps the path and the query, so the server receives the same address
            // under its own base URL.
            HttpURLConnection forward = (HttpURLConnection) new URL(server + exchange.getRequestURI()).openConnection();
            forward.setRequestMethod(exchange.getRequestMethod());
            forward.setDoOutput(true);
            // The Content-Type is copied so the server can parse the body, whether it is SOAP XML
            // or multipart.
            forward.setRequestProperty("Content-Type", exchange.getRequestHeaders().getFirst("Content-Type"));
            try (OutputStream out = forward.getOutputStream()) {
                out.write(exchange.getRequestBody().readAllBytes());
            }
            // The whole answer is read before the sleep, so the 2 seconds fall between the
            // server's reply and the app receiving it.
            byte[] answer = forward.getInputStream().readAllBytes();
            try {
                // No executor is set, so the proxy handles one exchange at a time and any
                // concurrent request waits behind this sleep.
                Thread.sleep(2000);
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
            // The server's status code and exact body length are passed on, so the app receives
            // the same reply, only later.
            exchange.sendResponseHeaders(forward.getResponseCode(), answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        slow.start();
        // The property is changed only after start, so no request is sent to a proxy that is not
        // yet listening.
        System.setProperty("stms.server.url", "http://127.0.0.1:" + slow.getAddress().getPort());
        return slow;
    }

    /** Waits until the request the screen started (its "Please Wait..." dialog) has been answered. */
    private static void waitForRequest() {
        waitFor(() -> {
            // A null dialog keeps the wait going until the screen has shown its first dialog.
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && !dialog.isShowing();
        });
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps the button and checks that the screen it asks for is of this type. */
    private static void opens(Activity from, int button, Class<? extends Activity> screen) {
        from.findViewById(button).performClick();
        // Only class names are compared, so the started screen never has to be built.
        assertEquals(screen.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    /** True when the button wears the btn_complet background. */
    private static boolean completed(Activity activity, int button) {
        View view = activity.findViewById(button);
        Drawable background = view.getBackground();
        // A background that is null, or built from any other resource, counts as not done.
        return background != null && shadowOf(background).getCreatedFromResId() == R.drawable.btn_complet;
    }

    /** Submits one component for school101 through the stand-in's SOAP service, as the app's screen would. */
    private void submit(String method) throws Exception {
        // The envelope carries only UserName and version inside an element named after the method,
        // which is enough for the server to record that component for school101.
        String envelope = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><v:Envelope xmlns:v=\"http://schemas.xmlsoap.org/soap/envelope/\">"
                + "<v:Body><n:" + method + " xmlns:n=\"http://exp.com/\"><UserName>school101</UserName>"
                + "<version>1</version></n:" + method + "></v:Body></v:Envelope>";
        // The property is read on each call. Every call to submit happens before slowNetwork
        // changes it, so the requests go straight to the server.
        HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty("stms.server.url")
                + "/UDISEAPP/UDISEData").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(envelope.getBytes(StandardCharsets.UTF_8));
        }
        String answer = new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // Passing the answer as the failure message shows the server's whole reply when the status
        // is not "1".
        assertTrue(answer, answer.contains("\"status\":\"1\""));
    }
}
