/*
 * Captures two camera photos of a kitchen shed and submits them with a kitchen-availability choice
 * to the server method insertKitchen. onCreate fills the spinner. It then locks the spinner to the
 * value already held in WebserviceCall.mkitchen and shows or hides the photo row and submit button
 * to match. onActivityResult stores each photo as Base64 text in imgeone or imagetwo, and
 * checkValidation requires both photos and a real choice before it builds the request. Server
 * replies come back through the ServerResponseListener callbacks, where success shows a dialog
 * that closes the screen.
 */
package com.norlavan.stms;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.norlavan.stms.databinding.ActivityKichenShedBinding;
import com.norlavan.stms.retroserver.UpdateAppVersion;
import com.norlavan.stms.server.RequestServer;
import com.norlavan.stms.server.ServerResponseListener;
import com.norlavan.stms.server.WebserviceCall;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

public class KitchenShedAct extends AppCompatActivity implements View.OnClickListener, ServerResponseListener {
    ActivityKichenShedBinding mBinding;
    /**
     * Request codes keep the two camera results apart in onActivityResult; each code maps to one
     * image view and one Base64 field.
     */
    private static final int KITCHEN_CAMERA_REQUEST1 = 1676;
    private static final int KITCHEN_CAMERA_REQUEST2 = 1893;
    private List<String> dwsList;
    private ArrayAdapter<String> srcAdapter;
    private double distanceFind;
    /**
     * Base64 PNG text of the inner and outer photos, empty until a capture succeeds;
     * checkValidation refuses to submit while either is empty.
     */
    private String imgeone, imagetwo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_kichen_shed);
        setSupportActionBar(mBinding.myToolbar);
        // getSupportActionBar is non-null here only because setSupportActionBar ran just before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Kitchen Shed");
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_24);

        // The toolbar back arrow closes this screen rather than navigating up to a parent.
        mBinding.myToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mBinding.kitchenImg1.setOnClickListener(this);
        mBinding.kitchenImg2.setOnClickListener(this);
        mBinding.kichenSubmitBtn.setOnClickListener(this);
        //obtaining adapter
        dwsList = new ArrayList<String>();
        // Order matters: positions 1, 2 and 3 below select No, Yes and Under construction, and
        // position 0 is the placeholder that checkValidation rejects.
        dwsList.add("--Select--");
        dwsList.add("No");
        dwsList.add("Yes");
        dwsList.add("Under construction");
        srcAdapter = new ArrayAdapter<String>(KitchenShedAct.this, android.R.layout.simple_spinner_item, dwsList);
        srcAdapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
        mBinding.kitchenSp.setAdapter(srcAdapter);
        // The saved value from WebserviceCall.mkitchen sets the start state and locks the spinner
        // so the choice cannot be changed; No also hides the photos and submit button, so nothing
        // can be sent. A value matching none of the three leaves the spinner at --Select-- and
        // enabled. mkitchen and its value must be non-null here or onCreate throws.
        if (WebserviceCall.mkitchen.getKitchenAvailable().equalsIgnoreCase("No")) {
            mBinding.kitchenSp.setSelection(1);
            mBinding.kitchenSp.setEnabled(false);
            mBinding.kitchenSp.setClickable(false);
            mBinding.kichenSubmitBtn.setVisibility(View.GONE);
            mBinding.kitchenPhotoLinear.setVisibility(View.GONE);
        }
        if (WebserviceCall.mkitchen.getKitchenAvailable().equalsIgnoreCase("Yes")) {
            mBinding.kitchenSp.setSelection(2);
            mBinding.kitchenSp.setEnabled(false);
            mBinding.kitchenSp.setClickable(false);
            mBinding.kichenSubmitBtn.setVisibility(View.VISIBLE);
            mBinding.kitchenPhotoLinear.setVisibility(View.VISIBLE);
        }
        if (WebserviceCall.mkitchen.getKitchenAvailable().equalsIgnoreCase("Under construction")) {
            mBinding.kitchenSp.setSelection(3);
            mBinding.kitchenSp.setEnabled(false);
            mBinding.kitchenSp.setClickable(false);
            mBinding.kichenSubmitBtn.setVisibility(View.VISIBLE);
            mBinding.kitchenPhotoLinear.setVisibility(View.VISIBLE);
        }

        // Reacts to the item text, not the position, so reordering dwsList keeps this working as
        // long as the labels stay the same; --Select-- matches no branch and leaves visibility as
        // it was.
        mBinding.kitchenSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // The cast holds because simple_spinner_item rows are TextViews.
                TextView v = (TextView) view;
                if (v.getText().toString().equalsIgnoreCase("No")) {
                    mBinding.kichenSubmitBtn.setVisibility(View.GONE);
                    mBinding.kitchenPhotoLinear.setVisibility(View.GONE);
                }

                if (v.getText().toString().equalsIgnoreCase("Yes")) {
                    mBinding.kichenSubmitBtn.setVisibility(View.VISIBLE);
                    mBinding.kitchenPhotoLinear.setVisibility(View.VISIBLE);
                }
                if (v.getText().toString().equalsIgnoreCase("Under construction")) {
                    mBinding.kichenSubmitBtn.setVisibility(View.VISIBLE);
                    mBinding.kitchenPhotoLinear.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


    }

    @Override
    public void onClick(View v) {
        try {

            // Every button, submit included, does nothing unless PopUtils.validateDistance accepts
            // the location stored in BaseActivity; any exception is printed and ignored, so a
            // failed click gives no feedback.
            if (PopUtils.validateDistance(KitchenShedAct.this, BaseActivity.latitudeVal, BaseActivity.longitudeVal)) {
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                switch (v.getId()) {
                    case R.id.kichen_submit_btn:
                        checkValidation();
                        break;
                    case R.id.kitchen_img1:

                        // No output file is passed, so the camera returns a small Bitmap in the
                        // data extra that onActivityResult reads.
                        startActivityForResult(cameraIntent, KITCHEN_CAMERA_REQUEST1);
                        break;
                    case R.id.kitchen_img2:

                        startActivityForResult(cameraIntent, KITCHEN_CAMERA_REQUEST2);
                        break;
                    default:
                        break;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    // Checking of input values using PopUtils class
    private void checkValidation() {

        // Checks run in order: inner photo, outer photo, then spinner; each stops at the first
        // failure with a toast.
        if (TextUtils.isEmpty(imgeone)) {
            PopUtils.showToast(KitchenShedAct.this, "Captured Kitchen Shed Inner View ");
            return;
        }
        if (TextUtils.isEmpty(imagetwo)) {
            PopUtils.showToast(KitchenShedAct.this, "Captured Kitchen Shed Outer View");
            return;
        }

        //Checking Spinner selected item in Kitchen Shed screen
        if (mBinding.kitchenSp.getSelectedItem().toString().equalsIgnoreCase("--Select--")) {
            PopUtils.showToast(KitchenShedAct.this, "Please Select Kitchen Available");
            return;
        }


        // For Yes this gives <kitchen>Yes</kitchen>, sent below as
        // <KitchenShed><kitchen>Yes</kitchen></KitchenShed>; the label is inserted without XML
        // escaping.
        String kitchenxmlvalues = "<kitchen>" + mBinding.kitchenSp.getSelectedItem().toString() + "</kitchen>";
        RequestServer req = new RequestServer(KitchenShedAct.this);
        // UserName and version come from the static fields LoginActivity sets, so they are null if
        // login has not run in this process.
        req.addParam("UserName", LoginActivity.userName);
        req.addParam("KitchenImage1", imgeone);
        req.addParam("KitchenImage2", imagetwo);
        req.addParam("KitchenData", "<KitchenShed>" + kitchenxmlvalues + "</KitchenShed>");
        req.addParam("version", LoginActivity.versionID);
        // The reply arrives later through Success or Fail, with insertKitchen as methodName.
        req.ProccessRequest(KitchenShedAct.this, "insertKitchen");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed captures match neither branch and keep any earlier photo and Base64
        // value.
        if (requestCode == KITCHEN_CAMERA_REQUEST1 && resultCode == RESULT_OK) {

            Bitmap photo = (Bitmap) data.getExtras().get("data");
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // PNG is lossless, so the quality argument 100 has no effect; Base64.DEFAULT below
            // wraps the encoded text with newlines.
            photo.compress(Bitmap.CompressFormat.PNG, 100, stream);
            byte[] byte_arr = stream.toByteArray();

            // The view is cleared first, then shows the new thumbnail.
            mBinding.kitchenImg1.setImageBitmap(null);
            mBinding.kitchenImg1.destroyDrawingCache();
            mBinding.kitchenImg1.setImageBitmap(photo);
            imgeone = Base64.encodeToString(byte_arr, Base64.DEFAULT);
        } else if (requestCode == KITCHEN_CAMERA_REQUEST2 && resultCode == RESULT_OK) {
            Bitmap photo = (Bitmap) data.getExtras().get("data");
            imagetwo = "";
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            photo.compress(Bitmap.CompressFormat.PNG, 100, stream);
            byte[] byte_arr = stream.toByteArray();

            mBinding.kitchenImg2.setImageBitmap(null);
            mBinding.kitchenImg2.destroyDrawingCache();
            mBinding.kitchenImg2.setImageBitmap(photo);
            imagetwo = Base64.encodeToString(byte_arr, Base64.DEFAULT);
        }
    }

    /**
     * Sets the enabled state of every direct child of the group, such as its radio buttons, to the
     * enable argument.
     */
    private void Disable_Or_Enable_RG_Button(RadioGroup radioGroup, boolean enable) {
        int radioButtonCount = radioGroup.getChildCount();
        for (int i = 0; i < radioButtonCount; i++) {
            radioGroup.getChildAt(i).setEnabled(enable);
        }
    }

    @Override
    public void Success(String response, String methodName) {
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        };
        PopUtils.okDialogue(this, WebserviceCall.successMessage, onClickListener);
    }

    @Override
    public void Fail(String error, String methodName) {
        // Shows the shared WebserviceCall.Error text; the error argument is not used.
        PopUtils.showToast(this, WebserviceCall.Error);
    }

    @Override
    public void NetworkNotAvail() {
        PopUtils.showToast(this,"No internet");
    }

    @Override
    public void AppUpdate() {
        // The update download starts only with a connection and a non-empty APP_UPDATE_URL;
        // otherwise nothing is shown.
        if (PopUtils.checkInternetConnection(this)) {
            if (!TextUtils.isEmpty(WebserviceCall.APP_UPDATE_URL))
                new UpdateAppVersion(this).execute(WebserviceCall.APP_UPDATE_URL);
        }
    }
}
