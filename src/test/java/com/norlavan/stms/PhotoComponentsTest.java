package com.norlavan.stms;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.location.Location;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;

import com.norlavan.stms.server.WebserviceCall;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The jobs that send two camera thumbnails with the school's answers as one SOAP insert: drinking
 * water, compound wall and kitchen shed; their missing-answer messages, and the 30 metre distance
 * rule every click of these screens passes first.
 */
public class PhotoComponentsTest extends JobTestBase {

    /**
     * These must equal the schools' coordinates in the stub data, because the distance rule
     * measures from them; distanceRuleGuardsTheClicks replaces the first one by its exact text.
     */
    private static final double SCHOOL101_LAT = 17.385044;
    private static final double SCHOOL101_LNG = 78.486671;
    private static final double SCHOOL202_LAT = 16.506174;
    private static final double SCHOOL202_LNG = 80.648015;

    @Test
    public void drinkingWaterIsSubmitted() throws Exception {
        MainActivity main = dashboard("school101", "pass101");
        // Placed at the school before any click, since every click on these screens passes the
        // distance rule first.
        locate(SCHOOL101_LAT, SCHOOL101_LNG);
        main.findViewById(R.id.drinking_water_btn).performClick();
        DrinkingWaterAct screen = startNext(main, DrinkingWaterAct.class);

        RadioButton taps = screen.findViewById(R.id.tops_yes_rb);
        RadioButton sump = screen.findViewById(R.id.surp_yes_rb);
        // The school's answers come filled in from the server and cannot be changed.
        assertTrue(taps.isChecked() && !taps.isEnabled());
        assertTrue(sump.isChecked() && !sump.isEnabled());
        assertEquals("Bore well", ((EditText) screen.findViewById(R.id.source_water_txt)).getText().toString());

        takePhotos(screen, R.id.drinkwater_img_1, R.id.drinkwater_img_2);
        screen.findViewById(R.id.dw_submit_btn).performClick();

        AlertDialog ok = waitForOkDialog();
        File stored = new File(submitted, "school101/insertDrinkingwater");
        // An exact substring, so element names and order must match what the app sends, spelling
        // included.
        assertTrue(params(stored).contains("<Drinkingwater><seperatewatertank>0</seperatewatertank>"
                + "<sourceofwater>Bore well</sourceofwater><sump>Yes</sump><taps>Yes</taps></Drinkingwater>"));
        assertTrue(new File(stored, "DrinkingwaterImage1.png").length() > 0);
        assertTrue(new File(stored, "DrinkingwaterImage2.png").length() > 0);
        closes(screen, ok);
    }

    @Test
    public void compoundWallIsSubmitted() throws Exception {
        MainActivity main = dashboard("school101", "pass101");
        locate(SCHOOL101_LAT, SCHOOL101_LNG);
        main.findViewById(R.id.compound_wall_btn).performClick();
        CompoundWallAct screen = startNext(main, CompoundWallAct.class);

        RadioButton available = screen.findViewById(R.id.cmpd_avail_yes_rb);
        RadioButton required = screen.findViewById(R.id.cmpd_partial_rb);
        assertTrue(available.isChecked() && !available.isEnabled());
        assertTrue(required.isChecked() && !required.isEnabled());

        takePhotos(screen, R.id.compound_img_1, R.id.compound_img_2);
        screen.findViewById(R.id.submit_btn).performClick();

        AlertDialog ok = waitForOkDialog();
        File stored = new File(submitted, "school101/insertCompound");
        assertTrue(params(stored).contains("<CompoundWall><compundavail>Yes</compundavail>"
                + "<compundrequired>Partial</compundrequired></CompoundWall>"));
        assertTrue(new File(stored, "CompoundImage1.png").length() > 0);
        assertTrue(new File(stored, "CompoundImage2.png").length() > 0);
        closes(screen, ok);
    }

    @Test
    public void kitchenShedIsSubmitted() throws Exception {
        MainActivity main = dashboard("school101", "pass101");
        locate(SCHOOL101_LAT, SCHOOL101_LNG);
        main.findViewById(R.id.kitchen_shed_btn).performClick();
        KitchenShedAct screen = startNext(main, KitchenShedAct.class);

        Spinner available = screen.findViewById(R.id.kitchen_sp);
        assertEquals("Yes", available.getSelectedItem());
        assertFalse(available.isEnabled());

        takePhotos(screen, R.id.kitchen_img1, R.id.kitchen_img2);
        screen.findViewById(R.id.kichen_submit_btn).performClick();

        AlertDialog ok = waitForOkDialog();
        File stored = new File(submitted, "school101/insertKitchen");
        assertTrue(params(stored).contains("<KitchenShed><kitchen>Yes</kitchen></KitchenShed>"));
        assertTrue(new File(stored, "KitchenImage1.png").length() > 0);
        assertTrue(new File(stored, "KitchenImage2.png").length() > 0);
        closes(screen, ok);
    }

    /**
     * A school without answers, and without a compound wall record in an app that has loaded none:
     * each screen names what is missing; without a network the finished drinking water survey says
     * "No internet". Nothing is sent.
     */
    @Test
    public void missingAnswersAreNamed() throws Exception {
        // The target must match data.json's layout character for character; otherwise nothing is
        // removed and the record still loads.
        serveDataWith("\"CompoundWall\": {\n          \"compundavail\": \"\",\n          \"compundrequired\": \"\"\n"
                + "        },\n", "");
        // The record a login loads outlives it; an app just started holds none.
        WebserviceCall.mCompoundWall = null;
        MainActivity main = dashboard("school202", "pass202");
        locate(SCHOOL202_LAT, SCHOOL202_LNG);

        main.findViewById(R.id.drinking_water_btn).performClick();
        DrinkingWaterAct water = startNext(main, DrinkingWaterAct.class);
        // Only photo 2 is taken, so the message names photo 1.
        takePhotos(water, R.id.drinkwater_img_2);
        water.findViewById(R.id.dw_submit_btn).performClick();
        assertEquals("Drinking water Photo 1", ShadowToast.getTextOfLatestToast());
        takePhotos(water, R.id.drinkwater_img_1);
        // Taken offline after both photos, so the network check is the only one left to fail.
        setOnline(false);
        water.findViewById(R.id.dw_submit_btn).performClick();
        assertEquals("No internet", ShadowToast.getTextOfLatestToast());
        setOnline(true);

        main.findViewById(R.id.compound_wall_btn).performClick();
        CompoundWallAct wall = startNext(main, CompoundWallAct.class);
        takePhotos(wall, R.id.compound_img_2);
        wall.findViewById(R.id.submit_btn).performClick();
        assertEquals("Select Compound Wall Available", ShadowToast.getTextOfLatestToast());
        wall.findViewById(R.id.cmpd_avail_yes_rb).performClick();
        wall.findViewById(R.id.submit_btn).performClick();
        assertEquals("Select Compound Wall Required", ShadowToast.getTextOfLatestToast());
        wall.findViewById(R.id.cmpd_fulllength_rb).performClick();
        wall.findViewById(R.id.submit_btn).performClick();
        // Photo 1 of the wall was never taken, so that is what is named next.
        assertEquals("Capture Inner View", ShadowToast.getTextOfLatestToast());

        main.findViewById(R.id.kitchen_shed_btn).performClick();
        KitchenShedAct kitchen = startNext(main, KitchenShedAct.class);
        assertEquals("--Select--", ((Spinner) kitchen.findViewById(R.id.kitchen_sp)).getSelectedItem());
        takePhotos(kitchen, R.id.kitchen_img1, R.id.kitchen_img2);
        kitchen.findViewById(R.id.kichen_submit_btn).performClick();
        assertEquals("Please Select Kitchen Available", ShadowToast.getTextOfLatestToast());

        // No submission reached the server for this school.
        assertFalse(new File(submitted, "school202").exists());
    }

    /**
     * PopUtils.validateDistance through the drinking water screen: a fix exactly 30 m from the
     * school passes, the next one out is blocked with the distance, and school coordinates that do
     * not parse block every click.
     */
    @Test
    public void distanceRuleGuardsTheClicks() throws Exception {
        MainActivity main = dashboard("school101", "pass101");
        main.findViewById(R.id.drinking_water_btn).performClick();
        DrinkingWaterAct screen = startNext(main, DrinkingWaterAct.class);

        // The latitudes north of the school around the one where the distance turns from
        // exactly 30.0 m to just over it.
        double inside = SCHOOL101_LAT;
        double outside = SCHOOL101_LAT + 0.001;
        while (Math.nextUp(inside) < outside) {
            double mid = inside + (outside - inside) / 2;
            if (distance(mid) > 30.0) {
                outside = mid;
            } else {
                inside = mid;
            }
        }
        // distanceBetween yields a float, so the last latitude inside gives exactly 30.0f.
        assertEquals(30.0f, distance(inside), 0f);

        moveTo(inside, SCHOOL101_LNG);
        screen.findViewById(R.id.drinkwater_img_1).performClick();
        assertTrue(captureStarted(screen));

        moveTo(outside, SCHOOL101_LNG);
        screen.findViewById(R.id.drinkwater_img_1).performClick();
        assertFalse(captureStarted(screen));
        // The distance just over 30 m still reads as 30.0 in the message, yet the click is
        // blocked.
        assertEquals("Distance is: 30.0", ShadowToast.getTextOfLatestToast());

        // The same school whose record holds no usable latitude.
        serveDataWith("\"17.385044\"", "\"not known\"");
        // A new login, so the edited school record is loaded.
        main = dashboard("school101", "pass101");
        // moveTo rather than locate, so the fix comes a second after the last one and is
        // delivered.
        moveTo(SCHOOL101_LAT, SCHOOL101_LNG);
        main.findViewById(R.id.drinking_water_btn).performClick();
        screen = startNext(main, DrinkingWaterAct.class);
        screen.findViewById(R.id.drinkwater_img_1).performClick();
        assertFalse(captureStarted(screen));
        assertEquals("Unable to get lat lang values", ShadowToast.getTextOfLatestToast());
    }

    /** Whether the last activity started is a camera capture; if so, it is taken off the list. */
    private static boolean captureStarted(Activity screen) {
        // A peek takes nothing off; only a capture is removed, so other started activities stay
        // for startNext.
        ShadowActivity.IntentForResult next = shadowOf(screen).peekNextStartedActivityForResult();
        if (next == null || !MediaStore.ACTION_IMAGE_CAPTURE.equals(next.intent.getAction())) {
            return false;
        }
        shadowOf(screen).getNextStartedActivityForResult();
        return true;
    }

    /**
     * Distance from the school to a point due north or south of it, on the same longitude.
     */
    private static float distance(double latitude) {
        float[] result = new float[1];
        Location.distanceBetween(latitude, SCHOOL101_LNG, SCHOOL101_LAT, SCHOOL101_LNG, result);
        return result[0];
    }

    /** A new fix a second later (fixes closer in time than the app asks for are not delivered). */
    private static void moveTo(double latitude, double longitude) {
        // Moves the main looper's clock a second on before the new fix.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        locate(latitude, longitude);
    }

    /** Logs in and waits until the dashboard has loaded the component status. */
    private static MainActivity dashboard(String user, String password) {
        MainActivity main = login(user, password);
        // Assumes the login has shown a dialog; until then the latest dialog is null.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        return main;
    }

    /** Taps each photo slot and answers its capture with a thumbnail. */
    private static void takePhotos(Activity screen, int... slots) throws Exception {
        for (int slot : slots) {
            screen.findViewById(slot).performClick();
            answerCamera(screen);
        }
    }

    /** Waits for the OK dialog that answers a request (not its progress dialog) and returns it. */
    private static AlertDialog waitForOkDialog() {
        waitFor(() -> {
            Dialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            // ProgressDialog is itself an AlertDialog, so it has to be ruled out.
            return dialog != null && !(dialog instanceof ProgressDialog) && dialog.isShowing();
        });
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** The screen stays until OK is tapped, and then closes. */
    private static void closes(Activity screen, AlertDialog ok) {
        assertFalse(screen.isFinishing());
        ok.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(screen.isFinishing());
    }

    private static String params(File stored) throws Exception {
        return new String(Files.readAllBytes(new File(stored, "params.json").toPath()), StandardCharsets.UTF_8);
    }
}
