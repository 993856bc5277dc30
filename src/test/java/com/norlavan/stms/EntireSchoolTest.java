package com.norlavan.stms;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;

import org.junit.Test;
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

    /** A camera app is installed: the screen asks the package manager for one before capturing. */
    @Test
    public void campusIsUploaded() throws Exception {
        EntireSchoolAct screen = openEntireSchool();
        // The photos first: the compressions run one after another, so once the inner video's
        // compression is done, so are theirs.
        for (int photo : PHOTOS) {
            screen.findViewById(photo).performClick();
            answerCamera(screen);
        }
        recordVideos(screen);
        screen.findViewById(R.id.ent_school_submit_btn).performClick();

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
        assertFalse(screen.isFinishing());
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(screen.isFinishing());
    }

    /** Submit names the first thing missing: the outer video, then all four photos. */
    @Test
    public void missingMediaAreNamed() throws Exception {
        EntireSchoolAct screen = openEntireSchool();
        screen.findViewById(R.id.ent_school_submit_btn).performClick();
        assertEquals("Outer View Video", ShadowToast.getTextOfLatestToast());

        for (int i = 0; i < 3; i++) {
            screen.findViewById(PHOTOS[i]).performClick();
            answerCamera(screen);
        }
        recordVideos(screen);
        screen.findViewById(R.id.ent_school_submit_btn).performClick();
        assertEquals("Please Capture all Images", ShadowToast.getTextOfLatestToast());
        assertFalse(new File(submitted, "school101").exists());
    }

    /** Logs in, stands at the school and opens the entire school screen from the dashboard. */
    private static EntireSchoolAct openEntireSchool() {
        MainActivity main = login("school101", "pass101");
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        locate(17.385044, 78.486671);
        main.findViewById(R.id.entire_school_btn).performClick();
        return startNext(main, EntireSchoolAct.class);
    }

    /** Records the outer and the inner video, each waited for until its compression is done. */
    private static void recordVideos(EntireSchoolAct screen) throws Exception {
        for (int video : new int[]{R.id.video_capture_1, R.id.video_capture_2}) {
            screen.findViewById(video).performClick();
            answerCamera(screen);
            waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        }
        assertTrue(screen.findViewById(R.id.file_name_tv_2).isShown());
    }
}
