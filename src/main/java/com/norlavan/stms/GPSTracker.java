package com.norlavan.stms;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;

import java.util.List;

/**
 * The device location, from the GPS and network providers. It starts listening when created and
 * keeps the latest fix until stopUsingGPS is called. Without the location permission nothing
 * listens, and before the first fix the coordinates are 0.0.
 */
public class GPSTracker implements LocationListener {

    // The minimum time between updates in milliseconds
    private static final long MIN_TIME_BW_UPDATES = 1000;
    // The minimum distance to change updates in meters
    private static final float MIN_DISTANCE_CHANGE_FOR_UPDATES = 0;

    /**
     * Used for the system service, the dialog and the settings screen; the dialog needs an
     * activity.
     */
    private final Context mContext;
    private LocationManager locationManager;
    /**
     * Set once any provider accepted the listener; canGetLocation reads it.
     */
    private boolean isListening = false;
    private double latitude;
    private double longitude;

    public GPSTracker(Context context) {
        this.mContext = context;
        getLocation();
    }

    /**
     * Asks the network and GPS providers for updates, also while one is switched off so its fixes
     * come once it is on, and starts from the last known location, the GPS one before the network
     * one.
     */
    private void getLocation() {
        try {
            locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
            List<String> providers = locationManager.getAllProviders();
            Location location = null;
            for (String provider : new String[]{LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER}) {
                // getAllProviders also lists switched-off providers; one the device lacks is
                // skipped.
                if (providers.contains(provider)) {
                    // Callbacks arrive on this thread's looper, so the tracker must be created on
                    // the main thread or another looper thread. A distance of 0 delivers fixes
                    // about every second even when standing still.
                    locationManager.requestLocationUpdates(provider,
                            MIN_TIME_BW_UPDATES, MIN_DISTANCE_CHANGE_FOR_UPDATES, this);
                    isListening = true;
                    Location lastKnown = locationManager.getLastKnownLocation(provider);
                    if (lastKnown != null) {
                        location = lastKnown;
                    }
                }
            }
            if (location != null) {
                onLocationChanged(location);
            }
        } catch (SecurityException e) {
            // location permission not granted
            isListening = false;
            e.printStackTrace();
        }
    }

    /**
     * Stops listening for updates.
     */
    public void stopUsingGPS() {
        if (locationManager != null) {
            // Removes this listener from every provider at once.
            locationManager.removeUpdates(GPSTracker.this);
        }
    }

    /**
     * True while listening and the GPS or the network provider is switched on.
     */
    public boolean canGetLocation() {
        // Reads the current switch state, not whether a fix has come; the coordinates can still be
        // 0.0.
        return isListening && (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /**
     * Tells the user that location is off and offers the location settings.
     */
    public void showSettingsAlert() {
        // mContext must be an activity, or showing the dialog fails.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext);
        alertDialog.setTitle("GPS settings");
        alertDialog.setMessage("GPS is not enabled. Do you want to go to settings menu?");
        alertDialog.setPositiveButton("Settings", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                mContext.startActivity(intent);
            }
        });
        alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        alertDialog.show();
    }

    @Override
    public void onLocationChanged(Location location) {
        // Also called from getLocation with the last known fix, before any live update.
        latitude = location.getLatitude();
        longitude = location.getLongitude();
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    /**
     * Empty: switching a provider on or off changes nothing here; canGetLocation checks the state
     * when asked.
     */
    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
