package com.norlavan.stms;

import android.location.Location;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Screens that need the device location extend this. While one of them lives, latitudeVal and
 * longitudeVal follow the fixes its GPSTracker receives; they keep the last values afterwards and
 * are 0.0 before the first fix. The capture screens read them for the distance check.
 */
public class BaseActivity extends AppCompatActivity {

    public static double latitudeVal;
    public static double longitudeVal;

    private GPSTracker locationTracker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Also runs from the GPSTracker constructor with the last known location, so the fields
        // can change before the first live fix.
        locationTracker = new GPSTracker(this) {
            @Override
            public void onLocationChanged(Location location) {
                // The super call stores the fix first, so the getters below return this location.
                super.onLocationChanged(location);
                latitudeVal = getLatitude();
                longitudeVal = getLongitude();
            }
        };
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this the listener keeps receiving fixes after the screen is gone.
        locationTracker.stopUsingGPS();
    }
}
