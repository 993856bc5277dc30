/*
 * Tests the geo fencing screen and its map. Ten points on a small circle round the school are
 * delivered as GPS fixes and captured one button at a time. One test submits them and checks the
 * XML the server records. Another checks that a missing point stops both Submit and View Map. A
 * third hands MapsActivity a GoogleMap built on a reflective proxy, which records each marker,
 * polygon and camera move the screen draws. The opened list holds every screen controller the test
 * built, so that closeScreens can destroy them afterwards.
 */
package com.norlavan.stms;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Geo fencing: ten points taken from the current GPS fix, sent with insertGeo, and shown on the map.
 */
public class GeoFencingTest extends JobTestBase {

    /**
     * The centre of the circle that takePoints walks round.
     */
    private static final double SCHOOL_LAT = 17.385044;
    private static final double SCHOOL_LNG = 78.486671;
    /**
     * Index i of POINT_BUTTONS and POINT_TEXTS both belong to point i + 1, and takePoints relies
     * on the two arrays staying in the same order.
     */
    private static final int[] POINT_BUTTONS = {R.id.point1GpsBt, R.id.point2GpsBt, R.id.point3GpsBt,
            R.id.point4GpsBt, R.id.point5GpsBt, R.id.point6GpsBt, R.id.point7GpsBt, R.id.point8GpsBt,
            R.id.point9GpsBt, R.id.point10GpsBt};
    private static final int[] POINT_TEXTS = {R.id.p1TVLoc, R.id.p2TVLoc, R.id.p3TVLoc, R.id.p4TVLoc,
            R.id.p5TVLoc, R.id.p6TVLoc, R.id.p7TVLoc, R.id.p8TVLoc, R.id.p9TVLoc, R.id.p10TVLoc};

    /** The screens this test opened, closed at its end as when the app's task is removed. */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void closeScreens() {
        // Closes the screens in reverse order of opening, so the newest one is destroyed first.
        for (int i = opened.size() - 1; i >= 0; i--) {
            opened.get(i).pause().stop().destroy();
        }
    }

    @Test
    public void tenPointsAreSubmitted() throws Exception {
        GeoFencingActivity geo = openGeoFencing();
        List<LatLng> points = takePoints(geo, 0);
        // The static fields are checked against the points whose taps set them: southlat against
        // point 3's latitude and northlong against point 4's longitude.
        assertEquals(String.valueOf(points.get(2).latitude), GeoFencingActivity.southlat);
        assertEquals(String.valueOf(points.get(3).longitude), GeoFencingActivity.northlong);

        geo.findViewById(R.id.coordinates_submit_btn).performClick();
        // The wait ends when a showing AlertDialog is not the progress dialog, which means the
        // server's answer has arrived.
        waitFor(() -> {
            Dialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            return dialog != null && !(dialog instanceof ProgressDialog) && dialog.isShowing();
        });
        // The tags take the points in the order they were taken.
        String[] tags = {"eastlat", "eastlong", "westlat", "westlong", "northlat", "northlong", "southlong",
                "southlat", "geocoordinate9", "geocoordinate10"};
        // Builds the expected fragment, in which each tag wraps "latitude,longitude" of the point
        // at the same index. For i = 0 the angle is 0, so eastlat wraps SCHOOL_LAT + 0.0001 and
        // SCHOOL_LNG, since sin 0 is 0.
        StringBuilder xml = new StringBuilder("<CompoundWall>");
        for (int i = 0; i < tags.length; i++) {
            xml.append('<').append(tags[i]).append('>').append(points.get(i).latitude).append(',')
                    .append(points.get(i).longitude).append("</").append(tags[i]).append('>');
        }
        // The server writes the parameters it received to this file under the user and the method
        // name.
        String params = new String(Files.readAllBytes(new File(submitted, "school101/insertGeo/params.json")
                .toPath()), StandardCharsets.UTF_8);
        // The assertion uses contains, not equals, so the other parameters in the file do not
        // affect it. The file's content becomes the failure message.
        assertTrue(params, params.contains(xml + "</CompoundWall>"));

        // Tapping OK finishes the screen and leaves the static point fields null, as the two
        // checks below expect.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(geo.isFinishing());
        assertNull(GeoFencingActivity.eastlat);
        assertNull(GeoFencingActivity.geolang10);
    }

    /** A fix at latitude 0.0 is refused, and with a point missing neither Submit nor View Map goes on. */
    @Test
    public void missingPointBlocksSubmitAndMap() throws Exception {
        GeoFencingActivity geo = openGeoFencing();
        // A latitude of 0.0 is refused, so point 1 gets no text. takePoints then starts at index 1
        // and leaves only point 1 missing.
        moveTo(0.0, SCHOOL_LNG);
        geo.findViewById(R.id.point1GpsBt).performClick();
        assertEquals("Gps getting latitude:0.0, longitue:0.0: 0.0,78.486671", ShadowToast.getTextOfLatestToast());
        assertEquals("", ((TextView) geo.findViewById(R.id.p1TVLoc)).getText().toString());
        takePoints(geo, 1);

        geo.findViewById(R.id.coordinates_submit_btn).performClick();
        // The dialog is dismissed before View Map is tapped, so latestDialogMessage must find a
        // newly shown dialog rather than this one.
        assertEquals("Please Select All Coordinates", latestDialogMessage());
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        geo.findViewById(R.id.view_map_btn).performClick();
        assertEquals("Please Select All Coordinates", latestDialogMessage());
        // No screen was started and no insertGeo folder exists, which shows that neither button
        // went on.
        assertNull(shadowOf(geo).getNextStartedActivity());
        assertFalse(new File(submitted, "school101/insertGeo").exists());
    }

    @Test
    public void mapShowsThePoints() throws Exception {
        GeoFencingActivity geo = openGeoFencing();
        List<LatLng> points = takePoints(geo, 0);
        geo.findViewById(R.id.view_map_btn).performClick();
        // open keeps the MapsActivity controller so closeScreens destroys it.
        MapsActivity maps = open(geo, MapsActivity.class);

        // Google Play services, which renders the map and calls onMapReady, is not here: the test
        // stands in for the renderer with a GoogleMap around an IGoogleMapDelegate that records
        // what the screen draws, and hands that map to onMapReady as the renderer would.
        List<MarkerOptions> markers = new ArrayList<>();
        List<PolygonOptions> polygons = new ArrayList<>();
        List<Object> cameraMoves = new ArrayList<>();
        // One handler serves every proxy. It records the first argument of addMarker, addPolygon
        // and moveCamera, and answers the other calls with default values.
        InvocationHandler renderer = new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, java.lang.reflect.Method method, Object[] args) {
                if (method.getName().equals("addMarker")) {
                    markers.add((MarkerOptions) args[0]);
                } else if (method.getName().equals("addPolygon")) {
                    polygons.add((PolygonOptions) args[0]);
                } else if (method.getName().equals("moveCamera")) {
                    cameraMoves.add(args[0]);
                }
                Class<?> type = method.getReturnType();
                // The Object methods are answered by identity, and toString returns "renderer", so
                // the proxies behave in equality checks and hashing.
                if (method.getDeclaringClass() == Object.class) {
                    return method.getName().equals("equals") ? (Object) (proxy == args[0])
                            : method.getName().equals("hashCode") ? (Object) System.identityHashCode(proxy) : "renderer";
                }
                // A method that returns an interface gets another proxy over this same handler, so
                // any calls on it are recorded in the same lists instead of failing on null.
                if (type.isInterface()) {
                    return stub(type, this);
                }
                // The primitives boolean, int and float get zero values, and every other return
                // type gets null.
                return type == boolean.class ? (Object) false : type == int.class ? (Object) 0
                        : type == float.class ? (Object) 0f : null;
            }
        };
        // Installs a proxy as CameraUpdateFactory's delegate, so the camera updates built in
        // onMapReady are answered by the handler.
        CameraUpdateFactory.zza(stub(ICameraUpdateFactoryDelegate.class, renderer));
        maps.onMapReady(new GoogleMap(stub(IGoogleMapDelegate.class, renderer)));

        // The screen should draw ten markers in the order the points were taken, titled "Point 1"
        // to "Point 10", one polygon through all ten points in that order, and one camera move.
        assertEquals(10, markers.size());
        for (int i = 0; i < 10; i++) {
            assertEquals(points.get(i), markers.get(i).getPosition());
            assertEquals("Point " + (i + 1), markers.get(i).getTitle());
        }
        assertEquals(1, polygons.size());
        assertEquals(points, polygons.get(0).getPoints());
        assertEquals(1, cameraMoves.size());
    }

    @SuppressWarnings("unchecked")
    private static <T> T stub(Class<T> type, InvocationHandler handler) {
        // Creates a proxy for just the one interface, using that interface's class loader.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, handler);
    }

    /** Logs in, waits for the dashboard's component status and opens geo fencing from it. */
    private GeoFencingActivity openGeoFencing() {
        MainActivity main = login("school101", "pass101");
        // The dashboard's request dialog must close before the Geo Fencing button is tapped.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        main.findViewById(R.id.geo_fencing_btn).performClick();
        return open(main, GeoFencingActivity.class);
    }

    /** As JobTestBase.startNext, keeping the screen to close it at the end. */
    private <T extends Activity> T open(Activity from, Class<T> type) {
        // Taking the next intent removes it from the queue, so every call to open checks a fresh
        // start.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        // setup runs the screen through create, start and resume. The controller is kept so
        // closeScreens can destroy the screen later.
        ActivityController<T> controller = Robolectric.buildActivity(type, next).setup();
        opened.add(controller);
        return controller.get();
    }

    /**
     * Walks round the school taking the points from the given one (0 for point 1) to point 10,
     * each from its own fix; checks each point's text and returns all ten positions.
     */
    private static List<LatLng> takePoints(GeoFencingActivity geo, int first) {
        List<LatLng> points = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            // The points are spaced 36 degrees apart on a circle with a radius of 0.0001 degrees.
            // For example, i = 5 gives an angle of π, so the point lies at SCHOOL_LAT - 0.0001,
            // with its longitude at about SCHOOL_LNG.
            double angle = Math.PI * 2 * i / 10;
            LatLng point = new LatLng(SCHOOL_LAT + 0.0001 * Math.cos(angle), SCHOOL_LNG + 0.0001 * Math.sin(angle));
            points.add(point);
            // Points before first are still computed and returned, so the list always holds all
            // ten positions for later comparisons, but their buttons are not tapped.
            if (i >= first) {
                moveTo(point.latitude, point.longitude);
                geo.findViewById(POINT_BUTTONS[i]).performClick();
                // The expected text is the two doubles joined with a comma, each in Java's own
                // string form.
                assertEquals(point.latitude + "," + point.longitude,
                        ((TextView) geo.findViewById(POINT_TEXTS[i])).getText().toString());
            }
        }
        return points;
    }

    /** A new fix a second later (fixes closer in time than the app asks for are not delivered). */
    private static void moveTo(double latitude, double longitude) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        locate(latitude, longitude);
    }

    private static String latestDialogMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Requiring the dialog to be showing ensures that the message comes from a dialog opened
        // by the last tap, not from one already dismissed.
        assertTrue(dialog.isShowing());
        return shadowOf(dialog).getMessage().toString();
    }
}
