package com.norlavan.stms;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The entire school job: two videos and four photos, compressed, then uploaded in a chain (outer
 * video, inner video, the four images).
 */
public class EntireSchoolTest extends JobTestBase {

    private static final int[] PHOTOS = {R.id.entire_school_img_1, R.id.entire_school_img_2,
            R.id.entire_school_img_3, R.id.entire_school_img_4};

    /**
     * A camera app is installed: the screen asks the package manager for one before capturing. The
     * system may reclaim the screen while the camera app is in front: the outer video is answered
     * on a screen made anew, and the first photo on one made anew again, which keeps that video.
     */
    @Test
    public void campusIsUploaded() throws Exception {
        EntireSchoolAct screen = openEntireSchool();
        screen.findViewById(R.id.video_capture_1).performClick();
        // The outer video's result reaches a new instance, so the pending capture must survive in
        // saved state.
        screen = answerOnRecreated(screen);
        // Waits for the outer video's compression dialog to close.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        screen.findViewById(PHOTOS[0]).performClick();
        // The second recreation checks that the outer video, already taken, is kept across saved
        // state too.
        screen = answerOnRecreated(screen);
        // The photos before the inner video: the compressions run one after another, so once the
        // inner video's compression is done, so are theirs.
        for (int i = 1; i < PHOTOS.length; i++) {
            screen.findViewById(PHOTOS[i]).performClick();
            answerCamera(screen);
        }
        screen.findViewById(R.id.video_capture_2).performClick();
        answerCamera(screen);
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        screen.findViewById(R.id.ent_school_submit_btn).performClick();

        // The upload chain is over once a non-progress alert is showing.
        waitFor(() -> {
            Dialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            return dialog != null && !(dialog instanceof ProgressDialog) && dialog.isShowing();
        });
        File videos = new File(submitted, "school101/campus/school/video");
        assertEquals(4096, new File(videos, "outview.mp4").length());
        assertEquals(4096, new File(videos, "innerview.mp4").length());
        for (String name : new String[]{"FrontView.jpg", "BackView.jpg", "LeftView.jpg", "RightView.jpg"}) {
            assertTrue(name, new File(submitted, "school101/campus/school/photo/" + name).length() > 0);
        }
        // The screen stays open until the alert's OK is tapped, and then finishes.
        assertFalse(screen.isFinishing());
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(screen.isFinishing());
    }

    /**
     * Submit names the first thing missing: the outer video, then all four photos, then the outer
     * video again once a new recording of it is cancelled.
     */
    @Test
    public void missingMediaAreNamed() throws Exception {
        EntireSchoolAct screen = openEntireSchool();
        screen.findViewById(R.id.ent_school_submit_btn).performClick();
        // With nothing captured, the outer video is named before the photos.
        assertEquals("Outer View Video", ShadowToast.getTextOfLatestToast());

        // Only three of the four photos are taken, so the image check fails once both videos
        // exist.
        for (int i = 0; i < 3; i++) {
            screen.findViewById(PHOTOS[i]).performClick();
            answerCamera(screen);
        }
        recordVideos(screen);
        screen.findViewById(R.id.ent_school_submit_btn).performClick();
        assertEquals("Please Capture all Images", ShadowToast.getTextOfLatestToast());

        screen.findViewById(PHOTOS[3]).performClick();
        answerCamera(screen);
        screen.findViewById(R.id.video_capture_1).performClick();
        ShadowActivity.IntentForResult capture = shadowOf(screen).getNextStartedActivityForResult();
        // A cancelled recording discards the outer video taken earlier: its file name is hidden
        // and Submit names it again.
        shadowOf(screen).receiveResult(capture.intent, Activity.RESULT_CANCELED, null);
        screen.findViewById(R.id.ent_school_submit_btn).performClick();
        assertEquals("Outer View Video", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.findViewById(R.id.file_name_tv_1).isShown());
        // No upload reached the server, so no folder exists for school101.
        assertFalse(new File(submitted, "school101").exists());
    }

    /** Logs in, stands at the school and opens the entire school screen from the dashboard. */
    private static EntireSchoolAct openEntireSchool() {
        MainActivity main = login("school101", "pass101");
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        // The screen is opened with a fix at the school's coordinates, the same as in
        // GeoFencingTest.
        locate(17.385044, 78.486671);
        main.findViewById(R.id.entire_school_btn).performClick();
        return startNext(main, EntireSchoolAct.class);
    }

    /**
     * Answers the capture the screen started on a screen made anew from its saved state, as when
     * the system reclaims it while the camera app is in front; returns the new screen.
     */
    private static EntireSchoolAct answerOnRecreated(EntireSchoolAct screen) throws Exception {
        EntireSchoolAct again = recreate(screen);
        answerCamera(screen, again);
        return again;
    }

    /** Records the outer and the inner video, each waited for until its compression is done. */
    private static void recordVideos(EntireSchoolAct screen) throws Exception {
        for (int video : new int[]{R.id.video_capture_1, R.id.video_capture_2}) {
            screen.findViewById(video).performClick();
            answerCamera(screen);
            // Each compression must end before the next capture, or the dialog waited for would be
            // the wrong one.
            waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        }
        // A shown second file name means the inner video was kept.
        assertTrue(screen.findViewById(R.id.file_name_tv_2).isShown());
    }
}
