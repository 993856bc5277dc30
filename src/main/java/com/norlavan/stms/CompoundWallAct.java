/*
 * Collects a compound-wall survey entry: whether a wall exists, whether one is required, and an
 * inner and an outer photo, then posts them to the server as the "insertCompound" request. When
 * WebserviceCall.mCompoundWall holds a saved record, onCreate prefills the radio groups from it
 * and locks them, and only then registers the availability listener. Every click first passes
 * PopUtils.validateDistance; the image clicks launch the camera, and onActivityResult turns each
 * returned thumbnail into a Base64 PNG string kept in imgeone or imagetwo. Submit validates the
 * selections and both photos, builds a small XML string and sends everything through
 * RequestServer, whose outcome arrives through the ServerResponseListener callbacks below.
 */
package com.norlavan.stms;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.norlavan.stms.databinding.ActivityCompoundwalBinding;
import com.norlavan.stms.retroserver.UpdateAppVersion;
import com.norlavan.stms.server.RequestServer;
import com.norlavan.stms.server.ServerResponseListener;
import com.norlavan.stms.server.WebserviceCall;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

public class CompoundWallAct extends AppCompatActivity implements View.OnClickListener,RadioGroup.OnCheckedChangeListener, ServerResponseListener{



    /**
     * Request code for a geo-fence screen; a RESULT_OK reply carrying this code stores its
     * "COORDINATES" list in mCoordinates.
     */
    public final static int GEO_FENCE_REQUEST=198;

    private ImageView compound_img_1,compound_img_2;
    /**
     * The two request codes tell onActivityResult which view a returned photo belongs to: code 1
     * fills compound_img_1 and imgeone, code 2 fills compound_img_2 and imagetwo.
     */
    private static final int CAMERA_REQUEST1 = 1;
    private static final int CAMERA_REQUEST2 = 2;

    ActivityCompoundwalBinding mBinding;
    private double distanceFind;

    //Image Convert to String
    private String imgeone,imagetwo;

    /**
     * Set only from a geo-fence result; it stays null until one arrives.
     */
    ArrayList<String> mCoordinates;

    /**
     * onCreate method
     * @param savedInstanceState - super class reference object
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding= DataBindingUtil.setContentView(this,R.layout.activity_compoundwal);

        //INFLATE TOOLBAR
        Toolbar toolbar1 = findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar1);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Compound walls");
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_24);

        // perform setOnClickListener on back arrow
        toolbar1.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        compound_img_1 = findViewById(R.id.compound_img_1);
        compound_img_2 = findViewById(R.id.compound_img_2);

        compound_img_1.setOnClickListener(this);
        compound_img_2.setOnClickListener(this);
        mBinding.submitBtn.setOnClickListener(this);

        //If user has Already inserted Data
        if (WebserviceCall.mCompoundWall!=null)
        {
            /**
             - CompoundWall Availability
             - RequiredCompound Wall
             */
            if (WebserviceCall.mCompoundWall.getCompundavail().equalsIgnoreCase("Yes"))
            {
                // A recognised saved answer ("Yes" or "no", any case) is checked and its group
                // disabled so it cannot be changed; any other value checks the default button and
                // leaves the group editable. These setChecked calls do not reach onCheckedChanged,
                // because that listener is registered at the end of onCreate.
                mBinding.cmpdAvailYesRb.setChecked(true);
                Disable_Or_Enable_RG_Button(mBinding.cmpdAvialRg,false);
            }
           else if (WebserviceCall.mCompoundWall.getCompundavail().equalsIgnoreCase("no"))
            {
                mBinding.cmpdAvailNoRb.setChecked(true);
                Disable_Or_Enable_RG_Button(mBinding.cmpdAvialRg,false);
            }
            else
            {      mBinding.cmpdAvailYesRb.setChecked(true);
                Disable_Or_Enable_RG_Button(mBinding.cmpdAvialRg,true);
            }

            // The required answer follows the same lock-or-edit rule, mapping "yes" to the
            // full-length button and "no" to the partial button.
            if (WebserviceCall.mCompoundWall.getCompundrequired().equalsIgnoreCase("yes"))
            {
                mBinding.cmpdFulllengthRb.setChecked(true);
                Disable_Or_Enable_RG_Button(mBinding.cmpdReqWallRg,false);
            }
            else if (WebserviceCall.mCompoundWall.getCompundrequired().equalsIgnoreCase("no"))
            {
                mBinding.cmpdPartialRb.setChecked(true);
                Disable_Or_Enable_RG_Button(mBinding.cmpdReqWallRg,false);
            }

            else{
                mBinding.cmpdFulllengthRb.setChecked(true);
                Disable_Or_Enable_RG_Button(mBinding.cmpdReqWallRg,true);
            }


            //Make Visible Or Invisible on response value of Compound Wall availability
            if (WebserviceCall.mCompoundWall.getCompundavail().equalsIgnoreCase("no"))
                mBinding.wallRequiredLl.setVisibility(View.GONE);

            else
                mBinding.wallRequiredLl.setVisibility(View.VISIBLE);

        }

        //Add Group Change Listener
        mBinding.cmpdAvialRg.setOnCheckedChangeListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CAMERA_REQUEST1 && resultCode == RESULT_OK) {
            // The camera returns only a thumbnail bitmap in the "data" extra. PNG is lossless, so
            // the quality value of 100 has no effect, and the bytes are Base64-encoded so they can
            // travel as a request parameter.
            Bitmap photo = (Bitmap) data.getExtras().get("data");
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            photo.compress(Bitmap.CompressFormat.PNG, 100, bytes);
            byte[] imageBytes=bytes.toByteArray();
            // Clearing the view before setting the new bitmap lets a retake replace the earlier
            // photo.
            compound_img_1.setImageBitmap(null);
            compound_img_1.destroyDrawingCache();
            compound_img_1.setImageBitmap(photo);


            // insertCompounWallDetails checks this string and sends it as CompoundImage1;
            // Base64.DEFAULT inserts line breaks into long output.
            imgeone = Base64.encodeToString(imageBytes, Base64.DEFAULT);
        }

        else if (requestCode == CAMERA_REQUEST2 && resultCode == RESULT_OK) {
            Bitmap photo = (Bitmap) data.getExtras().get("data");
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            photo.compress(Bitmap.CompressFormat.PNG, 100, bytes);
            byte[] imageBytes=bytes.toByteArray();
            compound_img_2.setImageBitmap(null);
            compound_img_2.destroyDrawingCache();
            compound_img_2.setImageBitmap(photo);


            // Same handling as the first photo; this string is sent as CompoundImage2 and gates
            // the "Capture Outer View" check.
            imagetwo = Base64.encodeToString(imageBytes, Base64.DEFAULT);
        }
        else if (requestCode==GEO_FENCE_REQUEST && resultCode==RESULT_OK)
        {
            //Get Coordinates sent back with the result
            Bundle mData=data!=null ? data.getExtras() : null;
            // A result without extras leaves mCoordinates at its previous value.
            if (mData!=null)
            {
                mCoordinates=mData.getStringArrayList("COORDINATES");
            }
        }



    }

    /**
     * onClick menthod
     * @param view - callback view object
     */
    @Override
    public void onClick(View view) {
        try {
            // Every click, including submit, first passes the distance check; when
            // validateDistance returns false the click does nothing. Any exception below is caught
            // here.
            if (!PopUtils.validateDistance(this, BaseActivity.latitudeVal,BaseActivity.longitudeVal))return;
        // One capture intent serves both image views; only the request code passed with it
        // differs.
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        switch (view.getId())
        {
            case R.id.compound_img_1:
                startActivityForResult(cameraIntent, CAMERA_REQUEST1);
                break;

            case R.id.compound_img_2:
                startActivityForResult(cameraIntent, CAMERA_REQUEST2);
                break;

            case R.id.submit_btn:
                insertCompounWallDetails();

                break;
        }
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * <h>insertCompounWallDetails</h> method
     * integrates Compound wall details to server
     */
    private void insertCompounWallDetails() {
        //Availability RadioGroup
        RadioButton mAvialabilityRb=findViewById(mBinding.cmpdAvialRg.getCheckedRadioButtonId());
        // getCheckedRadioButtonId returns -1 when nothing is checked, so findViewById gives null
        // and submission stops with a prompt.
        if (mAvialabilityRb == null) {
            PopUtils.showToast(this, "Select Compound Wall Available");
            return;
        }
        String mavailValue=mAvialabilityRb.getText().toString();

        //Required Compound Wall Radio Grop
        String mrequiredValue="";
        // The required answer is read only when the checked availability text is "Yes". Otherwise
        // mrequiredValue stays empty and is sent as an empty element, so a selection left in the
        // hidden required group is ignored.
        if (!TextUtils.isEmpty(mavailValue) && mavailValue.equalsIgnoreCase("Yes"))
        {
            RadioButton mRequiredRb=findViewById(mBinding.cmpdReqWallRg.getCheckedRadioButtonId());
            if (mRequiredRb == null) {
                PopUtils.showToast(this, "Select Compound Wall Required");
                return;
            }
            mrequiredValue=mRequiredRb.getText().toString();
        }

        // Both photos must be present before sending; the checks run in order, so a missing inner
        // view is reported before a missing outer view.
        if (TextUtils.isEmpty(imgeone)) {
            PopUtils.showToast(this, "Capture Inner View");
            return;
        }

        if (TextUtils.isEmpty(imagetwo)) {
            PopUtils.showToast(this, "Capture Outer View");
            return;
        }

        // Example: with availability text "No", CompoundData becomes
        // "<CompoundWall><compundavail>No</compundavail><compundrequired></compundrequired></CompoundWall>".
        String availTag="<compundavail>"+mavailValue+"</compundavail>";
        String requiedCompoundWall="<compundrequired>"+mrequiredValue+"</compundrequired>";

        // All parameters are added before ProccessRequest starts the call named "insertCompound";
        // this activity, a ServerResponseListener, is passed in.
        RequestServer mNewRequest = new RequestServer(this);
        mNewRequest.addParam("UserName", LoginActivity.userName);
        mNewRequest.addParam("CompoundImage1", imgeone);
        mNewRequest.addParam("CompoundImage2", imagetwo);
        String mData="<CompoundWall>"+availTag+""+requiedCompoundWall+"</CompoundWall>";
        mNewRequest.addParam("CompoundData", mData);
        mNewRequest.addParam("version", LoginActivity.versionID);

        mNewRequest.ProccessRequest(this, "insertCompound");
    }

    //Server CallBacks
    @Override
    public void Success(String response, String methodName) {

        /*Close the screen once the success dialog is confirmed*/
        View.OnClickListener listener=new View.OnClickListener()
        {
            @Override
            public void onClick(View view) {
                finish();
            }
        };

        // The screen stays open until the user confirms the dialog showing
        // WebserviceCall.successMessage; the confirm listener then finishes the activity.
        PopUtils.okDialogue(this, WebserviceCall.successMessage,listener);
    }

    @Override
    public void Fail(String error, String methodName) {
        PopUtils.showToast(this, WebserviceCall.successMessage);
    }

    @Override
    public void NetworkNotAvail() {
        PopUtils.showToast(this, "No internet");
    }

    @Override
    public void AppUpdate() {
        // The update download starts only when a connection is available and
        // WebserviceCall.APP_UPDATE_URL is non-empty; otherwise the callback does nothing.
        if(!PopUtils.checkInternetConnection(this)) {
            return;
        }

        if(!TextUtils.isEmpty(WebserviceCall.APP_UPDATE_URL)) {
            new UpdateAppVersion(this).execute(WebserviceCall.APP_UPDATE_URL);
        }
    }

    /**
     * <h>Disable_Or_Enable_RG_Button</h> method
     */
    private void Disable_Or_Enable_RG_Button(RadioGroup radioGroup,boolean enabled)
    {
        // Every child of the group is cast to RadioButton, so the group must contain only
        // RadioButtons.
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            ((RadioButton) radioGroup.getChildAt(i)).setEnabled(enabled);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Runs only for user changes after onCreate's prefill. Choosing the button whose text is
        // "no" (any case) hides the wall-required section; any other choice shows it again. Its
        // selection is not cleared.
        RadioButton rb=radioGroup.findViewById(checkedId);
        String mCompoundWallStustus=rb.getText().toString();
        if (mCompoundWallStustus.equalsIgnoreCase("no"))
            mBinding.wallRequiredLl.setVisibility(View.GONE);
       else
            mBinding.wallRequiredLl.setVisibility(View.VISIBLE);
    }
}
