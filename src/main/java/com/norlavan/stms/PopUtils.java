package com.norlavan.stms;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.norlavan.stms.retroserver.UpdateAppVersion;
import com.norlavan.stms.server.RequestServer;
import com.norlavan.stms.server.WebserviceCall;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Static helpers the screens share: toasts, dialogs, the network check, the distance rule and the
 * app update.
 */
public class PopUtils {

    private static final String TAG = PopUtils.class.getSimpleName();
    /**
     * The farthest the phone may be from the school, in metres; the limit itself passes.
     */
    private static final double MAX_DISTANCE = 30.0;
    /**
     * The one loading dialog; showing a new one dismisses the old.
     */
    private static ProgressDialog mLoadingDialog;

    /**
     * A short toast. A null message (WebserviceCall.Error before any error set it) shows empty, as
     * Toast does on a device.
     */
    public static void showToast(Context context, String message) {
        Toast.makeText(context, message == null ? "" : message, Toast.LENGTH_SHORT).show();
    }

    /**
     * A long toast; a null message shows empty.
     */
    public static void showToastMessage(Context context, String message) {
        Toast.makeText(context, message == null ? "" : message, Toast.LENGTH_LONG).show();
    }

    /**
     * Shows the message with an OK button. OK dismisses the dialog and then runs listener, when
     * there is one, with the OK button as its view. Back does not close it.
     */
    public static void okDialogue(Context context, String message, final View.OnClickListener listener) {
        final AlertDialog dialog = new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("OK", null)
                .create();
        dialog.show();
        // getButton returns null until show() has created the buttons, so the listener is set
        // after show.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed before the listener runs, so the listener may open another dialog or
                // finish the screen.
                dialog.dismiss();
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
    }

    public static void showLoadingDialog(Context context, String message, boolean cancelable) {
        // hideLoadingDialog does not use context; the new dialog is built on this screen's
        // context.
        hideLoadingDialog(context);
        mLoadingDialog = new ProgressDialog(context);
        mLoadingDialog.setMessage(message);
        mLoadingDialog.setIndeterminate(true);
        mLoadingDialog.setCancelable(cancelable);
        mLoadingDialog.show();
    }

    public static void hideLoadingDialog(Context context) {
        // dismiss can throw once the window that showed the dialog is gone; the reference is
        // cleared either way.
        try {
            if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        mLoadingDialog = null;
    }

    /**
     * Logs the label with the current time, to time the uploads.
     */
    public static void printStamp(String label) {
        // Millisecond resolution, as in 14:03:07.250. A new formatter each call, since
        // SimpleDateFormat is not thread-safe.
        String time = new SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(new Date());
        Log.d(TAG, label + ": " + time);
    }

    public static boolean checkInternetConnection(Context context) {
        return RequestServer.isNetworkAvailable(context);
    }

    public static void hideKeyBoard(Activity activity) {
        StaticUtils.hideKeyBoard(activity);
    }

    /**
     * Returns the distance in metres between the two points.
     */
    public static double calDistance(double lat1, double lng1, double lat2, double lng2) {
        float[] results = new float[1];
        // distanceBetween writes the distance in metres into results[0] as a float.
        Location.distanceBetween(lat1, lng1, lat2, lng2, results);
        return results[0];
    }

    /**
     * Returns true only when the school coordinates parse and (lat, lng) is no further than 30 from
     * them. Past the limit it shows the rounded distance; coordinates that do not parse give
     * "Unable to get lat lang values"; missing ones or any other exception give false.
     */
    public static boolean validateDistance(Context context, double lat, double lng) {
        // isEmpty is also true for null, so missing school coordinates give false without a toast.
        if (!TextUtils.isEmpty(WebserviceCall.schLat) && !TextUtils.isEmpty(WebserviceCall.schLng)) {
            try {
                double schoolLat = Double.parseDouble(WebserviceCall.schLat);
                double schoolLng = Double.parseDouble(WebserviceCall.schLng);

                double distance = calDistance(lat, lng, schoolLat, schoolLng);
                // the limit is checked against the unrounded distance; the rounded one is only shown
                double distanceFind = (double) Math.round(distance * 100) / 100;
                // 30.0 passes; 30.001 fails.
                if (distance > MAX_DISTANCE) {
                    showToast(context, "Distance is: " + distanceFind);
                } else {
                    return true;
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
                showToast(context, "Unable to get lat lang values");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Downloads the new app from WebserviceCall.APP_UPDATE_URL when connected and the URL is set;
     * otherwise nothing happens.
     */
    public static void updateApp(Context context) {
        if (checkInternetConnection(context)) {
            if (!TextUtils.isEmpty(WebserviceCall.APP_UPDATE_URL)) {
                new UpdateAppVersion(context).execute(WebserviceCall.APP_UPDATE_URL);
            }
        }
    }

    /**
     * Opens the package installer for SIS.apk in getExternalFilesDir(null), through the
     * FileProvider from API 24.
     */
    public static void installApk(Context context) {
        try {
            Uri apkUri;
            File apkFile = new File(context.getExternalFilesDir(null).getAbsolutePath() + "/SIS.apk");
            Log.d(TAG, "installApk: " + apkFile.getAbsolutePath());
            Intent intent = new Intent(Intent.ACTION_VIEW);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                apkUri = FileProvider.getUriForFile(context, "com.norlavan.stms.provider", apkFile);
                Log.d(TAG, "installApk: " + apkUri.toString());
                intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
                // Every app that can open the apk gets access to the uri before the intent is
                // sent.
                List<ResolveInfo> resInfoList = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                for (ResolveInfo resolveInfo : resInfoList) {
                    context.grantUriPermission(resolveInfo.activityInfo.packageName, apkUri,
                            Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                }
                intent.putExtra(Intent.EXTRA_NOT_UNKNOWN_SOURCE, true);
                // setFlags replaces earlier flags. NEW_TASK lets a context that is not an activity
                // start the installer.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            } else {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.putExtra(Intent.EXTRA_NOT_UNKNOWN_SOURCE, true);
                // Below API 24 a plain file uri is accepted.
                intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
