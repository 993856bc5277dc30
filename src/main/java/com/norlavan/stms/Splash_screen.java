/*
 * Shows the splash layout, makes sure the app holds a fixed set of runtime permissions, then moves
 * on to MainActivity after a short delay. On API 23 and later onCreate goes through
 * requestPermissions, which asks the system only for permissions not yet held and calls init at
 * once when none are missing; on older versions init runs directly. When the permission dialog
 * closes, onRequestPermissionsResult calls init only if every permission it checks is granted,
 * otherwise it shows a toast and the splash stays. The handler field is shared by init, which
 * posts the delayed start, and onDestroy, which clears it.
 */
package com.norlavan.stms;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Splash_screen extends AppCompatActivity {
    /**
     * Request code that ties the request made in requestPermissions to its result in
     * onRequestPermissionsResult; any other code is passed on to the superclass there.
     */
    private final int REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS = 124;
    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity,
     * normally the main thread, so the Runnable posted by init runs there.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Any exception from the permission check or from scheduling the delay is only printed,
        // which leaves the splash on screen with nothing scheduled.
        try{

            // Runtime permissions start at Android 6.0 (API 23); below that they are granted at
            // install time, so the request step is skipped.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions();
            } else {
                init();
            }
        }catch (Exception e){
            e.printStackTrace();
        }


    }

    /**
     * Waits 1500 ms, then opens MainActivity, unless the splash is destroyed first (onDestroy drops
     * the wait). finish() removes the splash from the back stack so Back does not return to it.
     */
    public void init() {
        int SPLASH_TIME_OUT = 1500;
        handler.postDelayed(new Runnable() {
            public void run() {
                Intent intialize = new Intent(Splash_screen.this, MainActivity.class);
                startActivity(intialize);
                finish();
            }
        }, SPLASH_TIME_OUT);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending callback and message on this handler, so the Runnable
        // from init cannot start MainActivity after the splash is gone.
        handler.removeCallbacksAndMessages(null);
    }


    /**
     * Collects each listed permission the app does not hold into permissionsList through
     * addPermission; permissionsNeeded gets a readable label only for those whose rationale flag
     * came back false.
     */
    private void requestPermissions() {
        List<String> permissionsNeeded = new ArrayList<>();
        final List<String> permissionsList = new ArrayList<>();
        if (!addPermission(permissionsList, Manifest.permission.INTERNET))
            permissionsNeeded.add("InterNet");
        if (!addPermission(permissionsList, Manifest.permission.READ_PHONE_STATE))
            permissionsNeeded.add("Read State");
        if (!addPermission(permissionsList, Manifest.permission.ACCESS_NETWORK_STATE))
            permissionsNeeded.add("Access network state");
        if (!addPermission(permissionsList, Manifest.permission.ACCESS_WIFI_STATE))
            permissionsNeeded.add("Access wifi state");
        if (!addPermission(permissionsList, Manifest.permission.ACCESS_FINE_LOCATION))
            permissionsNeeded.add("Access Fine Location");
        if (!addPermission(permissionsList, Manifest.permission.ACCESS_COARSE_LOCATION))
            permissionsNeeded.add("Access Coarse Location");
        if (!addPermission(permissionsList, Manifest.permission.WRITE_EXTERNAL_STORAGE))
            permissionsNeeded.add("Write External Storage");
        if (!addPermission(permissionsList, Manifest.permission.RECORD_AUDIO))
            permissionsNeeded.add("Record Audio");
        if (!addPermission(permissionsList, Manifest.permission.CAMERA))
            permissionsNeeded.add("Camera");
        // Any missing permission leads to a system request and a return, and the result arrives
        // later in onRequestPermissionsResult, which decides whether init runs.
        if (permissionsList.size() > 0) {
            if (permissionsNeeded.size() > 0) {
                // Labels are joined in check order with commas, e.g. missing Record Audio and
                // Camera give "You need to grant access to Record Audio, Camera".
                String message = "You need to grant access to " + permissionsNeeded.get(0);
                for (int i = 1; i < permissionsNeeded.size(); i++)
                    message = message + ", " + permissionsNeeded.get(i);
                try {
                    ActivityCompat.requestPermissions(Splash_screen.this, permissionsList.toArray(new String[permissionsList.size()]), REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS);
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                }
                return;
            }
            ActivityCompat.requestPermissions(Splash_screen.this, permissionsList.toArray(new String[permissionsList.size()]), REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS);
            return;
        }
        // Reached only when every permission checked above is already held, so no dialog appears
        // and the delay starts at once.
        init();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResult) {

        switch (requestCode) {
            case REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS: {

                // Every entry starts as PackageManager.PERMISSION_GRANTED. A permission left out of
                // this request, for example one already granted, therefore passes the check below.
                Map<String, Integer> perms = new HashMap<>();

                perms.put(Manifest.permission.READ_PHONE_STATE, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.INTERNET, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.ACCESS_NETWORK_STATE, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.READ_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.RECORD_AUDIO, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.CAMERA, PackageManager.PERMISSION_GRANTED);


                // Overwrites the defaults with the real results; permissions and grantResult are
                // parallel arrays indexed together. An empty result leaves every default in place,
                // so the check below passes.
                for (int i = 0; i < permissions.length; i++)
                    perms.put(permissions[i], grantResult[i]);

                // Only the seven map entries are checked; the Wi-Fi and location permissions are
                // requested but are not keys here, so a denial of just those still lets init run.
                if (
                        perms.get(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
                                && perms.get(Manifest.permission.INTERNET) == PackageManager.PERMISSION_GRANTED
                                && perms.get(Manifest.permission.ACCESS_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED
                                && perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                                && perms.get(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
                                && perms.get(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                                && perms.get(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                ) {
                        init();


                } else {
                    // Nothing else is scheduled on this path, so the splash stays on screen until
                    // the user leaves it.
                    Toast.makeText(this, "Some Permission is Denied", Toast.LENGTH_SHORT)
                            .show();
                }
            }
            break;

            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResult);
        }

    }

    // Returns false when the permission is missing and no rationale is to be shown for it.
    private boolean addPermission(List<String> permissionsList, String permission) {
        // A permission already held is not added and counts as true.
        if (ContextCompat.checkSelfPermission(Splash_screen.this, permission) != PackageManager.PERMISSION_GRANTED) {
            permissionsList.add(permission);
            return ActivityCompat.shouldShowRequestPermissionRationale(Splash_screen.this, permission);
        }

        return true;
    }

}
