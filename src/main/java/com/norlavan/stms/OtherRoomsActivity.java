/*
 * Shows the count of other rooms and one photo button per room. The count comes from the static
 * WebserviceCall.mClassRooms: a numeric value is shown locked and turned into buttons at once,
 * while any other value opens an edit mode where the user types a count, taps show to build the
 * buttons and taps submit to send it. addDynamicButton keeps itemButtonMap, buttonsList and itemId
 * in step, and onClick resets all three before a rebuild. Each button opens
 * OtherRoomsPhotoCaptureAct, and onActivityResult marks the returned room done.
 */
package com.norlavan.stms;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.norlavan.stms.databinding.OtherRoomsActBinding;
import com.norlavan.stms.models.ClassRooms;
import com.norlavan.stms.server.RequestServer;
import com.norlavan.stms.server.ServerResponseListener;
import com.norlavan.stms.server.WebserviceCall;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

public class OtherRoomsActivity extends AppCompatActivity implements View.OnClickListener, ServerResponseListener {

    private ClassRooms rooms;
    private String TAG = OtherRoomsActivity.class.getSimpleName();
    /**
     * Request code for the per-room photo screen, which onActivityResult uses to pick out those
     * results.
     */
    public static final int PHOTO_CAPTURE_REQUEST = 898;
    private HashMap<Integer, Button> itemButtonMap;
    private ArrayList<Button> buttonsList;
    /**
     * Set back to 0 before each rebuild in onClick, so after show is tapped with 4 the ids run 0
     * to 3 again.
     */
    private int itemId;

    OtherRoomsActBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.other_rooms_act);
        setSupportActionBar(mBinding.myToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Other Rooms");
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_24);
        mBinding.myToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // If the record is null, intViews sets no visibility and no listeners, and the layout's
        // defaults stay in place.
        rooms = WebserviceCall.mClassRooms;
        intViews();
    }

    private void intViews() {

        itemButtonMap = new HashMap<>();
        buttonsList = new ArrayList<>();

        if (rooms != null) {
            // A count that is not a number is taken as no count, so the user enters one.
            if (!TextUtils.isEmpty(rooms.getOtherrooms()) && TextUtils.isDigitsOnly(rooms.getOtherrooms())) {
                // Server mode hides the edit controls and the submit button, so only the photo
                // buttons can be used.
                mBinding.editModeLinear.setVisibility(View.GONE);
                mBinding.noclassServerLinear.setVisibility(View.VISIBLE);
                mBinding.noClassRoomsEdt.setText(rooms.getOtherrooms());
                mBinding.noClassRoomsEdt.setEnabled(false);
                mBinding.classroomSubmitBtn.setVisibility(View.GONE);
                // A count of "4" gives the buttons Room 1 to Room 4.
                inflateButtons(Integer.parseInt(rooms.getOtherrooms()));
            } else {
                mBinding.editModeLinear.setVisibility(View.VISIBLE);
                mBinding.noclassServerLinear.setVisibility(View.GONE);
                // Listeners are attached only in edit mode, so in server mode these buttons get no
                // handler from this class.
                mBinding.showRoomsBtn.setOnClickListener(this);
                mBinding.classroomSubmitBtn.setOnClickListener(this);
            }
        }

    }

    private void inflateButtons(int inflateVal) {
        for (int i = 0; i < inflateVal; i++) {
            addDynamicButton("Room " + (i + 1));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Mark the room whose photos were captured as completed
        if (requestCode == PHOTO_CAPTURE_REQUEST && data != null) {
            Bundle extras = data.getExtras();
            if (extras != null) {
                // Matching is by label and ignores case. resultCode is not checked, and a null
                // label matches no room.
                String buttonNo = extras.getString("BUTTON_NO");
                for (int i = 0; i < buttonsList.size(); i++) {
                    if (buttonsList.get(i).getText().toString().equalsIgnoreCase(buttonNo)) {
                        // Making the button unclickable stops the finished room from being opened
                        // again.
                        buttonsList.get(i).setClickable(false);
                        buttonsList.get(i).setBackgroundColor(ContextCompat.getColor(this, R.color.pink));
                        buttonsList.get(i).setBackground(ContextCompat.getDrawable(this, R.drawable.btn_complet));
                    }
                }
            }
        }

    }

    /**
     * Inflates one item layout, gives the layout itemId as its view id and registers the button
     * under that same id. It then rebuilds buttonsList from the map values, appends the layout,
     * and only then advances itemId.
     */
    private void addDynamicButton(final String buttonNo) {
        LayoutInflater layoutInflater = getLayoutInflater();
        LinearLayout linearLayout = (LinearLayout) layoutInflater.inflate(R.layout.item_button_layout, null);
        final Button button = linearLayout.findViewById(R.id.room_btn);
        button.setText(buttonNo);
        linearLayout.setId(itemId);
        button.setOnClickListener(new ButtonClickListener(button));
        itemButtonMap.put(itemId, button);
        // Clearing and then refilling from the map keeps buttonsList equal to the map's contents
        // without duplicates.
        buttonsList.clear();
        Collection<Button> values = itemButtonMap.values();
        buttonsList.addAll(values);
        mBinding.addButtonsLinear.addView(linearLayout);
        itemId++;
    }

    @Override
    public void onClick(View v) {
        // Submit sends whatever is in the edit field, even if show was never tapped; only show
        // checks for an empty field.
        if(v.getId() == R.id.classroom_submit_btn) {
            insertClassRoomData();
        } else if(v.getId() == R.id.show_rooms_btn) {
            // Empty input is ignored without a message, and any buttons already built stay in
            // place.
            if (TextUtils.isEmpty(mBinding.noclassroomsedtEditmode.getText().toString())) {
                return;
            }
            try {
                // Views, map, list and id counter are all cleared before rebuilding, so repeated
                // taps replace the buttons instead of adding to them. A count that fails to parse
                // leaves the screen empty and asks for a valid number.
                mBinding.addButtonsLinear.removeAllViews();
                itemButtonMap.clear();
                buttonsList.clear();
                itemId = 0;
                int classCount = Integer.parseInt(mBinding.noclassroomsedtEditmode.getText().toString());
                inflateButtons(classCount);
            } catch (NumberFormatException nE) {
                nE.printStackTrace();
                PopUtils.showToast(this, "Please enter a valid number");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds an XML fragment around the typed count. It is sent with the user name and
     * LoginActivity.versionID under the name "insertClassRooms", the same name that Success
     * checks.
     */
    private void insertClassRoomData() {

        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("<ClassRooms>");
        // Takes the count the user typed in edit mode and appends it to the XML without escaping.
        stringBuilder.append("<noofclassrooms>" + mBinding.noclassroomsedtEditmode.getText().toString() + "</noofclassrooms>");
        stringBuilder.append("</ClassRooms>");
        Log.d(TAG, "Success: " + stringBuilder.toString());
        RequestServer requestServer = new RequestServer(this);
        requestServer.addParam("UserName", LoginActivity.userName);
        requestServer.addParam("ClassRoomData", stringBuilder.toString());
        requestServer.addParam("version", LoginActivity.versionID);
        requestServer.ProccessRequest(this, "insertClassRooms");

    }

    @Override
    public void AppUpdate() {

    }

    @Override
    public void Success(String result, String methodName) {

        // Only the "insertClassRooms" reply is acted on: the shared success message is shown, and
        // OK closes the screen.
        if (methodName.equalsIgnoreCase("insertClassRooms")) {
            View.OnClickListener okListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            };
            PopUtils.okDialogue(this, WebserviceCall.successMessage, okListener);
        }

    }

    /**
     * Failures are not reported here; no toast or dialog appears.
     */
    @Override
    public void Fail(String result, String methodName) {

    }

    @Override
    public void NetworkNotAvail() {

    }

    class ButtonClickListener implements View.OnClickListener {

        /**
         * Kept so that the label sent to the photo screen is this button's text at the moment of
         * the tap.
         */
        Button btnView;

        public ButtonClickListener(Button btnView) {
            this.btnView = btnView;
        }

        @Override
        public void onClick(View v) {
            Intent intent = new Intent(OtherRoomsActivity.this, OtherRoomsPhotoCaptureAct.class);
            intent.putExtra("BUTTON_NO", btnView.getText().toString());
            startActivityForResult(intent, PHOTO_CAPTURE_REQUEST);
        }
    }

}
