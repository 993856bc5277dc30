package com.norlavan.stms;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.norlavan.stms.databinding.ClassRoomsActBinding;
import com.norlavan.stms.models.ClassRooms;
import com.norlavan.stms.server.ServerResponseListener;
import com.norlavan.stms.server.WebserviceCall;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

/**
 * Lists one button per class room. A server-supplied count is shown read-only, otherwise the count
 * comes from user input.
 */
public class ClassRoomsAct extends AppCompatActivity implements View.OnClickListener, ServerResponseListener {

    private String TAG = ClassRoomsAct.class.getSimpleName();
    ClassRoomsActBinding mBinding;

    private HashMap<Integer, Button> itemButtonMap;
    private ArrayList<Button> buttonsList;
    private int itemId;                             //No.of Dynamically added buttons identification

    private ClassRooms rooms;                       //Callback Object
    public static final int PHOTO_CAPTURE_REQUEST=898;             //Photo Capture

    /**
     * <h>OnCreate</h> method
     *
     * @param savedInstanceState - Bundle
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.class_rooms_act);
        setSupportActionBar(mBinding.myToolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Class Rooms");
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_24);

        // perform setOnClickListener on back arrow
        mBinding.myToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The room data comes from the static WebserviceCall field. When it is null, neither mode
        // is set up and no click listeners are attached.
        rooms = WebserviceCall.mClassRooms;
        intViews();
    }

    /**
     * <h>intViews</h> method
     * Local Initilization
     */
    private void intViews() {
        itemButtonMap = new HashMap<>();
        buttonsList = new ArrayList<>();

        if (rooms != null) {
            // A count that is not a number is taken as no count, so the user enters one.
            if (!TextUtils.isEmpty(rooms.getNoofclassrooms()) && TextUtils.isDigitsOnly(rooms.getNoofclassrooms())) {
                //Server Mode
                mBinding.editModeLinear.setVisibility(View.GONE);
                mBinding.noclassServerLinear.setVisibility(View.VISIBLE);
                mBinding.noClassRoomsEdt.setText(rooms.getNoofclassrooms());
                mBinding.noClassRoomsEdt.setEnabled(false);

                mBinding.classroomSubmitBtn.setVisibility(View.GONE);
                //Dynamic Button inflation
                inflateButtons(Integer.parseInt(rooms.getNoofclassrooms()));
            } else {
                mBinding.editModeLinear.setVisibility(View.VISIBLE);
                mBinding.noclassServerLinear.setVisibility(View.GONE);
                mBinding.showRoomsBtn.setOnClickListener(this);
                mBinding.classroomSubmitBtn.setOnClickListener(this);
            }
        }
    }

    /**
     * <h>inflateButtonS</h> method
     * Calls the Inflate function based on Frequency count
     *
     * @param frequency - number of buttons
     */
    private void inflateButtons(int frequency) {
        for (int i = 0; i < frequency; i++) {
            // Labels are 1-based: a frequency of 3 gives "Class Room 1" to "Class Room 3". The
            // label is also the BUTTON_NO value sent to and expected back from the capture screen.
            String bName="Class Room "+(i+1);
            addDynamicButton(bName);
        }
    }

    /**
     *
     * @param requestCode   - request Key
     * @param resultCode    - result Key
     * @param data          - result Intent
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        //Change Button Color on Success completion of Photo Capture
        if (requestCode==PHOTO_CAPTURE_REQUEST && data!=null)
        {
            Bundle mData=data.getExtras();
            if (mData!=null)
            {
                String mButtonNo=mData.getString("BUTTON_NO");
            // Any result carrying this request code marks a room, whatever the result code, as
            // long as the returned BUTTON_NO matches a button label.
            for (int i=0;i<buttonsList.size();i++)
            {
                // Buttons are matched by label, such as "Class Room 3". Labels are unique within
                // one inflation, so at most one button matches.
                if (buttonsList.get(i).getText().toString().equalsIgnoreCase(mButtonNo))
                {
                    //Mark the room as completed
                    buttonsList.get(i).setClickable(false);
                    // The drawable set on the next line replaces this colour as the background.
                    buttonsList.get(i).setBackgroundColor(ContextCompat.getColor(this,R.color.pink));
                    buttonsList.get(i).setBackground(ContextCompat.getDrawable(this,R.drawable.btn_complet));
                }
            }
            }
        }
    }

    /**
     * <h>addDynamicButton</h> method
     * <p>Inflates the Button in Runtime</p>
     * Added Buttons should be saved to a Map in order to retrieve the dynamic property of the
     * button
     */
    private void addDynamicButton(String bName) {
        //Layout Inflater
        LayoutInflater inflater;

        //INFLATE BUTTON
        inflater = getLayoutInflater();
        // Inflated without a parent; the layout is attached later by addView.
        LinearLayout buttonLayout = (LinearLayout) inflater.inflate(R.layout.item_button_layout, null);
        Button button = buttonLayout.findViewById(R.id.room_btn);
        button.setText(bName);
        // The container id and the map key use the same itemId, which rises by 1 per button.
        buttonLayout.setId(itemId);
        button.setOnClickListener(new ButtonClickListener(button));

        /*ON Each SubButton Selection
        * a)item Button Map filled with key as the itemId & corresponding button
        * b)Also refresh the buttons list with updated Button set*/
        itemButtonMap.put(itemId, button);
        // buttonsList is rebuilt from HashMap values, whose order is not guaranteed, so its index
        // need not match the room number. Nothing here relies on that order, because lookups go by
        // label.
        buttonsList.clear();
        Collection<Button> values = itemButtonMap.values();
        buttonsList.addAll(values);

        mBinding.addButtonsLinear.addView(buttonLayout);
        itemId++;
    }

    /**
     * <h>onClick</h> method
     * Handles the show rooms button
     *
     * @param view - clicked UI
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.show_rooms_btn: {
                // Empty input leaves the current buttons unchanged.
                if (TextUtils.isEmpty(mBinding.noclassroomsedtEditmode.getText().toString())) break;
                try {
                    mBinding.addButtonsLinear.removeAllViews();
                    itemButtonMap.clear();
                    buttonsList.clear();
                    // Clearing the map and list and resetting itemId to 0 makes keys and layout
                    // ids restart at 0. Without the clears, buttons from the previous count would
                    // stay in buttonsList.
                    itemId = 0;
                    inflateButtons(Integer.parseInt(mBinding.noclassroomsedtEditmode.getText().toString()));
                } catch (NumberFormatException nfe) {
                    nfe.printStackTrace();
                    PopUtils.showToast(this, "Please enter a valid number");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }

    /**
     * <h>ButtonClickListener</h> class
     * <p>Set on each button added in addDynamicButton(); opens the photo capture
     * screen for that class room</p>
     */

    class ButtonClickListener implements View.OnClickListener {

        Button btnView;

        public ButtonClickListener(Button btnView) {
            this.btnView = btnView;
        }

        /**
         * <h>onClick</h> method
         *
         * @param view - clicked view
         */
        @Override
        public void onClick(View view) {
            Intent intent=new Intent(ClassRoomsAct.this,ClassRoomPhotoCaptureAct.class);
            // The label is sent so the result can identify which button to mark.
            intent.putExtra("BUTTON_NO",btnView.getText().toString());
            startActivityForResult(intent,PHOTO_CAPTURE_REQUEST);
        }
    }



    //Server Callbacks
    @Override
    public void Success(String jsonArrayvalue, String value) {

    }


    @Override
    public void Fail(String value, String type) {

    }

    @Override
    public void NetworkNotAvail() {
        PopUtils.showToast(this, "No internet");
    }

    @Override
    public void AppUpdate() {

    }

}
