/*
 * Downloads an APK from the first URL given to execute() into the app's external files directory
 * as SIS.apk, then asks PopUtils to install it. AsyncTask drives the order. onPreExecute builds
 * and shows a progress dialog. doInBackground streams the file and publishes percentages, which
 * onProgressUpdate applies to that shared dialog. onPostExecute shows a toast chosen by whether
 * doInBackground returned the directory path or null.
 */
package com.norlavan.stms.retroserver;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.norlavan.stms.PopUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class UpdateAppVersion extends AsyncTask<String, Integer, String> {
    private String TAG = "UdateAppVersion";
    private Context mContext;
    private ProgressDialog mPDialog;

    public UpdateAppVersion(Context context) {
        this.mContext = context;
    }




    /**
     * Only urls[0] is read. On success it returns the directory's absolute path, not the file's.
     * Any exception makes it return null, which onPostExecute turns into the failure toast.
     */
    protected String doInBackground(String... urls) {
        String PATH = null;
        try {
            URL url = new URL(urls[0]);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("GET");
            connection.setDoInput(true);
            connection.connect();

            // HttpURLConnection reports -1 when the server sends no length. In that case progress
            // is never published and the dialog stays indeterminate.
            int lenghtOfFile = connection.getContentLength();

            // create a File object for the parent directory
            File downloadDirectory =mContext.getExternalFilesDir(null);

            // getExternalFilesDir can return null when shared storage is unavailable. The
            // resulting exception lands in the catch below and yields null.
            PATH=downloadDirectory.getAbsolutePath();

            Log.d(TAG, "doInBackground: "+PATH);

            // have the object build the directory structure, if needed.
            downloadDirectory.mkdirs();
            // create a File object for the output file


            File outputFile = new File(downloadDirectory, "SIS.apk");
            // Removing an earlier download means the new bytes replace it rather than being
            // written over an older file of a different size.
            if (outputFile.exists()) {
                outputFile.delete();
            }
            // Try-with-resources closes both streams, and the finally block disconnects even when
            // reading fails.
            try (FileOutputStream fos = new FileOutputStream(outputFile);
                 InputStream is = connection.getInputStream()) {
                byte[] buffer = new byte[1024];
                long total = 0;
                int len1 = 0;
                while ((len1 = is.read(buffer)) != -1) {
                    total += len1;
                    fos.write(buffer, 0, len1);
                    // total is a long, so the multiplication cannot overflow for large files. For
                    // example, 51200 of 102400 bytes gives 51200*100/102400 = 50 percent.
                    if (lenghtOfFile > 0)
                        publishProgress((int)(total * 100/lenghtOfFile));
                }
            } finally {
                connection.disconnect();
            }

            if (mPDialog != null)
                mPDialog.dismiss();

            // Runs on the worker thread, only after the file has been fully written, and before
            // onPostExecute.
            PopUtils.installApk(mContext);

        } catch (Exception e) {
            Log.e("UpdateAPP", "Update error! " + e.getMessage());
            PATH = null;
        }
        return PATH;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Created on the UI thread and indeterminate until the first progress value arrives.
        mPDialog = new ProgressDialog(mContext);
        mPDialog.setMessage("Downloading apk from server. please wait...");
        mPDialog.setIndeterminate(true);
        mPDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        mPDialog.setCancelable(false);
        mPDialog.show();

        if (mPDialog != null)
            mPDialog.show();
    }

    @Override
    protected void onProgressUpdate(Integer... progress) {
        super.onProgressUpdate(progress);
        if (mPDialog != null) {
            // The first progress value switches the dialog to a 0–100 bar.
            mPDialog.setIndeterminate(false);
            mPDialog.setMax(100);
            mPDialog.setProgress(progress[0]);
        }
    }

    @Override
    protected void onPostExecute(String result) {
        if (mPDialog != null)
            mPDialog.dismiss();
        if (result != null) {
            // result is the download directory path, appended directly to the message.
            Toast.makeText(mContext, "File Downloaded" + result, Toast.LENGTH_LONG).show();


        } else {
            Toast.makeText(mContext, "Unable to serve you now ", Toast.LENGTH_SHORT).show();
        }

    }

}
