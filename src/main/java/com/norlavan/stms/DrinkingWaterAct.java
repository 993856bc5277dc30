/*
 * Screen for recording drinking-water details. It prefills fields from the shared
 * WebserviceCall.mDrinkingWater record, lets the user take two camera photos, and submits
 * everything to the server. Each photo comes back through onActivityResult, which shows it and
 * keeps it as a Base64 PNG string; an empty string marks a photo not yet taken. Every click must
 * first pass PopUtils.validateDistance on the coordinates held in BaseActivity. The submit button
 * then requires both photos before insertDrinkingwaterData builds an XML payload and sends it
 * through RequestServer. As a ServerResponseListener, the activity reports outcomes with a dialog,
 * toasts or an update download.
 */
package com.norlavan.stms;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.norlavan.stms.databinding.ActivityDrinkingwaterBinding;
import com.norlavan.stms.retroserver.UpdateAppVersion;
import com.norlavan.stms.server.RequestServer;
import com.norlavan.stms.server.ServerResponseListener;
import com.norlavan.stms.server.WebserviceCall;

import java.io.ByteArrayOutputStream;
import java.util.List;

public class DrinkingWaterAct extends AppCompatActivity implements View.OnClickListener, ServerResponseListener {
    /**
     * Request codes that tell onActivityResult which of the two image slots a camera result
     * belongs to.
     */
    private static final int CAMERA_REQUEST1 = 1;
    private static final int CAMERA_REQUEST2 = 2;
    private ImageView drinkwater_img_1, drinkwater_img_2;
    /**
     * Empty until a photo is captured. The submit branch of onClick treats an empty string as a
     * missing photo, and a later capture overwrites the earlier one.
     */
    String base64string1 = "", base64string2 = "";
    private ArrayAdapter<String> srcAdapter;
    private List<String> dwsList;
    private double distanceFind;

    /**
     * Set in onCreate and used for the radio groups, the source text and the submit button; the
     * two image views are looked up with findViewById instead.
     */
    private ActivityDrinkingwaterBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DataBindingUtil.setContentView both inflates the layout and returns the binding, so
        // mBinding is usable from this point on.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_drinkingwater);

        Toolbar toolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Drinking Water");
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_24);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        drinkwater_img_1 = findViewById(R.id.drinkwater_img_1);
        drinkwater_img_2 = findViewById(R.id.drinkwater_img_2);

        drinkwater_img_1.setOnClickListener(this);
        drinkwater_img_2.setOnClickListener(this);
        mBinding.dwSubmitBtn.setOnClickListener(this);

        // The source text is prefilled only when the stored value is non-null; otherwise the field
        // keeps its layout default.
        if (WebserviceCall.mDrinkingWater.getSourceofwater() != null)
            mBinding.sourceWaterTxt.setText(WebserviceCall.mDrinkingWater.getSourceofwater());

        // A stored "yes" or "no" (any case) selects that button and disables the group, so the
        // saved answer cannot be changed. Anything else selects a default (taps yes here, sump no
        // below) and leaves the group editable.
        if (WebserviceCall.mDrinkingWater.getTaps().equalsIgnoreCase("yes")) {
            mBinding.topsYesRb.setChecked(true);
            Disable_Or_Enable_RG_Button(mBinding.batterytopsRg, false);
        } else if (WebserviceCall.mDrinkingWater.getTaps().equalsIgnoreCase("no")) {
            mBinding.topsNoRb.setChecked(true);
            Disable_Or_Enable_RG_Button(mBinding.batterytopsRg, false);
        } else {
            mBinding.topsYesRb.setChecked(true);
            Disable_Or_Enable_RG_Button(mBinding.batterytopsRg, true);
        }
        if (WebserviceCall.mDrinkingWater.getSump().equalsIgnoreCase("yes")) {
            mBinding.surpYesRb.setChecked(true);
            Disable_Or_Enable_RG_Button(mBinding.surpRg, false);
        } else if (WebserviceCall.mDrinkingWater.getSump().equalsIgnoreCase("no")) {
            mBinding.suppNoRb.setChecked(true);
            Disable_Or_Enable_RG_Button(mBinding.surpRg, false);
        } else {
            mBinding.suppNoRb.setChecked(true);
            Disable_Or_Enable_RG_Button(mBinding.surpRg, true);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with another request code, or a cancelled capture, changes nothing, so a
        // previously taken photo is kept.
        if (requestCode == CAMERA_REQUEST1 && resultCode == RESULT_OK) {
            // The "data" extra of an ACTION_IMAGE_CAPTURE result is a small thumbnail bitmap. It
            // is re-encoded as PNG, where the quality value 100 is ignored because PNG is
            // lossless.
            Bitmap photo = (Bitmap) data.getExtras().get("data");
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            photo.compress(Bitmap.CompressFormat.PNG, 100, stream);
            byte[] byteArray = stream.toByteArray();

            drinkwater_img_1.setImageBitmap(null);
            drinkwater_img_1.destroyDrawingCache();

            drinkwater_img_1.setImageBitmap(photo);
            // Base64.DEFAULT inserts line breaks into the output, so the string sent to the server
            // spans several lines.
            base64string1 = Base64.encodeToString(byteArray, Base64.DEFAULT);
        } else if (requestCode == CAMERA_REQUEST2 && resultCode == RESULT_OK) {
            Bitmap photo = (Bitmap) data.getExtras().get("data");
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            photo.compress(Bitmap.CompressFormat.PNG, 100, stream);
            byte[] byteArray = stream.toByteArray();

            drinkwater_img_2.setImageBitmap(null);
            drinkwater_img_2.destroyDrawingCache();

            drinkwater_img_2.setImageBitmap(photo);
            base64string2 = Base64.encodeToString(byteArray, Base64.DEFAULT);
        }
    }


    @Override
    public void onClick(View v) {
        try {
            // Image taps and submit alike do nothing unless the distance check passes. Any
            // exception thrown below is caught and only printed.
            if (PopUtils.validateDistance(this, BaseActivity.latitudeVal, BaseActivity.longitudeVal)) {
                Intent cInt = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                switch (v.getId()) {
                    case R.id.drinkwater_img_1:
                        startActivityForResult(cInt, CAMERA_REQUEST1);
                        break;
                    case R.id.drinkwater_img_2:
                        startActivityForResult(cInt, CAMERA_REQUEST2);
                        break;
                    case R.id.dw_submit_btn:
                        // Photo 1 is checked before photo 2, so the toast names the first missing
                        // photo; data is sent only when both are present.
                        if (base64string1.equalsIgnoreCase("")) {
                            PopUtils.showToast(DrinkingWaterAct.this, "Drinking water Photo 1");
                        } else if (base64string2.equalsIgnoreCase("")) {
                            PopUtils.showToast(DrinkingWaterAct.this, "Drinking water Photo 2");
                        } else {
                            insertDrinkingwaterData();
                        }
                        break;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Reads the checked button of each radio group and uses its visible label as the value, then
     * wraps the fields in one Drinkingwater XML element, with seperatewatertank always 0. For
     * example, a source text of Borewell gives <sourceofwater>Borewell</sourceofwater>, followed
     * by the sump and taps elements in that order.
     */
    private void insertDrinkingwaterData() {
        String taps_str, sump_str, source_water_str;

        int batterySelectedId = mBinding.batterytopsRg.getCheckedRadioButtonId();
        int surpSelectedId = mBinding.surpRg.getCheckedRadioButtonId();

        RadioButton batterytopsRb = findViewById(batterySelectedId);
        RadioButton surpRb = findViewById(surpSelectedId);

        // free text is escaped so it cannot break the surrounding XML
        source_water_str = "<sourceofwater>" + TextUtils.htmlEncode(mBinding.sourceWaterTxt.getText().toString()) + "</sourceofwater>";
        // Radio labels are inserted as they are, unlike the free-text source field.
        sump_str = "<sump>" + surpRb.getText().toString() + "</sump>";
        taps_str = "<taps>" + batterytopsRb.getText().toString() + "</taps>";

        RequestServer request = new RequestServer(this);
        request.addParam("UserName", LoginActivity.userName);
        request.addParam("DrinkingwaterImage1", base64string1);
        request.addParam("DrinkingwaterImage2", base64string2);
        request.addParam("DrinkingwaterData", "<Drinkingwater><seperatewatertank>0</seperatewatertank>" +
                source_water_str + sump_str + taps_str + "</Drinkingwater>");
        request.addParam("version", LoginActivity.versionID);
        request.ProccessRequest(this, "insertDrinkingwater");
    }

    @Override
    public void Success(String msg, String requestid) {
        // The activity closes only when the user confirms the dialog, not as soon as the reply
        // arrives.
        View.OnClickListener positiveListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        };
        PopUtils.okDialogue(this, WebserviceCall.successMessage, positiveListener);
    }

    @Override
    public void Fail(String msg, String requestid) {
        PopUtils.showToast(DrinkingWaterAct.this, WebserviceCall.successMessage);
    }

    @Override
    public void NetworkNotAvail() {
        PopUtils.showToast(DrinkingWaterAct.this, "No internet");
    }

    @Override
    public void AppUpdate() {
        // The update starts only when a connection is present and an update URL has been supplied.
        if (PopUtils.checkInternetConnection(DrinkingWaterAct.this) && !TextUtils.isEmpty(WebserviceCall.APP_UPDATE_URL)) {
            new UpdateAppVersion(DrinkingWaterAct.this).execute(WebserviceCall.APP_UPDATE_URL);
        }
    }

    /**
     * Enables or disables every child of the group. Each child is cast to RadioButton, so any
     * other view type inside the group would throw ClassCastException.
     */
    private void Disable_Or_Enable_RG_Button(RadioGroup radioGroup, boolean enable) {
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            RadioButton radioButton = (RadioButton) radioGroup.getChildAt(i);
            radioButton.setEnabled(enable);
        }
    }

}
