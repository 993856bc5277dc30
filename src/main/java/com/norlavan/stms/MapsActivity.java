package com.norlavan.stms;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the ten points GeoFencingActivity holds in its static fields: a marker on each, a polygon
 * through them in capture order, and the camera moved onto them. It gets no extras. Without Google
 * Play services the map fragment shows its own notice and onMapReady never runs.
 */
public class MapsActivity extends AppCompatActivity implements OnMapReadyCallback {

    /**
     * Space kept between the outer points and the edge of the map, in pixels.
     */
    private static final int BOUNDS_PADDING = 100;

    /**
     * Null until onMapReady runs.
     */
    private GoogleMap mMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maps);
        // Obtain the SupportMapFragment and get notified when the map is ready to be used.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // Null only when the layout has no fragment with this id; the map then never loads.
        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;

        List<LatLng> points = getGeoPoints();
        // LatLngBounds.Builder.build throws IllegalStateException with no points, so an empty list
        // leaves the map at its default camera.
        if (points.isEmpty()) {
            return;
        }

        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
        // The polygon closes itself from the last point to the first; points captured out of order
        // make its edges cross.
        PolygonOptions polygonOptions = new PolygonOptions()
                .strokeColor(Color.RED)
                .strokeWidth(4)
                .fillColor(0x33FF0000);
        for (int i = 0; i < points.size(); i++) {
            LatLng point = points.get(i);
            // Numbered by list position, so after a skipped point the titles no longer match the
            // button numbers.
            mMap.addMarker(new MarkerOptions().position(point).title("Point " + (i + 1)));
            polygonOptions.add(point);
            boundsBuilder.include(point);
        }
        mMap.addPolygon(polygonOptions);

        // The map may not be laid out yet, so the bounds are fitted to the screen size.
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        mMap.moveCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(),
                metrics.widthPixels, metrics.heightPixels, BOUNDS_PADDING));
    }

    /**
     * The captured points in button order, 1 to 10. A point that is missing or does not parse is
     * left out.
     */
    private List<LatLng> getGeoPoints() {
        List<LatLng> points = new ArrayList<LatLng>();
        // East, west, south and north are points 1 to 4; this order is the order the polygon is
        // drawn in.
        addPoint(points, GeoFencingActivity.eastlat, GeoFencingActivity.eastlong);
        addPoint(points, GeoFencingActivity.westlat, GeoFencingActivity.westlong);
        addPoint(points, GeoFencingActivity.southlat, GeoFencingActivity.southlong);
        addPoint(points, GeoFencingActivity.northlat, GeoFencingActivity.northlong);
        addPoint(points, GeoFencingActivity.geolat5, GeoFencingActivity.geolang5);
        addPoint(points, GeoFencingActivity.geolat6, GeoFencingActivity.geolang6);
        addPoint(points, GeoFencingActivity.geolat7, GeoFencingActivity.geolang7);
        addPoint(points, GeoFencingActivity.geolat8, GeoFencingActivity.geolang8);
        addPoint(points, GeoFencingActivity.geolat9, GeoFencingActivity.geolang9);
        addPoint(points, GeoFencingActivity.geolat10, GeoFencingActivity.geolang10);
        return points;
    }

    private void addPoint(List<LatLng> points, String lat, String lng) {
        // Null and empty strings both count as missing.
        if (TextUtils.isEmpty(lat) || TextUtils.isEmpty(lng)) {
            return;
        }
        try {
            // No range check here; LatLng clamps latitude to -90..90 and wraps longitude, so 190
            // becomes -170.
            points.add(new LatLng(Double.parseDouble(lat), Double.parseDouble(lng)));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }
}
