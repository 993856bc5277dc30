/*
 * Drives the room and toilet capture screens end to end under Robolectric. Each test logs in,
 * waits for the dashboard, puts the phone at the school's position and walks through the rooms
 * menu or the dashboard to a capture screen. It fills photo slots by answering camera requests and
 * submits. Results are checked in three places: the OK dialog's message, the files the server kept
 * under submitted, and each room button's state once the finished screen's result is handed back
 * to its list screen. openRoomsMenu sets the main and menu fields, which later open calls in the
 * same test reuse, so it has to run first.
 */
package com.norlavan.stms;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 6 to 10: class rooms, other rooms, HM room, staff room and toilets, driven from the
 * dashboard after a login against the server stand-in, with the phone at the school.
 */
public class RoomsAndToiletsTest extends JobTestBase {

    /** School101's position in data.json. */
    private static final double LAT = 17.385044;
    /**
     * Longitude paired with LAT; dashboard puts the phone here, and the distance test moves only
     * the latitude away from it.
     */
    private static final double LNG = 78.486671;
    /**
     * Slot buttons in tap order: takePhotos(count) fills slots 0 to count-1, so 8 fills every room
     * slot and 7 leaves the last one empty; toilet screens use the first four ids.
     */
    private static final int[] PHOTOS = {R.id.classroomphoto_1, R.id.classroomphoto_2, R.id.classroomphoto_3,
            R.id.classroomphoto_4, R.id.classroomphoto_5, R.id.classroomphoto_6, R.id.classroomphoto_7,
            R.id.classroomphoto_8};
    /**
     * Names the server keeps for an eight-photo room upload, already in sorted order because
     * stored() sorts the listing before it is compared.
     */
    private static final String[] ROOM_FILES = {"Ceiling.jpg", "East Wall.jpg", "Flooring.jpg", "InnerView.jpg",
            "North Wall.jpg", "OuterView.jpg", "South Wall.jpg", "West Wall.jpg"};

    /** The phone has a camera app that answers ACTION_IMAGE_CAPTURE. */
    @Test
    public void classRoomPhotosAreUploadedAndTheRoomMarkedDone() throws IOException {
        ClassRoomsAct rooms = openRoomsMenu("school101", "pass101", R.id.classrooms_btn, ClassRoomsAct.class);
        // school101's data gives four class rooms, so the count is filled from the server and four
        // buttons appear without typing.
        assertEquals("4", ((EditText) rooms.findViewById(R.id.no_class_rooms_edt)).getText().toString());
        assertEquals(Arrays.asList("Class Room 1", "Class Room 2", "Class Room 3", "Class Room 4"), labels(rooms));

        // The capture screen is started for a result, which returnTo later feeds back to this list
        // screen.
        ClassRoomPhotoCaptureAct capture = open(rooms, "Class Room 2", ClassRoomPhotoCaptureAct.class);
        chooseRoomType(capture, "Science Lab");
        takePhotos(capture, 8);
        capture.findViewById(R.id.photos_submit_btn).performClick();
        // The expected text joins the button label without spaces and the chosen type in
        // parentheses: Class Room 2 with Science Lab gives ClassRoom2 (Science Lab).
        tapOk("Saved 8 file(s) of ClassRoom2 (Science Lab)");

        // The server keeps the photos under school, then classrooms, then the room, then the type.
        assertArrayEquals(ROOM_FILES, stored("school101/classrooms/ClassRoom2/Science Lab"));
        // Without this handover the list screen never hears that the room is finished, and the
        // done check below would fail.
        returnTo(rooms, capture);
        assertDone(button(rooms, "Class Room 2"));
        // Only the submitted room is marked; the other rooms stay clickable.
        assertTrue(button(rooms, "Class Room 1").isClickable());
    }

    @Test
    public void classRoomCountTypedInEditModeShowsItsButtons() {
        ClassRoomsAct rooms = openRoomsMenu("school202", "pass202", R.id.classrooms_btn, ClassRoomsAct.class);
        // school202 has no server room count, so the server count row is hidden and no room
        // buttons show until a count is typed.
        assertEquals(View.GONE, rooms.findViewById(R.id.noclass_server_linear).getVisibility());
        assertEquals(Arrays.asList(), labels(rooms));

        showRooms(rooms, "3");
        assertEquals(Arrays.asList("Class Room 1", "Class Room 2", "Class Room 3"), labels(rooms));
        // A smaller count replaces the buttons instead of adding to them: typing 3 and then 2
        // leaves two.
        showRooms(rooms, "2");
        assertEquals(Arrays.asList("Class Room 1", "Class Room 2"), labels(rooms));
    }

    @Test
    public void otherRoomPhotosAreUploadedAndTheRoomMarkedDone() throws IOException {
        OtherRoomsActivity rooms = openRoomsMenu("school101", "pass101", R.id.othrerooms_btn, OtherRoomsActivity.class);
        assertEquals(Arrays.asList("Room 1", "Room 2"), labels(rooms));

        OtherRoomsPhotoCaptureAct capture = open(rooms, "Room 1", OtherRoomsPhotoCaptureAct.class);
        chooseRoomType(capture, "Library");
        takePhotos(capture, 8);
        capture.findViewById(R.id.photos_submit_btn).performClick();
        tapOk("Saved 8 file(s) of Room1 (Library)");

        // Other rooms are kept under the same classrooms folder as class rooms, with the room name
        // and the chosen type below it.
        assertArrayEquals(ROOM_FILES, stored("school101/classrooms/Room1/Library"));
        returnTo(rooms, capture);
        assertDone(button(rooms, "Room 1"));
    }

    @Test
    public void otherRoomsEditModeSubmitSendsTheTypedCount() throws IOException {
        OtherRoomsActivity rooms = openRoomsMenu("school202", "pass202", R.id.othrerooms_btn, OtherRoomsActivity.class);
        showRooms(rooms, "3");
        assertEquals(Arrays.asList("Room 1", "Room 2", "Room 3"), labels(rooms));

        // In edit mode the submit sends the typed count, not photos; the server writes that
        // request's parameters to params.json under insertClassRooms.
        rooms.findViewById(R.id.classroom_submit_btn).performClick();
        tapOk("Saved ClassRooms (noofclassrooms)");
        assertTrue(rooms.isFinishing());
        String params = new String(Files.readAllBytes(
                new File(submitted, "school202/insertClassRooms/params.json").toPath()));
        // The count goes as an XML element, and params is passed as the failure message so a
        // mismatch shows what was sent.
        assertTrue(params, params.contains("<noofclassrooms>3</noofclassrooms>"));
    }

    @Test
    public void hmRoomPhotosAreUploaded() throws IOException {
        HMRoomActivity hm = openRoomsMenu("school101", "pass101", R.id.hm_room_btn, HMRoomActivity.class);
        // school101's answer is Yes, and both radio buttons are disabled so the user cannot change
        // what the server says.
        assertAnswerLocked(hm, R.id.hm_yes_rb, R.id.hm_no_rb);
        assertEquals(View.VISIBLE, hm.findViewById(R.id.hm_images_linear).getVisibility());

        // The HM room has no room type spinner, so photos can be taken as soon as the screen
        // opens.
        takePhotos(hm, 8);
        hm.findViewById(R.id.photos_submit_btn).performClick();
        tapOk("Saved 8 file(s) of HMRoom");
        // HM and staff rooms use their own name both as the room folder and as the type folder.
        assertArrayEquals(ROOM_FILES, stored("school101/classrooms/HMRoom/HMRoom"));
        assertTrue(hm.isFinishing());
    }

    @Test
    public void staffRoomPhotosAreUploaded() throws IOException {
        StafRoomActivity staff = openRoomsMenu("school101", "pass101", R.id.staffroom_btn, StafRoomActivity.class);
        assertAnswerLocked(staff, R.id.staff_yes_rb, R.id.staff_no_rb);
        assertEquals(View.VISIBLE, staff.findViewById(R.id.staff_images_linear).getVisibility());

        takePhotos(staff, 8);
        staff.findViewById(R.id.photos_submit_btn).performClick();
        tapOk("Saved 8 file(s) of StaffRoom");
        assertArrayEquals(ROOM_FILES, stored("school101/classrooms/StaffRoom/StaffRoom"));
        assertTrue(staff.isFinishing());
    }

    /**
     * The system reclaims each capture screen while the camera app is in front of it: the screen
     * made anew keeps that photo and those taken before, and submits them.
     */
    @Test
    public void captureScreensRecreatedDuringACaptureKeepTheirPhotos() throws IOException {
        ClassRoomsAct rooms = openRoomsMenu("school101", "pass101", R.id.classrooms_btn, ClassRoomsAct.class);
        ClassRoomPhotoCaptureAct classRoom = open(rooms, "Class Room 1", ClassRoomPhotoCaptureAct.class);
        chooseRoomType(classRoom, "Class Room");
        // Slot 0 with nothing taken yet, so the kept count goes from 0 to 1 on the new screen.
        recreateDuringPhoto(classRoom, 0);
        // The HM room is opened from the same menu; the recreated class room screen is left
        // unsubmitted.
        recreateDuringPhoto(open(menu, R.id.hm_room_btn, HMRoomActivity.class), 0);

        StafRoomActivity staff = open(menu, R.id.staffroom_btn, StafRoomActivity.class);
        takePhotos(staff, 7);
        // Seven photos are taken normally and the eighth during recreation; the submit on the new
        // screen succeeds only if all eight were kept.
        recreateDuringPhoto(staff, 7).findViewById(R.id.photos_submit_btn).performClick();
        tapOk("Saved 8 file(s) of StaffRoom");
        assertArrayEquals(ROOM_FILES, stored("school101/classrooms/StaffRoom/StaffRoom"));

        OtherRoomsActivity otherRooms = open(menu, R.id.othrerooms_btn, OtherRoomsActivity.class);
        OtherRoomsPhotoCaptureAct room = open(otherRooms, "Room 1", OtherRoomsPhotoCaptureAct.class);
        chooseRoomType(room, "Library");
        takePhotos(room, 7);
        recreateDuringPhoto(room, 7).findViewById(R.id.photos_submit_btn).performClick();
        tapOk("Saved 8 file(s) of Room1 (Library)");

        // Toilets are reached from the dashboard itself, not from the rooms menu.
        NewToiletsActivity toilets = open(main, R.id.toilets_btn, NewToiletsActivity.class);
        ToiletsPhotoCaptureAct unit = open(toilets, "Girls Unit 1", ToiletsPhotoCaptureAct.class);
        takePhotos(unit, 3);
        // A toilet unit needs four photos, so slot 3 is its last one.
        recreateDuringPhoto(unit, 3).findViewById(R.id.photos_submit_btn).performClick();
        tapOk("Saved 4 file(s) of GirlsUnit1 (photo)");
    }

    /** A login whose class-room options are empty gives a room type list with nothing to choose. */
    @Test
    public void classRoomCaptureWithoutRoomOptionsAsksForTheRoomType() throws IOException {
        // serveDataWith takes the text to find followed by its replacement; here the room options
        // become empty.
        serveDataWith("\"roomsoptions\": \"Class Room,Smart Class Room,Science Lab,Computer Lab\"",
                "\"roomsoptions\": \"\"");

        ClassRoomsAct rooms = openRoomsMenu("school101", "pass101", R.id.classrooms_btn, ClassRoomsAct.class);
        ClassRoomPhotoCaptureAct capture = open(rooms, "Class Room 1", ClassRoomPhotoCaptureAct.class);
        // With no room type to choose, tapping a slot only shows a toast and the camera is never
        // asked.
        capture.findViewById(R.id.classroomphoto_1).performClick();
        assertEquals("Please select Room Type", ShadowToast.getTextOfLatestToast());
        assertNoCapture(capture);
    }

    /**
     * Taps the photo slot, makes the screen anew while the camera is in front, answers the camera
     * there and waits until the new screen has kept the photo; returns the new screen.
     */
    private static Activity recreateDuringPhoto(Activity capture, int slot) throws IOException {
        // Counted first so the wait can tell when exactly one more photo has been kept.
        int before = kept(capture);
        capture.findViewById(PHOTOS[slot]).performClick();
        // The screen is made anew after the tap and before the camera answers, so the photo has to
        // reach the new instance.
        Activity again = recreate(capture);
        // Both instances are passed: the old one made the camera request and the new one has to
        // keep the photo.
        answerCamera(capture, again);
        // getFilesDir is the app's single files directory, so the count taken on the old instance
        // still holds on the new one.
        waitFor(() -> kept(again) == before + 1);
        return again;
    }

    @Test
    public void hmAndStaffRoomAnswerNoHidesPhotosAndSubmit() throws IOException {
        // Two pairs of find and replace text: both the HM room answer and the staff room answer
        // become No.
        serveDataWith("\"hmrooms\": \"Yes\"", "\"hmrooms\": \"No\"",
                "\"staffrooms\": \"Yes\"", "\"staffrooms\": \"No\"");

        HMRoomActivity hm = openRoomsMenu("school101", "pass101", R.id.hm_room_btn, HMRoomActivity.class);
        // The arguments are swapped here: No is the checked and locked answer.
        assertAnswerLocked(hm, R.id.hm_no_rb, R.id.hm_yes_rb);
        assertEquals(View.GONE, hm.findViewById(R.id.hm_images_linear).getVisibility());
        // The submit button is hidden too, so with No there is nothing to send.
        assertEquals(View.GONE, hm.findViewById(R.id.photos_submit_btn).getVisibility());

        StafRoomActivity staff = open(menu, R.id.staffroom_btn, StafRoomActivity.class);
        assertAnswerLocked(staff, R.id.staff_no_rb, R.id.staff_yes_rb);
        assertEquals(View.GONE, staff.findViewById(R.id.staff_images_linear).getVisibility());
        assertEquals(View.GONE, staff.findViewById(R.id.photos_submit_btn).getVisibility());
    }

    @Test
    public void toiletUnitPhotosAreUploadedAndTheUnitMarkedDone() throws IOException {
        // school101's data gives three girls' units and two boys' units, listed girls first.
        NewToiletsActivity toilets = open(dashboard("school101", "pass101"), R.id.toilets_btn, NewToiletsActivity.class);
        assertEquals(Arrays.asList("Girls Unit 1", "Girls Unit 2", "Girls Unit 3", "Boys Unit 1", "Boys Unit 2"),
                labels(toilets));

        ToiletsPhotoCaptureAct capture = open(toilets, "Boys Unit 2", ToiletsPhotoCaptureAct.class);
        // A toilet unit takes four photos, not eight.
        takePhotos(capture, 4);
        capture.findViewById(R.id.photos_submit_btn).performClick();
        tapOk("Saved 4 file(s) of BoysUnit2 (photo)");

        // Toilet files differ from ROOM_FILES: four names, two of them with spaces, kept under a
        // photo folder.
        assertArrayEquals(new String[]{"Ceiling.jpg", "Flooring.jpg", "Inner View.jpg", "Outer View.jpg"},
                stored("school101/toilets/BoysUnit2/photo"));
        returnTo(toilets, capture);
        assertDone(button(toilets, "Boys Unit 2"));
        assertTrue(button(toilets, "Girls Unit 2").isClickable());
    }

    /** A server room count that is not a number is taken as none: the user types the count. */
    @Test
    public void roomCountsThatAreNotNumbersAreAskedFor() throws IOException {
        // Two pairs of find and replace text turn both server room counts into words.
        serveDataWith("\"otherrooms\": \"2\"", "\"otherrooms\": \"two\"",
                "\"noofclassrooms\": \"4\"", "\"noofclassrooms\": \"four\"");

        OtherRoomsActivity rooms = openRoomsMenu("school101", "pass101", R.id.othrerooms_btn, OtherRoomsActivity.class);
        ClassRoomsAct classRooms = open(menu, R.id.classrooms_btn, ClassRoomsAct.class);
        // Both screens fall back to edit mode: the edit row shows, the server row is hidden and
        // there are no room buttons.
        for (Activity screen : Arrays.asList(rooms, classRooms)) {
            assertEquals(View.VISIBLE, screen.findViewById(R.id.edit_mode_linear).getVisibility());
            assertEquals(View.GONE, screen.findViewById(R.id.noclass_server_linear).getVisibility());
            assertEquals(Arrays.asList(), labels(screen));
        }
        showRooms(rooms, "2");
        assertEquals(Arrays.asList("Room 1", "Room 2"), labels(rooms));
    }

    /** With all eight photos, the class-room upload says when there is no network or no server. */
    @Test
    public void classRoomUploadWithoutNetworkOrServer() throws IOException {
        ClassRoomsAct rooms = openRoomsMenu("school101", "pass101", R.id.classrooms_btn, ClassRoomsAct.class);
        ClassRoomPhotoCaptureAct capture = open(rooms, "Class Room 1", ClassRoomPhotoCaptureAct.class);
        chooseRoomType(capture, "Class Room");
        takePhotos(capture, 8);

        setOnline(false);
        // The offline check answers at once with a toast; no wait is needed.
        capture.findViewById(R.id.photos_submit_btn).performClick();
        assertEquals("No Internet", ShadowToast.getTextOfLatestToast());

        setOnline(true);
        // With the network up but the server stopped, the request fails and the toast comes later,
        // so it is waited for; the message ends with a space.
        server.stop();
        capture.findViewById(R.id.photos_submit_btn).performClick();
        waitFor(() -> "Plz try again ".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(capture.isFinishing());
        // Neither attempt left anything in the server's submitted directory.
        assertEquals(0, submitted.list().length);
    }

    /**
     * No room capture takes a photo before its room type is chosen, and no capture screen submits
     * without all its photos: seven of the eight are not enough.
     */
    @Test
    public void captureScreensRefuseAnIncompleteForm() throws IOException {
        List<Activity> screens = captureScreens();
        for (Activity screen : screens) {
            // Only the class room and other room screens have a room type spinner; the HM, staff
            // and toilet screens skip this first check.
            if (screen.findViewById(R.id.roomtype_sp) != null) {
                screen.findViewById(R.id.classroomphoto_1).performClick();
                assertEquals(screen.getLocalClassName(), "Please select Room Type", ShadowToast.getTextOfLatestToast());
                assertNoCapture(screen);
                // Other rooms offer other options than class rooms, so each screen gets a type
                // from its own list.
                chooseRoomType(screen, screen instanceof OtherRoomsPhotoCaptureAct ? "Store Room" : "Computer Lab");
            }
            // Cleared so that the check below reads this screen's toast and not one left by the
            // screen before.
            ShadowToast.reset();
            screen.findViewById(R.id.photos_submit_btn).performClick();
            assertEquals(screen.getLocalClassName(), "Please select all photos", ShadowToast.getTextOfLatestToast());
        }
        // Seven of the eight slots on the class room screen are still refused.
        takePhotos(screens.get(0), 7);
        screens.get(0).findViewById(R.id.photos_submit_btn).performClick();
        assertEquals("Please select all photos", ShadowToast.getTextOfLatestToast());
    }

    /** With the phone 44 m from the school, no capture screen takes a photo or submits. */
    @Test
    public void aFixFarFromTheSchoolBlocksEveryCaptureScreen() {
        List<Activity> screens = captureScreens();
        // 0.0004 degrees of latitude north, about 44 m; the screens report the distance with two
        // decimals.
        locate(LAT + 0.0004, LNG);
        for (Activity screen : screens) {
            // Two photo slots and the submit button are tried, and each one is refused.
            for (int button : new int[]{R.id.classroomphoto_1, R.id.classroomphoto_4, R.id.photos_submit_btn}) {
                ShadowToast.reset();
                screen.findViewById(button).performClick();
                assertEquals(screen.getLocalClassName(), "Distance is: 44.27", ShadowToast.getTextOfLatestToast());
                assertNoCapture(screen);
            }
        }
        // None of the refused taps sent anything to the server.
        assertEquals(0, submitted.list().length);
    }

    /**
     * Set by openRoomsMenu; later open calls in the same test reach other buttons on the dashboard
     * and on the rooms menu through these.
     */
    private MainActivity main;
    private ActivitiesListAct menu;

    /** The five capture screens, opened from one dashboard as a user reaches them. */
    private List<Activity> captureScreens() {
        // The list screens are opened first and each capture screen from its own list, so all five
        // stay in the same login.
        ClassRoomsAct classRooms = openRoomsMenu("school101", "pass101", R.id.classrooms_btn, ClassRoomsAct.class);
        OtherRoomsActivity otherRooms = open(menu, R.id.othrerooms_btn, OtherRoomsActivity.class);
        NewToiletsActivity toilets = open(main, R.id.toilets_btn, NewToiletsActivity.class);
        return Arrays.asList(open(classRooms, "Class Room 3", ClassRoomPhotoCaptureAct.class),
                open(otherRooms, "Room 2", OtherRoomsPhotoCaptureAct.class),
                open(menu, R.id.hm_room_btn, HMRoomActivity.class),
                open(menu, R.id.staffroom_btn, StafRoomActivity.class),
                open(toilets, "Girls Unit 1", ToiletsPhotoCaptureAct.class));
    }

    /** Logs in, waits for the dashboard's status answer and puts the phone at the school. */
    private static MainActivity dashboard(String user, String password) {
        MainActivity main = login(user, password);
        // Waits for the dashboard's progress dialog to close, which means the status answer has
        // arrived.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        // Placed after the login, so every screen opened later sees the school's position.
        locate(LAT, LNG);
        return main;
    }

    /** From the dashboard's Class Rooms button, the rooms menu, then its button. */
    private <T extends Activity> T openRoomsMenu(String user, String password, int button, Class<T> type) {
        main = dashboard(user, password);
        menu = open(main, R.id.class_rooms_btn, ActivitiesListAct.class);
        return open(menu, button, type);
    }

    private static <T extends Activity> T open(Activity from, int button, Class<T> type) {
        from.findViewById(button).performClick();
        return startNext(from, type);
    }

    private static <T extends Activity> T open(Activity from, String label, Class<T> type) {
        button(from, label).performClick();
        return startNext(from, type);
    }

    /** Hands the finished screen's result to the screen that asked for it, as the system does. */
    private static void returnTo(Activity from, Activity finished) {
        assertTrue(finished.isFinishing());
        // The list screen's recorded start for a result is taken, so receiveResult can match it to
        // the request code the screen used.
        ShadowActivity.IntentForResult asked = shadowOf(from).getNextStartedActivityForResult();
        shadowOf(from).receiveResult(asked.intent, shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
    }

    private static void showRooms(Activity rooms, String count) {
        ((EditText) rooms.findViewById(R.id.noclassroomsedt_editmode)).setText(count);
        rooms.findViewById(R.id.show_rooms_btn).performClick();
    }

    @SuppressWarnings("unchecked")
    private static void chooseRoomType(Activity capture, String type) {
        Spinner spinner = capture.findViewById(R.id.roomtype_sp);
        int position = ((ArrayAdapter<String>) spinner.getAdapter()).getPosition(type);
        // getPosition gives -1 for a type missing from the adapter, and 0 is refused too, so the
        // first entry can never be chosen here.
        assertTrue(type, position > 0);
        spinner.setSelection(position);
    }

    private static void takePhotos(Activity capture, int count) throws IOException {
        // Slots are filled in order from 0, one photo at a time.
        for (int i = 0; i < count; i++) {
            takePhoto(capture, i);
        }
    }

    /** Taps the photo slot, answers the camera and waits until the photo is compressed and kept. */
    private static void takePhoto(Activity capture, int slot) throws IOException {
        // Counted first, so the wait ends only when this photo has been added.
        int before = kept(capture);
        capture.findViewById(PHOTOS[slot]).performClick();
        answerCamera(capture);
        waitFor(() -> kept(capture) == before + 1);
    }

    /** The compressed photos the screen has copied for upload. */
    private static int kept(Activity capture) {
        // Counts the plain files in the app's files directory; listFiles gives null if the
        // directory can't be read, which is taken as 0.
        File[] files = capture.getFilesDir().listFiles(File::isFile);
        return files == null ? 0 : files.length;
    }

    /** Waits for the server's answer in an OK dialog, checks its message and taps OK. */
    private static void tapOk(String message) {
        waitFor(() -> {
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            // ProgressDialog is itself an AlertDialog, so it is excluded here: only the server's
            // answer dialog counts.
            return dialog != null && !(dialog instanceof ProgressDialog) && dialog.isShowing();
        });
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(message, shadowOf(dialog).getMessage().toString());
        // The tests check isFinishing only after this tap on OK.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    private String[] stored(String path) {
        // File.list gives null for a missing folder, which fails the check with the path; the
        // names are sorted because the listing's order is not fixed.
        String[] names = new File(submitted, path).list();
        assertTrue(path, names != null);
        Arrays.sort(names);
        return names;
    }

    private static void assertAnswerLocked(Activity screen, int checked, int other) {
        // The checked answer must also be disabled, and so must the other radio button.
        RadioButton answer = screen.findViewById(checked);
        assertTrue(answer.isChecked());
        assertFalse(answer.isEnabled());
        assertFalse(((RadioButton) screen.findViewById(other)).isEnabled());
    }

    /** Nothing was asked of the camera app. */
    private static void assertNoCapture(Activity screen) {
        // peekNextStartedActivity does not remove the intent; nothing started, or a start that is
        // not a camera capture, passes.
        Intent next = shadowOf(screen).peekNextStartedActivity();
        assertTrue(next == null || !MediaStore.ACTION_IMAGE_CAPTURE.equals(next.getAction()));
    }

    private static void assertDone(Button button) {
        // A finished room shows the btn_complet drawable and can no longer be tapped.
        assertEquals(R.drawable.btn_complet, shadowOf(button.getBackground()).getCreatedFromResId());
        assertFalse(button.isClickable());
    }

    /** The labels of the room or unit buttons, top to bottom. */
    private static List<String> labels(Activity screen) {
        List<String> labels = new ArrayList<>();
        // Room and unit buttons all share the room_btn id, so the view tree is searched for that
        // id.
        for (Button button : buttons(screen.getWindow().getDecorView(), new ArrayList<>())) {
            labels.add(button.getText().toString());
        }
        return labels;
    }

    private static Button button(Activity screen, String label) {
        // Returns the first button whose label matches and fails the test if there is none.
        for (Button button : buttons(screen.getWindow().getDecorView(), new ArrayList<>())) {
            if (button.getText().toString().equals(label)) {
                return button;
            }
        }
        throw new AssertionError("no button " + label);
    }

    private static List<Button> buttons(View view, List<Button> found) {
        // A view with room_btn is cast to Button and not searched further; other groups are
        // searched child by child in index order, depth first.
        if (view.getId() == R.id.room_btn) {
            found.add((Button) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                buttons(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }
}
