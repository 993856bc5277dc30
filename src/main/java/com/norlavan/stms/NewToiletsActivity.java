/*
 * Shows the toilet counts from the shared WebserviceCall.mToilets record as locked fields and
 * turns each counted unit into a button. initView builds the girls' buttons first and then the
 * boys', through addDynamicButton, which keeps itemButtonMap, buttonsList and the rising itemId in
 * step. Tapping a button opens ToiletsPhotoCaptureAct for that unit, and onActivityResult finds
 * the returned unit by its label and marks it done. insertToiletImagesNew packs the counts into
 * XML with two image strings for the server, and the listener callbacks close the screen on
 * success or show the server text on failure.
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
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.norlavan.stms.databinding.NewActivityToiletsBinding;
import com.norlavan.stms.models.ClassRooms;
import com.norlavan.stms.models.Toilets;
import com.norlavan.stms.server.RequestServer;
import com.norlavan.stms.server.ServerResponseListener;
import com.norlavan.stms.server.WebserviceCall;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

public class NewToiletsActivity extends AppCompatActivity implements View.OnClickListener, ServerResponseListener {
    /**
     * Request codes that onClick uses for the two camera intents; onActivityResult reacts only to
     * TOILET_PHOTO_CAPTURE_REQUEST, so results under these codes change nothing on screen.
     */
    private static final int CAMERA_REQUEST1 = 1;
    private static final int CAMERA_REQUEST2 = 2;
    Toilets toilets;
    /**
     * Sent as the ToiletImage1 and ToiletImage2 request parameters; both start as empty strings.
     */
    private String imgeone = "";
    private String imagetwo = "";
    private String TAG = ClassRooms.class.getSimpleName();
    NewActivityToiletsBinding binding;
    /**
     * Request code for the per-unit photo screen, which onActivityResult uses to pick out those
     * results.
     */
    public static final int TOILET_PHOTO_CAPTURE_REQUEST = 797;
    /**
     * Keyed by the id given to each item's layout; after every insertion its values are copied
     * into buttonsList.
     */
    private HashMap<Integer, Button> itemButtonMap;
    private ArrayList<Button> buttonsList;
    /**
     * Next id to hand out, starting at 0 and shared by girls' and boys' buttons, so 2 girls' units
     * and 3 boys' units get ids 0 to 4.
     */
    private int itemId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.new_activity_toilets);
        Toolbar myToolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(myToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Toilets");
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_24);
        myToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // If no toilet record is present here (null), initView adds no buttons and leaves the
        // fields editable.
        toilets = WebserviceCall.mToilets;
        initView();
    }

    private void initView() {
        // Both collections must exist before any button is added, because addDynamicButton writes
        // to both.
        itemButtonMap = new HashMap<>();
        buttonsList = new ArrayList<>();

        if (toilets != null) {
            // An empty girls' count skips both the locked field and the buttons. A count of "3"
            // gives Girls Unit 1 to 3, while text such as "three" makes parseInt throw, so only a
            // toast appears.
            if (!TextUtils.isEmpty(toilets.getGirlsavailable())) {
                binding.girlsUnitsEdt.setText(toilets.getGirlsavailable());
                binding.girlsUnitsEdt.setEnabled(false);
                try {
                    inflateGirlsButtons(Integer.parseInt(toilets.getGirlsavailable()));
                } catch (NumberFormatException e) {
                    PopUtils.showToast(this, "No.of girls toilets available count wrong");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // The boys' count is turned into text for display and passed as a number to
            // inflateBoysButtons.
            if (!TextUtils.isEmpty(String.valueOf(toilets.getBoysavailable()))) {
                binding.boysUnitsEdt.setText(String.valueOf(toilets.getBoysavailable()));
                binding.boysUnitsEdt.setEnabled(false);
                try {
                    inflateBoysButtons(toilets.getBoysavailable());
                } catch (NumberFormatException e) {
                    PopUtils.showToast(this, "No.of boys toilets available count wrong");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            PopUtils.hideKeyBoard(this);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Mark the unit whose photos were captured as completed
        if (requestCode == TOILET_PHOTO_CAPTURE_REQUEST && data != null) {
            Bundle extras = data.getExtras();
            if (extras != null) {
                // This is the label that ButtonClickListener sent out. resultCode is not checked,
                // so any returned Intent with extras marks the matching unit, and a null label
                // matches no button.
                String buttonNo = extras.getString("BUTTON_NO");
                // The search is by text, not by position, because buttonsList follows HashMap
                // iteration order rather than insertion order. Labels differ because each carries
                // its group and number.
                for (int i = 0; i < buttonsList.size(); i++) {
                    if (buttonsList.get(i).getText().toString().equalsIgnoreCase(buttonNo)) {
                        // Making the button unclickable stops the same unit from being opened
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
     * Labels are numbered from 1, and a count of 0 or less adds nothing.
     */
    private void inflateGirlsButtons(int inflateVal) {
        for (int i = 0; i < inflateVal; i++) {
            addDynamicButton("Girls Unit " + (i + 1));
        }
    }

    private void inflateBoysButtons(int inflateVal) {
        for (int i = 0; i < inflateVal; i++) {
            addDynamicButton("Boys Unit " + (i + 1));
        }
    }

    /**
     * Inflates one item layout, gives the layout itemId as its view id and registers the button
     * under that same id. It then rebuilds buttonsList, appends the layout, and only then advances
     * itemId.
     */
    private void addDynamicButton(final String buttonNo) {
        LayoutInflater layoutInflater = getLayoutInflater();
        // Because it is inflated with a null parent, the item root's XML layout parameters are not
        // applied, and addView uses the container's defaults.
        LinearLayout linearLayout = (LinearLayout) layoutInflater.inflate(R.layout.item_button_layout, null);
        final Button button = linearLayout.findViewById(R.id.room_btn);
        button.setText(buttonNo);
        linearLayout.setId(itemId);
        button.setOnClickListener(new ButtonClickListener(button));
        itemButtonMap.put(itemId, button);
        // Clearing and then copying all the map values keeps buttonsList equal to the map, with no
        // duplicates.
        buttonsList.clear();
        Collection<Button> values = itemButtonMap.values();
        buttonsList.addAll(values);
        binding.addToiletsButtonsLinear.addView(linearLayout);
        itemId++;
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
            Intent intent = new Intent(NewToiletsActivity.this, ToiletsPhotoCaptureAct.class);
            intent.putExtra("BUTTON_NO", btnView.getText().toString());
            startActivityForResult(intent, TOILET_PHOTO_CAPTURE_REQUEST);
        }
    }

    /**
     * Starts the system camera for either photo view, with request code 1 or 2, and ignores other
     * ids. Failures such as no app handling the intent are printed and swallowed.
     */
    @Override
    public void onClick(View v) {

        try {
            Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
            switch (v.getId()) {
                case R.id.toilet_photo_1:
                    startActivityForResult(intent, CAMERA_REQUEST1);
                    break;
                case R.id.toilet_photo_2:
                    startActivityForResult(intent, CAMERA_REQUEST2);
                    break;
                default:
                    break;

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Puts the two field texts, unescaped, into a small XML fragment. The request sends the user
     * name, both image strings, the XML and a fixed version of "1" under the name "insertToilets".
     */
    private void insertToiletImagesNew() {

        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("<Toilets>");
        stringBuilder.append("<boysavailable>" + binding.boysUnitsEdt.getText().toString() + "</boysavailable>");
        stringBuilder.append("<girlsavailable>" + binding.girlsUnitsEdt.getText().toString() + "</girlsavailable>");
        stringBuilder.append("</Toilets>");
        Log.d(TAG, "Success: " + stringBuilder.toString());
        RequestServer requestServer = new RequestServer(this);
        requestServer.addParam("UserName", LoginActivity.userName);
        requestServer.addParam("ToiletImage1", imgeone);
        requestServer.addParam("ToiletImage2", imagetwo);
        requestServer.addParam("ToiletData", stringBuilder.toString());
        requestServer.addParam("version", "1");
        requestServer.ProccessRequest(this, "insertToilets");

    }

    @Override
    public void Success(String result, String Callfrom) {

        // Only the "insertToilets" reply is acted on: a dialog shows the shared success message,
        // and pressing OK closes the screen.
        if (Callfrom.equalsIgnoreCase("insertToilets")) {
            View.OnClickListener okListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            };
            PopUtils.okDialogue(this, WebserviceCall.successMessage, okListener);
        }
    }

    @Override
    public void Fail(String result, String Callfrom) {

        // Every failure shows the shared result text as a toast; result and Callfrom are not read.
        PopUtils.showToast(this, WebserviceCall.Resultstr);
    }

    /**
     * App-update and no-network notices cause no action on this screen.
     */
    @Override
    public void AppUpdate() {

    }

    @Override
    public void NetworkNotAvail() {

    }
}
