/*
 * Collects up to ten boundary points from the device's current location and either opens a map
 * screen or sends them to the server as one CompoundWall string. Each point button calls CheckGps,
 * which writes the fix into a pair of public static latitude/longitude strings, shows it in that
 * point's TextView and appends it to capturedValues. Submit and View Map both require all twenty
 * strings to be non-empty first. Submit goes through insertGeoCoordinates to a RequestServer
 * "insertGeo" call, and the ServerResponseListener methods below handle the outcome. The static
 * strings are set back to null in onDestroy and when the success dialog is confirmed.
 */
package com.norlavan.stms;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.norlavan.stms.retroserver.UpdateAppVersion;
import com.norlavan.stms.server.RequestServer;
import com.norlavan.stms.server.ServerResponseListener;
import com.norlavan.stms.server.WebserviceCall;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

/**
 * Acts as its own ServerResponseListener, so the server callbacks at the bottom of the class run
 * on this activity and can show dialogs and toasts through GeoFencingActivity.this.
 */
public class GeoFencingActivity extends BaseActivity implements ServerResponseListener {

    /**
     * Only CheckGpsOld reads this tracker, and no line shown here assigns it; CheckGps reads
     * latitudeVal and longitudeVal instead.
     */
    GPSTracker gpsTracker;
    /**
     * The twenty coordinate strings are public and static, so their values belong to the class
     * rather than to one screen instance and stay set across instances until they are nulled.
     * Points 1 to 4 fill the east, west, south and north pairs, and points 5 to 10 fill
     * geolat5/geolang5 through geolat10/geolang10.
     */
    public static String eastlat;
    public static String eastlong;

    public static String northlat;
    public static String northlong;

    public static String westlat;
    public static String westlong;

    public static String southlat;
    public static String southlong;

    public static String geolat5;
    public static String geolang5;

    public static String geolat6;
    public static String geolang6;

    public static String geolat7;
    public static String geolang7;

    public static String geolat8;
    public static String geolang8;

    public static String geolat9;
    public static String geolang9;

    public static String geolat10;
    public static String geolang10;
    /**
     * Every accepted tap on a point button appends one entry, so pressing the same button twice
     * adds two entries even though the static strings for that point are just overwritten.
     */
    private ArrayList<LatLng> capturedValues;
    /**
     * Holds the last distance from validateDistance, rounded to two decimals for display only.
     */
    private double distanceFind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_geo_fencing);
        Toolbar toolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Geo Fencing");
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_24);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The click listeners set up here use capturedValues, but they only run after onCreate
        // returns, so creating the list on the next line still comes before any append.
        initViews();
        capturedValues = new ArrayList<LatLng>();
    }

    private void initViews(){
        Button btnSubmit = findViewById(R.id.coordinates_submit_btn);
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All twenty strings must be non-empty. TextUtils.isEmpty treats null as empty, so
                // a point never captured, or cleared by onDestroy or by the success dialog, blocks
                // the upload.
                if(!TextUtils.isEmpty(eastlat) && !TextUtils.isEmpty(eastlong) && !TextUtils.isEmpty(westlat) &&
                        !TextUtils.isEmpty(westlong) && !TextUtils.isEmpty(southlat) && !TextUtils.isEmpty(southlong)
                        && !TextUtils.isEmpty(northlat) && !TextUtils.isEmpty(northlong) && !TextUtils.isEmpty(geolat5)
                        && !TextUtils.isEmpty(geolang5) && !TextUtils.isEmpty(geolat6) && !TextUtils.isEmpty(geolang6)
                        && !TextUtils.isEmpty(geolat7) && !TextUtils.isEmpty(geolang7) && !TextUtils.isEmpty(geolat8)
                        && !TextUtils.isEmpty(geolang8) && !TextUtils.isEmpty(geolat9) && !TextUtils.isEmpty(geolang9)
                        && !TextUtils.isEmpty(geolat10) && !TextUtils.isEmpty(geolang10)){
                    insertGeoCoordinates();
                }else{
                    // Passing null as the listener gives a plain acknowledgement dialog that
                    // leaves the activity open.
                    PopUtils.okDialogue(GeoFencingActivity.this, "Please Select All Coordinates", null);
                }
            }
        });

        Button btnMapView = findViewById(R.id.view_map_btn);
        btnMapView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same twenty-field check as Submit, so the map only opens once every
                // point has a value.
                if(!TextUtils.isEmpty(eastlat) && !TextUtils.isEmpty(eastlong) && !TextUtils.isEmpty(westlat) &&
                        !TextUtils.isEmpty(westlong) && !TextUtils.isEmpty(southlat) && !TextUtils.isEmpty(southlong)
                        && !TextUtils.isEmpty(northlat) && !TextUtils.isEmpty(northlong) && !TextUtils.isEmpty(geolat5)
                        && !TextUtils.isEmpty(geolang5) && !TextUtils.isEmpty(geolat6) && !TextUtils.isEmpty(geolang6)
                        && !TextUtils.isEmpty(geolat7) && !TextUtils.isEmpty(geolang7) && !TextUtils.isEmpty(geolat8)
                        && !TextUtils.isEmpty(geolang8) && !TextUtils.isEmpty(geolat9) && !TextUtils.isEmpty(geolang9)
                        && !TextUtils.isEmpty(geolat10) && !TextUtils.isEmpty(geolang10)){
                    // The intent carries no extras. Any other screen that wants the points has to
                    // read the public static fields of this class.
                    Intent intent = new Intent(GeoFencingActivity.this, MapsActivity.class);
                    startActivity(intent);
                }else{
                    PopUtils.okDialogue(GeoFencingActivity.this, "Please Select All Coordinates", null);
                }
            }
        });

        // Each of the ten buttons passes its own fixed index from 1 to 10 to CheckGps, which
        // decides which static pair and TextView that index updates.
        Button btnpoint1gps = findViewById(R.id.point1GpsBt);
        btnpoint1gps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CheckGps(1);
            }
        });

        Button btnpoint2gps = findViewById(R.id.point2GpsBt);
        btnpoint2gps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CheckGps(2);

            }
        });

        Button btnpoint3gps = findViewById(R.id.point3GpsBt);
        btnpoint3gps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CheckGps(3);
            }
        });

        Button btnpoint4gps = findViewById(R.id.point4GpsBt);
        btnpoint4gps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CheckGps(4);
            }
        });

        Button btnpoint5gps = findViewById(R.id.point5GpsBt);
        btnpoint5gps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CheckGps(5);
            }
        });

        Button btnpoint6gps = findViewById(R.id.point6GpsBt);
        btnpoint6gps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CheckGps(6);
            }
        });
        Button btnpoint7gps = findViewById(R.id.point7GpsBt);
        btnpoint7gps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CheckGps(7);
            }
        });
        Button btnpoint8gps = findViewById(R.id.point8GpsBt);
        btnpoint8gps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CheckGps(8);
            }
        });
        Button btnpoint9gps = findViewById(R.id.point9GpsBt);
        btnpoint9gps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CheckGps(9);
            }
        });
        Button btnpoint10gps = findViewById(R.id.point10GpsBt);
        btnpoint10gps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CheckGps(10);
            }
        });

    }


    /**
     * Tracker-based version of CheckGps with the same point-to-field mapping. It asks gpsTracker
     * for the fix and opens the tracker's settings alert when no location can be obtained. Unlike
     * CheckGps, it does not append to capturedValues.
     */
    public void CheckGpsOld(int point) {


        Boolean gps_status = true;
        gps_status = gpsTracker.canGetLocation();
        if (gps_status)
        {

            // String.valueOf of a double prints exactly 0.0 as "0.0", so only a latitude of
            // exactly zero is rejected. Any other value, such as 12.97, is stored.
            if(!String.valueOf(gpsTracker.getLatitude()).equalsIgnoreCase("0.0")) {
                try {
                    if (point == 1) {
                        ((TextView) findViewById(R.id.p1TVLoc)).setText(gpsTracker.getLatitude() + "," + gpsTracker.getLongitude());
                        eastlat = String.valueOf(gpsTracker.getLatitude());
                        eastlong = String.valueOf(gpsTracker.getLongitude());
                    } else if (point == 2) {
                        ((TextView) findViewById(R.id.p2TVLoc)).setText(gpsTracker.getLatitude() + "," + gpsTracker.getLongitude());
                        westlat = String.valueOf(gpsTracker.getLatitude());
                        westlong = String.valueOf(gpsTracker.getLongitude());
                    } else if (point == 3) {
                        ((TextView) findViewById(R.id.p3TVLoc)).setText(gpsTracker.getLatitude() + "," + gpsTracker.getLongitude());
                        southlat = String.valueOf(gpsTracker.getLatitude());
                        southlong = String.valueOf(gpsTracker.getLongitude());
                    } else if (point == 4) {
                        ((TextView) findViewById(R.id.p4TVLoc)).setText(gpsTracker.getLatitude() + "," + gpsTracker.getLongitude());
                        northlat = String.valueOf(gpsTracker.getLatitude());
                        northlong = String.valueOf(gpsTracker.getLongitude());
                    } else if (point == 5) {
                        ((TextView) findViewById(R.id.p5TVLoc)).setText(gpsTracker.getLatitude() + "," + gpsTracker.getLongitude());
                        geolat5 = String.valueOf(gpsTracker.getLatitude());
                        geolang5 = String.valueOf(gpsTracker.getLongitude());
                    } else if (point == 6) {
                        ((TextView) findViewById(R.id.p6TVLoc)).setText(gpsTracker.getLatitude() + "," + gpsTracker.getLongitude());
                        geolat6 = String.valueOf(gpsTracker.getLatitude());
                        geolang6 = String.valueOf(gpsTracker.getLongitude());
                    } else if (point == 7) {
                        ((TextView) findViewById(R.id.p7TVLoc)).setText(gpsTracker.getLatitude() + "," + gpsTracker.getLongitude());
                        geolat7 = String.valueOf(gpsTracker.getLatitude());
                        geolang7 = String.valueOf(gpsTracker.getLongitude());
                    } else if (point == 8) {
                        ((TextView) findViewById(R.id.p8TVLoc)).setText(gpsTracker.getLatitude() + "," + gpsTracker.getLongitude());
                        geolat8 = String.valueOf(gpsTracker.getLatitude());
                        geolang8 = String.valueOf(gpsTracker.getLongitude());
                    } else if (point == 9) {
                        ((TextView) findViewById(R.id.p9TVLoc)).setText(gpsTracker.getLatitude() + "," + gpsTracker.getLongitude());
                        geolat9 = String.valueOf(gpsTracker.getLatitude());
                        geolang9 = String.valueOf(gpsTracker.getLongitude());
                    } else if (point == 10) {
                        ((TextView) findViewById(R.id.p10TVLoc)).setText(gpsTracker.getLatitude() + "," + gpsTracker.getLongitude());
                        geolat10 = String.valueOf(gpsTracker.getLatitude());
                        geolang10 = String.valueOf(gpsTracker.getLongitude());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else {
                // The toast reports the raw values it rejected, which helps tell a missing fix
                // from a real location.
                PopUtils.showToast(this, "Gps getting latitude:0.0, longitue:0.0: "+gpsTracker.getLatitude()+","+ gpsTracker.getLongitude());
            }
        }
        else
        {
            gpsTracker.showSettingsAlert();
        }
    }

    /**
     * Records the current fix for one point index. An index outside 1 to 10 matches no branch and
     * changes nothing. The TextView shows the pair joined by a comma: latitudeVal 12.97 and
     * longitudeVal 77.59 give "12.97,77.59", and the same two values go into the static pair as
     * separate strings.
     */
    public void CheckGps(int point) {

        LatLng currentLatLng = new LatLng(latitudeVal, longitudeVal);
        // Rejects only a latitude that prints as "0.0", meaning no fix yet. A point is still
        // stored when only its longitude is zero.
        if(!String.valueOf(latitudeVal).equalsIgnoreCase("0.0")) {
            try {
                // As in CheckGpsOld, the first four indexes fill the east, west, south and north
                // pairs in that order, not in compass order. Index 2 writes westlat/westlong, and
                // index 4 writes northlat/northlong.
                if (point == 1) {
                    ((TextView) findViewById(R.id.p1TVLoc)).setText(latitudeVal + "," + longitudeVal);
                    eastlat = String.valueOf(latitudeVal);
                    eastlong = String.valueOf(longitudeVal);
                    // Appends even when this point was captured before. doesExistValue could
                    // detect a repeat, but it is not consulted here.
                    capturedValues.add(new LatLng(latitudeVal, longitudeVal));

                } else if (point == 2) {
                    ((TextView) findViewById(R.id.p2TVLoc)).setText(latitudeVal + "," + longitudeVal);
                    westlat = String.valueOf(latitudeVal);
                    westlong = String.valueOf(longitudeVal);
                    capturedValues.add(new LatLng(latitudeVal, longitudeVal));
                } else if (point == 3) {
                    ((TextView) findViewById(R.id.p3TVLoc)).setText(latitudeVal + "," + longitudeVal);
                    southlat = String.valueOf(latitudeVal);
                    southlong = String.valueOf(longitudeVal);
                    capturedValues.add(new LatLng(latitudeVal, longitudeVal));
                } else if (point == 4) {
                    ((TextView) findViewById(R.id.p4TVLoc)).setText(latitudeVal + "," + longitudeVal);
                    northlat = String.valueOf(latitudeVal);
                    northlong = String.valueOf(longitudeVal);
                    capturedValues.add(new LatLng(latitudeVal, longitudeVal));
                } else if (point == 5) {
                    ((TextView) findViewById(R.id.p5TVLoc)).setText(latitudeVal + "," + longitudeVal);
                    geolat5 = String.valueOf(latitudeVal);
                    geolang5 = String.valueOf(longitudeVal);
                    capturedValues.add(new LatLng(latitudeVal, longitudeVal));
                } else if (point == 6) {
                    ((TextView) findViewById(R.id.p6TVLoc)).setText(latitudeVal + "," + longitudeVal);
                    geolat6 = String.valueOf(latitudeVal);
                    geolang6 = String.valueOf(longitudeVal);
                    capturedValues.add(new LatLng(latitudeVal, longitudeVal));
                } else if (point == 7) {
                    ((TextView) findViewById(R.id.p7TVLoc)).setText(latitudeVal + "," + longitudeVal);
                    geolat7 = String.valueOf(latitudeVal);
                    geolang7 = String.valueOf(longitudeVal);
                    capturedValues.add(new LatLng(latitudeVal, longitudeVal));
                } else if (point == 8) {
                    ((TextView) findViewById(R.id.p8TVLoc)).setText(latitudeVal + "," + longitudeVal);
                    geolat8 = String.valueOf(latitudeVal);
                    geolang8 = String.valueOf(longitudeVal);
                    capturedValues.add(new LatLng(latitudeVal, longitudeVal));
                } else if (point == 9) {
                    ((TextView) findViewById(R.id.p9TVLoc)).setText(latitudeVal + "," + longitudeVal);
                    geolat9 = String.valueOf(latitudeVal);
                    geolang9 = String.valueOf(longitudeVal);
                    capturedValues.add(new LatLng(latitudeVal, longitudeVal));
                } else if (point == 10) {
                    ((TextView) findViewById(R.id.p10TVLoc)).setText(latitudeVal + "," + longitudeVal);
                    geolat10 = String.valueOf(latitudeVal);
                    geolang10 = String.valueOf(longitudeVal);
                    capturedValues.add(new LatLng(latitudeVal, longitudeVal));
                }
            } catch (Exception e) {
                // A failure here, for example a TextView id missing from the layout, is only
                // logged, and later assignments in that branch are skipped.
                e.printStackTrace();
            }
        }else {
            PopUtils.showToast(this, "Gps getting latitude:0.0, longitue:0.0: "+latitudeVal+","+ longitudeVal);
        }
    }

    /**
     * Scans every entry without stopping early and returns true if any entry equals target. LatLng
     * equality compares latitude and longitude values, so an empty list gives false.
     */
    private boolean doesExistValue(LatLng target){
        boolean hasValue = false;
         for(LatLng currentCoordinate: capturedValues){
             if(currentCoordinate.equals(target)){
                 hasValue = true;
             }
         }
         return hasValue;
    }

    @Override
    protected void onDestroy() {
        // Nulls the static pairs so a later instance of this screen starts with no points. Because
        // the fields are static, values would otherwise carry over into that instance and pass the
        // twenty-field check with old data.
        super.onDestroy();
        GeoFencingActivity.eastlat = null;
        GeoFencingActivity.northlat = null;
        GeoFencingActivity.eastlong = null;
        GeoFencingActivity.northlong = null;
        GeoFencingActivity.westlat = null;
        GeoFencingActivity.southlong = null;
        GeoFencingActivity.southlat = null;
        GeoFencingActivity.westlong = null;
        GeoFencingActivity.geolat5 = null;
        GeoFencingActivity.geolang5 = null;
        GeoFencingActivity.geolat6 = null;
        GeoFencingActivity.geolang6 = null;
        GeoFencingActivity.geolang7 = null;
        GeoFencingActivity.geolat7 = null;
        GeoFencingActivity.geolat8 = null;
        GeoFencingActivity.geolang8 = null;
        GeoFencingActivity.geolat9 = null;
        GeoFencingActivity.geolang9 = null;
        GeoFencingActivity.geolat10 = null;
        GeoFencingActivity.geolang10 = null;
    }

    /**
     * Builds ten tags, one per point in index order. Each tag holds "lat,long" for that point:
     * point 2 at 12.5,77.1 becomes "<eastlong>12.5,77.1</eastlong>". The tag names differ from the
     * field names they carry: eastlong holds the west pair, westlat the south pair, westlong the
     * north pair, northlat and northlong points 5 and 6, and southlong and southlat points 7 and
     * 8.
     */
    private void insertGeoCoordinates() {


        // Submit only calls this after the twenty-field check, so no pair is concatenated as the
        // text "null".
        String eastlatTag = "<eastlat>" + eastlat + "," + eastlong + "</eastlat>";
        String eastlongTag = "<eastlong>" + westlat + "," + westlong + "</eastlong>";

        String westlatTag = "<westlat>" + southlat + "," + southlong + "</westlat>";
        String westlongTag = "<westlong>" + northlat + "," + northlong + "</westlong>";

        String northlatTag = "<northlat>" + geolat5 + "," + geolang5 + "</northlat>";
        String northlongTag = "<northlong>" + geolat6 + "," + geolang6 + "</northlong>";

        String southlongTag = "<southlong>" + geolat7 + "," + geolang7 + "</southlong>";

        String southlatTag = "<southlat>" + geolat8 + "," + geolang8 + "</southlat>";

        String geocoordinate9Tag = "<geocoordinate9>" + geolat9 + "," + geolang9 + "</geocoordinate9>";
        String geocoordinate10Tag = "<geocoordinate10>" + geolat10 + "," + geolang10 + "</geocoordinate10>";

        RequestServer serverService = new RequestServer(GeoFencingActivity.this);
        // The user name and version come from static fields of LoginActivity.
        serverService.addParam("UserName", LoginActivity.userName);

        // All ten tags are wrapped in one CompoundWall element and sent as a single parameter. The
        // values are joined as-is, without escaping.
        serverService.addParam("CompoundData", "<CompoundWall>" + eastlatTag + eastlongTag + westlatTag + westlongTag +northlatTag + northlongTag + southlongTag + southlatTag + geocoordinate9Tag + geocoordinate10Tag + "</CompoundWall>");
        serverService.addParam("version", LoginActivity.versionID);
        // The request type "insertGeo" is passed with the request, and the callbacks below also
        // receive a type string.
        serverService.ProccessRequest(GeoFencingActivity.this, "insertGeo");
    }

    @Override
    public void Success(String response, String type) {
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Clearing the statics before finish() means a reopened screen cannot resubmit the
                // same points without capturing them again.
                GeoFencingActivity.eastlat = null;
                GeoFencingActivity.northlat = null;
                GeoFencingActivity.eastlong = null;
                GeoFencingActivity.northlong = null;
                GeoFencingActivity.westlat = null;
                GeoFencingActivity.southlong = null;
                GeoFencingActivity.southlat = null;
                GeoFencingActivity.westlong = null;
                GeoFencingActivity.geolat5 = null;
                GeoFencingActivity.geolang5 = null;
                GeoFencingActivity.geolat6 = null;
                GeoFencingActivity.geolang6 = null;
                GeoFencingActivity.geolang7 = null;
                GeoFencingActivity.geolat7 = null;
                GeoFencingActivity.geolat8 = null;
                GeoFencingActivity.geolang8 = null;
                GeoFencingActivity.geolat9 = null;
                GeoFencingActivity.geolang9 = null;
                GeoFencingActivity.geolat10 = null;
                GeoFencingActivity.geolang10 = null;
                finish();
            }
        };
        PopUtils.okDialogue(GeoFencingActivity.this, WebserviceCall.successMessage, onClickListener);
    }

    @Override
    public void Fail(String response, String type) {
        PopUtils.showToast(this, WebserviceCall.Error);
    }

    @Override
    public void NetworkNotAvail() {
        PopUtils.showToast(this, "No internet");
    }

    @Override
    public void AppUpdate() {
        if(PopUtils.checkInternetConnection(GeoFencingActivity.this)){
            if(!TextUtils.isEmpty(WebserviceCall.APP_UPDATE_URL)){
                new UpdateAppVersion(this).execute(WebserviceCall.APP_UPDATE_URL);
            }
        }
    }

    /**
     * Returns true only when both school coordinates are present, parse as doubles and lie within
     * 30.0 of the current fix according to PopUtils.calDistance. Empty school strings return false
     * without any message.
     */
    private boolean validateDistance(Context context) {
        if(!TextUtils.isEmpty(WebserviceCall.schLat) && !TextUtils.isEmpty(WebserviceCall.schLng)){
            try {
                double schoolLat = Double.parseDouble(WebserviceCall.schLat);
                double schoolLng = Double.parseDouble(WebserviceCall.schLng);

                double distance = PopUtils.calDistance(latitudeVal, longitudeVal, schoolLat, schoolLng);
                // the limit is checked against the unrounded distance; the rounded one is only shown
                distanceFind = (double) Math.round(distance * 100) / 100;
                // A distance of exactly 30.0 passes. A distance of 30.004 fails but is shown as
                // 30.0, because the toast uses the rounded value.
                if(distance > 30.0){
                    PopUtils.showToast(context, "Distance is: "+distanceFind);
                }else {
                    return true;
                }
            }catch (NumberFormatException e){
                e.printStackTrace();
                PopUtils.showToast(context,"Unable to get lat lang values");
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        // Reached on every failing path: missing school coordinates, too far, unparsable values or
        // any other exception.
        return false;
    }
}
