/*
 * Acts as the logged-in home screen, and shares its state through static fields instead of extras.
 * LoginActivity.userName and versionID identify the user in each request, and WebserviceCall holds
 * the school details shown here plus the parsed server results. onCreate guards the login, fills
 * the header and wires the buttons. onResume then sends getComponentStatus, and the reply comes
 * back through the ServerResponseListener callbacks, keyed by the method name given to
 * ProccessRequest. Since it extends BaseActivity, the device location is tracked while this screen
 * lives.
 */
package com.norlavan.stms;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.norlavan.stms.databinding.ActivityMainBinding;
import com.norlavan.stms.models.ComponentsModel;
import com.norlavan.stms.server.RequestServer;
import com.norlavan.stms.server.ServerResponseListener;
import com.norlavan.stms.server.WebserviceCall;

/**
 * The dashboard: the school record that login loaded and one button per component screen. On every
 * resume it asks the server which components are done and marks their buttons; Confirm sends the
 * school's final confirmation. With nobody logged in it hands over to LoginActivity.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener, ServerResponseListener {

    ActivityMainBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This runs BaseActivity's setup, which starts location tracking even when the login guard
        // below leaves straight away.
        super.onCreate(savedInstanceState);
        // Nobody logged in yet (as after the splash): log in first.
        if (LoginActivity.userName == null) {
            startActivity(new Intent(MainActivity.this, LoginActivity.class));
            finish();
            // On this path the layout is never inflated and mBinding stays null, so code that
            // touches views must not run afterwards.
            return;
        }
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        setSupportActionBar(mBinding.myToolbar);
        getSupportActionBar().setTitle("Dashboard");

        // Each value is taken from WebserviceCall's static fields as login left them; a field
        // still null shows as the text null.
        mBinding.schoolNameTv.setText("School Name : " + WebserviceCall.SchoolName);
        mBinding.schoolCodeTv.setText("School Code : " + WebserviceCall.SchoolCode);
        mBinding.districtTv.setText("District : " + WebserviceCall.DistrictName);
        mBinding.mandalTv.setText("Mandal : " + WebserviceCall.MandalName);
        mBinding.villageTv.setText("Village : " + WebserviceCall.VillageName);
        mBinding.boysTv.setText("Boys : " + WebserviceCall.BoysEnrolled);
        mBinding.girlsTv.setText("Girls : " + WebserviceCall.GirlsEnrolled);
        mBinding.totalTv.setText("Total : " + WebserviceCall.TotalEnrollment);

        mBinding.classRoomsBtn.setOnClickListener(this);
        mBinding.toiletsBtn.setOnClickListener(this);
        mBinding.drinkingWaterBtn.setOnClickListener(this);
        mBinding.compoundWallBtn.setOnClickListener(this);
        mBinding.kitchenShedBtn.setOnClickListener(this);
        mBinding.entireSchoolBtn.setOnClickListener(this);
        mBinding.geoFencingBtn.setOnClickListener(this);
        mBinding.confirmBtn.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skips the status request when onCreate has finished the screen, since its Success would
        // reach a null mBinding.
        if (isFinishing()) {
            return;
        }
        // Runs on every resume, including returning from a component screen, so work finished
        // there shows on its button.
        RequestServer req = new RequestServer(MainActivity.this);
        req.addParam("UserName", LoginActivity.userName);
        req.addParam("version", LoginActivity.versionID);
        // This method name comes back as methodName in Success or Fail, which is how the two
        // requests' replies are told apart.
        req.ProccessRequest(MainActivity.this, "getComponentStatus");
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.classRoomsBtn) {
            startActivity(new Intent(MainActivity.this, ActivitiesListAct.class));
        } else if (v == mBinding.toiletsBtn) {
            startActivity(new Intent(MainActivity.this, NewToiletsActivity.class));
        } else if (v == mBinding.drinkingWaterBtn) {
            startActivity(new Intent(MainActivity.this, DrinkingWaterAct.class));
        } else if (v == mBinding.compoundWallBtn) {
            startActivity(new Intent(MainActivity.this, CompoundWallAct.class));
        } else if (v == mBinding.kitchenShedBtn) {
            startActivity(new Intent(MainActivity.this, KitchenShedAct.class));
        } else if (v == mBinding.entireSchoolBtn) {
            startActivity(new Intent(MainActivity.this, EntireSchoolAct.class));
        } else if (v == mBinding.geoFencingBtn) {
            startActivity(new Intent(MainActivity.this, GeoFencingActivity.class));
        } else if (v == mBinding.confirmBtn) {
            // The confirmation sends only the user name and version; the server's reply text is
            // shown when Success arrives.
            RequestServer req = new RequestServer(MainActivity.this);
            req.addParam("UserName", LoginActivity.userName);
            req.addParam("version", LoginActivity.versionID);
            req.ProccessRequest(MainActivity.this, "insertSchoolConfirmation");
        }
    }

    /**
     * Marks each component whose flag is "1"; the class rooms flag stands for the rooms menu.
     */
    private void markCompletedComponents(ComponentsModel status) {
        markIfDone(mBinding.classRoomsBtn, status.getClassroomsflag());
        markIfDone(mBinding.toiletsBtn, status.getToiletsflag());
        markIfDone(mBinding.drinkingWaterBtn, status.getDrinkingwaterflag());
        markIfDone(mBinding.compoundWallBtn, status.getCompoundflag());
        markIfDone(mBinding.kitchenShedBtn, status.getKitchenflag());
        markIfDone(mBinding.entireSchoolBtn, status.getCampusflag());
        markIfDone(mBinding.geoFencingBtn, status.getGeoflag());
    }

    private void markIfDone(View button, String flag) {
        // The constant goes first, so a null flag is simply not done. Any value other than "1"
        // leaves the background unchanged, and a mark is never cleared while the screen lives.
        if ("1".equals(flag)) {
            button.setBackgroundResource(R.drawable.btn_complet);
        }
    }

    @Override
    public void Success(String response, String methodName) {
        if (methodName.equalsIgnoreCase("getComponentStatus")) {
            // The parsed status is read from WebserviceCall's static field, not from response;
            // while it is null, no button is marked.
            if (WebserviceCall.mComponetsStatus != null) {
                markCompletedComponents(WebserviceCall.mComponetsStatus);
            }
        } else if (methodName.equalsIgnoreCase("insertSchoolConfirmation")) {
            // A null listener means OK only dismisses the dialog.
            PopUtils.okDialogue(MainActivity.this, WebserviceCall.successMessage, null);
        }
    }

    @Override
    public void Fail(String error, String methodName) {
        // The error parameter is not used; the toast shows WebserviceCall.Error, which appears
        // empty while it is null.
        PopUtils.showToast(this, WebserviceCall.Error);
    }

    @Override
    public void NetworkNotAvail() {
        PopUtils.showToast(this, "No internet");
    }

    @Override
    public void AppUpdate() {
        // Nothing happens unless the device is online and WebserviceCall.APP_UPDATE_URL is set.
        PopUtils.updateApp(this);
    }
}
