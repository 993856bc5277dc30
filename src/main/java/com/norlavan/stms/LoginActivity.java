/*
 * Signs the user in and hands the session on to the rest of the app. loginValidate checks that
 * both fields are filled and sends them with versionID to the server method getSchoolDetails.
 * Success stores the trimmed user name in a static field and opens MainActivity, and other screens
 * read the static userName and versionID when they build their own requests. When the server asks
 * for an app update, AppUpdate and updateApp require internet and both storage permissions, and
 * onRequestPermissionsResult resumes the update once both are granted. The inner UpdateApp task
 * downloads an APK into the app's external files directory behind a progress dialog and then opens
 * the system installer.
 */
package com.norlavan.stms;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.norlavan.stms.retroserver.UpdateAppVersion;
import com.norlavan.stms.server.RequestServer;
import com.norlavan.stms.server.ServerResponseListener;
import com.norlavan.stms.server.WebserviceCall;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

public class LoginActivity extends AppCompatActivity implements ServerResponseListener, View.OnClickListener {

    private String TAG = LoginActivity.class.getSimpleName();

    private Button loginBtn;
    private EditText userNameEdt, passwordEdt;
    /**
     * Read by other screens through static access; versionID is set in onCreate and userName in
     * Success, so each stays null until that code has run in the current process.
     */
    static String userName,versionID;
    private int PERMISSION_REQUEST_CODE = 298;
    /**
     * The same two permissions that checkPermission tests and requestPermission asks for; indexes
     * 0 and 1 are used for the rationale check.
     */
    private String permissionsRequired[] = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        //assigning versionID
        try {
            // The returned info is not read; versionID becomes the literal 1 when the lookup
            // succeeds and is left unchanged if it throws.
            getPackageManager().getPackageInfo(this.getPackageName(), 0);
            versionID = "1";

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        userNameEdt = findViewById(R.id.edt_username);
        passwordEdt = findViewById(R.id.etEmpPw);
        loginBtn = findViewById(R.id.btLogin);
        loginBtn.setOnClickListener(this);

    }

    @Override
    public void Success(String response, String methodName) {
        // Stores the trimmed name for later requests, while the extra below carries the text as
        // typed, so a name with surrounding spaces differs between the two.
        userName = userNameEdt.getText().toString().trim();
        Intent mainInt = new Intent(LoginActivity.this, MainActivity.class);
        mainInt.putExtra("UserName", userNameEdt.getText().toString());
        startActivity(mainInt);
        // finish removes login from the back stack, so pressing back in MainActivity does not
        // return here.
        finish();
    }

    @Override
    public void Fail(String error, String methodName) {
        // The shared WebserviceCall.Error text is shown; the error argument is ignored.
        PopUtils.showToast(LoginActivity.this, WebserviceCall.Error);
    }

    @Override
    public void NetworkNotAvail() {
        PopUtils.showToast(LoginActivity.this,"No internet");
    }

    @Override
    public void AppUpdate() {
        // Unlike updateApp, this path does not check that APP_UPDATE_URL is non-empty before
        // starting the download.
        if (PopUtils.checkInternetConnection(LoginActivity.this)) {
            if (checkPermission()) {
                new UpdateAppVersion(LoginActivity.this).execute(WebserviceCall.APP_UPDATE_URL);
            } else {
                // The update resumes from onRequestPermissionsResult through updateApp once both
                // permissions are granted.
                requestPermission();
            }
        }else {
            PopUtils.showToast(LoginActivity.this,"No internet");
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.btLogin:
                loginValidate();
                break;
        }
    }

    /**
     * Runs after permissions are granted; it checks internet, then permission, then internet again
     * and a non-empty URL before downloading.
     */
    private void updateApp() {
        if (PopUtils.checkInternetConnection(LoginActivity.this)) {
            if (checkPermission()) {
                if (PopUtils.checkInternetConnection(LoginActivity.this)) {
                    if (!TextUtils.isEmpty(WebserviceCall.APP_UPDATE_URL))
                        new UpdateAppVersion(LoginActivity.this).execute(WebserviceCall.APP_UPDATE_URL);
                }
            } else {
                requestPermission();
            }
        }else {
            PopUtils.showToast(LoginActivity.this,"No internet");
        }
    }

    private void loginValidate() {
        // Only emptiness is checked, so whitespace-only input passes, and the password is sent
        // untrimmed.
        if (TextUtils.isEmpty(userNameEdt.getText().toString())) {
            userNameEdt.setError("Please enter this user name");
            userNameEdt.requestFocus();
            return;
        }
        if (TextUtils.isEmpty(passwordEdt.getText().toString())) {
            passwordEdt.setError("Please enter the password");
            passwordEdt.requestFocus();
            return;
        }
        RequestServer req = new RequestServer(LoginActivity.this);
        req.addParam("UserName", userNameEdt.getText().toString());
        req.addParam("password", passwordEdt.getText().toString());
        req.addParam("version", versionID);

        // The reply comes back asynchronously to this activity's Success, Fail, NetworkNotAvail or
        // AppUpdate.
        req.ProccessRequest(LoginActivity.this, "getSchoolDetails");
    }

    private boolean checkPermission() {

        int result = ContextCompat.checkSelfPermission(LoginActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int result1 = ContextCompat.checkSelfPermission(LoginActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE);

        // True only when both storage permissions are granted.
        return result == PackageManager.PERMISSION_GRANTED && result1 == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermission() {
        ActivityCompat.requestPermissions(LoginActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == PERMISSION_REQUEST_CODE) {

            // Starts false, so an empty grantResults, as when the request is interrupted, counts
            // as denied; the loop stops at the first denial, so [granted, denied] gives false.
            boolean allgranted = false;
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    allgranted = true;
                } else {
                    allgranted = false;
                    break;
                }
            }

            // The rationale dialog appears when the system says either permission warrants an
            // explanation; Grant asks again with the same request code, which comes back to this
            // method.
            if (allgranted) {
                updateApp();
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(LoginActivity.this, permissionsRequired[0]) ||
                    ActivityCompat.shouldShowRequestPermissionRationale(LoginActivity.this, permissionsRequired[1])) {

                AlertDialog.Builder builder = new AlertDialog.Builder(LoginActivity.this);
                builder.setTitle("Need Multiple Permissions");
                builder.setMessage("This app needs storage permissions.");
                builder.setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        ActivityCompat.requestPermissions(LoginActivity.this, permissionsRequired, PERMISSION_REQUEST_CODE);
                    }
                });
                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                builder.show();
            } else {
                // Denied for good ("don't ask again"): asking again would be refused at once, endlessly.
                PopUtils.showToast(LoginActivity.this, "Storage permission is needed, please grant it in the app settings");
            }

        }
    }

    /**
     * Downloads the APK named by urls[0] and opens the installer. setContext must be called before
     * execute, because doInBackground and installApk use mContext and the dialog exists only after
     * setContext.
     */
    public class UpdateApp extends AsyncTask<String, Integer, String> {
        private Context mContext;
        private ProgressDialog mPDialog;

        void setContext(Activity activity) {
            mContext = activity;
            ((Activity) mContext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mPDialog = new ProgressDialog(mContext);
                    mPDialog.setMessage("Downloading the app. Please wait...");
                    mPDialog.setIndeterminate(true);
                    mPDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                    mPDialog.setCancelable(false);
                    mPDialog.show();
                }
            });
        }

        @Override
        protected String doInBackground(String... urls) {
            // Returns the directory path, not the APK path, on success and null on any exception;
            // onPostExecute uses null to choose the failure toast.
            String absolutePath = null;
            try {
                URL url = new URL(urls[0]);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setRequestMethod("GET");
                connection.setDoInput(true);
                connection.connect();

                // getContentLength returns -1 when the server sends no length; then no progress is
                // published and the dialog stays indeterminate.
                int fileLength = connection.getContentLength();
                File externalFilesDir = mContext.getExternalFilesDir(null);
                absolutePath = externalFilesDir.getAbsolutePath();
                Log.d(TAG, "doInBackground: " + absolutePath);
                File file = new File(absolutePath);
                //noinspection ResultOfMethodCallIgnored
                file.mkdirs();
                // installApk rebuilds this same path, so the file name must match in both places.
                File apkFile = new File(file, "SIS.apk");
                if (apkFile.exists())
                    //noinspection ResultOfMethodCallIgnored
                    apkFile.delete();

                try (FileOutputStream os = new FileOutputStream(apkFile);
                     InputStream is = connection.getInputStream()) {
                    byte data[] = new byte[1024];
                    // total is a long so total * 100 cannot overflow int for large files; for
                    // example, 512000 of 2048000 bytes gives 25 percent.
                    long total = 0;
                    int count;
                    while ((count = is.read(data)) != -1) {
                        total += count;
                        os.write(data, 0, count);
                        if (fileLength > 0)
                            publishProgress((int) (total * 100 / fileLength));
                    }
                } finally {
                    // Runs after both streams close, whether the copy finished or threw.
                    connection.disconnect();
                }
                return absolutePath;
            } catch (Exception e) {
                Log.e("UpdateAPP", "Update error! " + e.getMessage());
                absolutePath = null;
            }
            return absolutePath;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // mPDialog is null if setContext was not called, and the null checks in these
            // callbacks then skip the dialog.
            if (mPDialog != null) {
                mPDialog.show();
            }
        }


        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            if (mPDialog != null) {
                // The first progress value switches the dialog from indeterminate to a 0 to 100
                // bar.
                mPDialog.setIndeterminate(false);
                mPDialog.setMax(100);
                mPDialog.setProgress(values[0]);
            }
        }

        @Override
        protected void onPostExecute(String result) {
            if (mPDialog != null) {
                mPDialog.dismiss();
            }
            if (result != null) {
                // The toast shows the directory path appended with no separator.
                Toast.makeText(mContext, "File Downloaded" + result, Toast.LENGTH_LONG).show();
                installApk();
            } else {
                Toast.makeText(mContext, "apk can not be downloaded please consult dept", Toast.LENGTH_SHORT).show();
            }
        }

        private void installApk() {
            try {
                Uri apkUri = null;
                File externalFilesDir = mContext.getExternalFilesDir(null);
                String absolutePath = externalFilesDir.getAbsolutePath();
                File apkFile = new File(absolutePath + "/SIS.apk");
                Log.d(TAG, "installApk: " + apkFile.getAbsolutePath());
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // From Android N a file Uri cannot be passed to another app, so the installer gets
                // a content Uri from FileProvider; the authority must match the provider declared
                // for the app or getUriForFile throws.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    apkUri = FileProvider.getUriForFile(mContext, "com.norlavan.stms.provider", apkFile);
                    Log.d(TAG, "installApk: " + apkUri.toString());
                    intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
                    List<ResolveInfo> resInfoList = mContext.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                    for (ResolveInfo resolveInfo : resInfoList) {
                        mContext.grantUriPermission("com.norlavan.stms.provider", apkUri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    }
                    intent.putExtra(Intent.EXTRA_NOT_UNKNOWN_SOURCE, true);
                    // setFlags replaces any earlier flags, so the read and write grants for the
                    // content Uri are included in this call.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                            | Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                } else {
                    // Older versions take a plain file Uri directly.
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.putExtra(Intent.EXTRA_NOT_UNKNOWN_SOURCE, true);
                    intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                // Calls the enclosing activity's startActivity, which is reachable because
                // UpdateApp is a non-static inner class; any failure is printed, and the installer
                // then does not open.
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
