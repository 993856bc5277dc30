/*
 * Lets a user photograph four views of a toilet block, previews each photo, compresses it in the
 * background and uploads the four compressed files in one multipart request. Tapping a photo view
 * launches the camera with a new output file held in mPhotoFile and currentFileUri.
 * onActivityResult reads that file for the preview and starts ImageCompressionAsyncTask, which
 * stores the compressed file's uri and path under slot number 1 to 4. Submit requires a passing
 * location check and all four slots filled; it uploads, and on success deletes the local images
 * and returns result code 898 with BUTTON_NO. The pending capture and the compressed paths survive
 * activity recreation through saved instance state.
 */
package com.norlavan.stms;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.norlavan.stms.databinding.ToiletsCapturePhotosBinding;
import com.norlavan.stms.models.EntireSchoolModel;
import com.norlavan.stms.retroserver.ApiClient;
import com.norlavan.stms.retroserver.ApiService;
import com.norlavan.stms.server.ServerResponseListener;
import com.norlavan.stms.server.WebserviceCall;
import com.iceteck.silicompressorr.SiliCompressor;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ToiletsPhotoCaptureAct extends AppCompatActivity implements View.OnClickListener, ServerResponseListener {
    /**
     * Request codes double as slot numbers. The code passed to startActivityForResult comes back
     * in onActivityResult and becomes the key for the compression task and both maps.
     */
    private static final int CAMERA_REQUEST1 = 1;
    private static final int CAMERA_REQUEST2 = 2;
    private static final int CAMERA_REQUEST3 = 3;
    private static final int CAMERA_REQUEST4 = 4;
    private static final int CAMERA_REQUEST5 = 5;
    private static final int CAMERA_REQUEST6 = 6;
    private static final int CAMERA_REQUEST7 = 7;
    private static final int CAMERA_REQUEST8 = 8;
    private static String TAG = "ToiletsPhotoCaptureAct";
    /**
     * Label received in the BUTTON_NO extra. It titles the toolbar, is sent with spaces removed in
     * the upload and is handed back to the caller on success.
     */
    String buttonNo;
    private String imgeone = "";
    private String imagetwo = "";
    private String imagethree = "";
    private String imagefour = "";
    private String imageFive;
    private String imageSix;
    private String imageSeven;
    private String imageEight;
    ToiletsCapturePhotosBinding binding;

    /**
     * Target of the capture in progress, set in cameraIntent; the compression task later reassigns
     * mPhotoFile to the compressed file.
     */
    private Uri currentFileUri;
    private File mPhotoFile;
    /**
     * Both maps are keyed by slot 1 to 4 and receive the same key together in onPostExecute.
     * Retaking a slot replaces its entry, so neither map grows past four.
     */
    private HashMap<Integer, Uri> mUrisMap;
    private HashMap<Integer, String> mFilePathsMap;

    int uploadIterate = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.toilets_capture_photos);
        Toolbar toolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_24);
        // The back arrow closes the screen without calling setResult, so the caller receives a
        // cancelled result.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.photosSubmitBtn.setOnClickListener(this);
        initviews();
    }

    /**
     * The maps are created here, before any capture or state restore can write to them; the
     * toolbar title is set only when extras are present.
     */
    private void initviews() {
        mUrisMap = new HashMap<>();
        mFilePathsMap = new HashMap<>();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
             buttonNo = bundle.getString("BUTTON_NO");
            getSupportActionBar().setTitle(buttonNo);
        }
        binding.classroomphoto1.setOnClickListener(this);
        binding.classroomphoto2.setOnClickListener(this);
        binding.classroomphoto3.setOnClickListener(this);
        binding.classroomphoto4.setOnClickListener(this);
        binding.photosSubmitBtn.setOnClickListener(this);

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The system may reclaim this screen while the camera app is in front: keep the pending
        // capture's file and uri, and the photos already compressed.
        outState.putSerializable("photoFile", mPhotoFile);
        outState.putParcelable("fileUri", currentFileUri);
        outState.putSerializable("filePaths", mFilePathsMap);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // onCreate has already run initviews, so mUrisMap exists when the restored paths are
        // copied into it below.
        mPhotoFile = (File) savedInstanceState.getSerializable("photoFile");
        currentFileUri = savedInstanceState.getParcelable("fileUri");
        mFilePathsMap = (HashMap<Integer, String>) savedInstanceState.getSerializable("filePaths");
        // Submit counts the slots in mUrisMap, which has the same keys as mFilePathsMap.
        for (Map.Entry<Integer, String> entry : mFilePathsMap.entrySet()) {
            mUrisMap.put(entry.getKey(), Uri.fromFile(new File(entry.getValue())));
        }
    }

    //OnActivity Result
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled or failed capture matches no branch, so the slot keeps its earlier photo or
        // stays empty.
        if (requestCode == CAMERA_REQUEST1 && resultCode == RESULT_OK) {
            // The requested width and height are 612 and 816, so the result is scaled and cropped
            // to 612 wide by 816 tall.
            Bitmap bitmapImage = StaticUtils.getResizeImage(ToiletsPhotoCaptureAct.this, StaticUtils.PROFILE_IMAGE_WIDTH_SIZE, StaticUtils.PROFILE_IMAGE_HEIGHT_SIZE,
                    ScalingUtilities.ScalingLogic.CROP, true, mPhotoFile.getAbsolutePath(), currentFileUri);
            // The preview is cut from the full-size camera file, while the compression task below
            // reads the same file through currentFileUri and writes into the compression folder.
            binding.classroomphoto1.setImageBitmap(bitmapImage);
            File folder = CameraUtils.getCompressMediaFolder(ToiletsPhotoCaptureAct.this);
            Log.e(TAG, "FolderName " + folder.toString());
            // The 1 passed here is the slot key under which the compressed result is stored and by
            // which the upload part is named.
            new ImageCompressionAsyncTask(ToiletsPhotoCaptureAct.this,1).
                    execute(currentFileUri.toString(), folder.toString());


        } else if (requestCode == CAMERA_REQUEST2 && resultCode == RESULT_OK) {
            Bitmap bitmapImage = StaticUtils.getResizeImage(ToiletsPhotoCaptureAct.this, StaticUtils.PROFILE_IMAGE_WIDTH_SIZE, StaticUtils.PROFILE_IMAGE_HEIGHT_SIZE,
                    ScalingUtilities.ScalingLogic.CROP, true, mPhotoFile.getAbsolutePath(), currentFileUri);
            binding.classroomphoto2.setImageBitmap(bitmapImage);
            File folder = CameraUtils.getCompressMediaFolder(ToiletsPhotoCaptureAct.this);
            // Same steps as slot 1, with the result stored under key 2; slots 3 and 4 below follow
            // the same pattern.
            new ImageCompressionAsyncTask(ToiletsPhotoCaptureAct.this,2).
                    execute(currentFileUri.toString(), folder.toString());

        } else if (requestCode == CAMERA_REQUEST3 && resultCode == RESULT_OK) {
            Bitmap bitmapImage = StaticUtils.getResizeImage(ToiletsPhotoCaptureAct.this, StaticUtils.PROFILE_IMAGE_WIDTH_SIZE, StaticUtils.PROFILE_IMAGE_HEIGHT_SIZE,
                    ScalingUtilities.ScalingLogic.CROP, true, mPhotoFile.getAbsolutePath(), currentFileUri);
            binding.classroomphoto3.setImageBitmap(bitmapImage);
            File folder = CameraUtils.getCompressMediaFolder(ToiletsPhotoCaptureAct.this);
            new ImageCompressionAsyncTask(ToiletsPhotoCaptureAct.this,3).
                    execute(currentFileUri.toString(), folder.toString());
        } else if (requestCode == CAMERA_REQUEST4 && resultCode == RESULT_OK) {
            Bitmap bitmapImage = StaticUtils.getResizeImage(ToiletsPhotoCaptureAct.this, StaticUtils.PROFILE_IMAGE_WIDTH_SIZE, StaticUtils.PROFILE_IMAGE_HEIGHT_SIZE,
                    ScalingUtilities.ScalingLogic.CROP, true, mPhotoFile.getAbsolutePath(), currentFileUri);
            binding.classroomphoto4.setImageBitmap(bitmapImage);
            File folder = CameraUtils.getCompressMediaFolder(ToiletsPhotoCaptureAct.this);
            new ImageCompressionAsyncTask(ToiletsPhotoCaptureAct.this,4).
                    execute(currentFileUri.toString(), folder.toString());
        }

    }

    @Override
    public void onClick(View view) {
        try {
            // Neither a capture nor a submit happens unless PopUtils.validateDistance accepts
            // BaseActivity's stored latitude and longitude. Any exception thrown in this handler
            // is logged and the tap does nothing more.
            if (PopUtils.validateDistance(this, BaseActivity.latitudeVal, BaseActivity.longitudeVal)) {
        int id = view.getId();
        switch (id) {
            case R.id.photos_submit_btn:
                // The count comes from mUrisMap, which gains a slot only when that slot's
                // compression finishes, so a photo still being compressed counts as missing.
                if (mUrisMap != null && mUrisMap.size() == 4) {
                    insertMultipleToiletImages();
                } else {
                    PopUtils.showToast(ToiletsPhotoCaptureAct.this, "Please select all photos");
                }
                break;
            case R.id.classroomphoto_1:
                cameraIntent(CAMERA_REQUEST1);
                break;

            case R.id.classroomphoto_2:
                cameraIntent(CAMERA_REQUEST2);
                break;
            case R.id.classroomphoto_3:
                cameraIntent(CAMERA_REQUEST3);
                break;
            case R.id.classroomphoto_4:
                cameraIntent(CAMERA_REQUEST4);
                break;

        }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void AppUpdate() {

    }


    /**
     * OK action of the success dialog. It returns result code 898 with IS_PHOTOS_SUBMITTED set to
     * true and the same BUTTON_NO, then closes the screen.
     */
    View.OnClickListener uploadOk = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent buttonIntent = new Intent();
            buttonIntent.putExtra("IS_PHOTOS_SUBMITTED", true);
            buttonIntent.putExtra("BUTTON_NO",buttonNo);
            setResult(898, buttonIntent);
            finish();
        }
    };

    @Override
    public void Success(String result, String requestType) {
        // Only the ServerResponseListener callbacks reach here. "insertFurniture" shows
        // WebserviceCall.successMessage and closes the screen on OK, while
        // "insertFurnitureImagesNew" does nothing.
        if (requestType.equalsIgnoreCase("insertFurnitureImagesNew")) { //Single Image

        }

        if (requestType.equalsIgnoreCase("insertFurniture")) {
            // Multiple Images
            View.OnClickListener okListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            };
            PopUtils.okDialogue(this, WebserviceCall.successMessage, okListener);

        }
    }


    @Override
    public void Fail(String result, String requestType) {
        // Any failed request type shows WebserviceCall.successMessage as a toast.
        PopUtils.showToast(ToiletsPhotoCaptureAct.this,WebserviceCall.successMessage);
    }

    @Override
    public void NetworkNotAvail() {

    }

    private void cameraIntent(int customNumber) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // When no app can handle the capture intent, the tap does nothing.
        if (intent.resolveActivity(getPackageManager()) != null) {
            // Create the File where the photo should go
            try {
                // Each tap makes a new file, replacing the previous pending target. The camera app
                // writes the full-size image to its uri through EXTRA_OUTPUT.
                mPhotoFile = CameraUtils.getOriginalMediaFile(ToiletsPhotoCaptureAct.this,1);
                currentFileUri = CameraUtils.getOutputMediaFileUri(ToiletsPhotoCaptureAct.this,mPhotoFile);
            } catch (Exception ex) {
                ex.printStackTrace();
                // Without a new file the camera is not launched, so no stale or null uri is used.
                PopUtils.showToast(this, "Unable to create the image file");
                return;
            }
            intent.putExtra(MediaStore.EXTRA_OUTPUT, currentFileUri);
            startActivityForResult(intent, customNumber);

        }
    }

    //Multiple Image up
    private void insertMultipleToiletImages() {
        PopUtils.printStamp("StartTime");
        // Without a connection only a message is shown, and the maps are kept for a later attempt.
        if (!PopUtils.checkInternetConnection(ToiletsPhotoCaptureAct.this)) {
            PopUtils.showToastMessage(ToiletsPhotoCaptureAct.this, "No Internet");
        } else {
            PopUtils.showLoadingDialog(ToiletsPhotoCaptureAct.this, "Uploading Images...", false);
            ApiService retrofitInterface = ApiClient.getClient(WebserviceCall.DYNAMIC_REST_URL).create(ApiService.class);
            // Each part is placed at index key minus 1, so the parts go out in slot order whatever
            // order the HashMap yields. For example, slot 3 lands at index 2, named Flooring.jpg.
            // All parts share the form field name "files".
            MultipartBody.Part[] multiParts = new MultipartBody.Part[mFilePathsMap.size()];
            for (Map.Entry<Integer, String> entry : mFilePathsMap.entrySet()) {
                int image = entry.getKey();
                String value = entry.getValue();
                Log.e(TAG, "requestUpload: image " + image + "  " + value);
                File compesserdFile = new File(value);
                // The file uploaded is the compressed copy from mFilePathsMap, not the camera
                // original.
                RequestBody fileReqBody = RequestBody.create(MediaType.parse("image/*"), compesserdFile);
                MultipartBody.Part filePart = MultipartBody.Part.createFormData("files", getFileName(image), fileReqBody);
                multiParts[image - 1] = filePart;
            }
            // Spaces are stripped from the label before sending, so "A 1" is sent as "A1".
            String buttonNoTrimmed = buttonNo.replaceAll(" ", "");
            Call<EntireSchoolModel> uploadImages = retrofitInterface.MultipleToiletsPhotosUpload(LoginActivity.userName,buttonNoTrimmed,LoginActivity.versionID, multiParts);
            uploadImages.enqueue(new Callback<EntireSchoolModel>() {
                @Override
                public void onResponse(Call<EntireSchoolModel> call, Response<EntireSchoolModel> response) {
                    call.cancel();
                    PopUtils.hideLoadingDialog(ToiletsPhotoCaptureAct.this);
                    // Only an HTTP 200 body is read as a model. Status "1" means success, "2" asks
                    // for an app update, and any other status shows the server message in a dialog
                    // with no action, leaving the screen open.
                    if (response.code() == 200) {
                        EntireSchoolModel registerSchoolModelResponse = response.body();
                        if (registerSchoolModelResponse.getStatus().equalsIgnoreCase("1")) {
                            PopUtils.printStamp("End Time");
                            // The camera, compressed and original images are removed only after
                            // the server reports success, so a failed upload can be retried with
                            // the same files.
                            CameraUtils.deleteCamersImages(ToiletsPhotoCaptureAct.this);
                            CameraUtils.deleteCompressedImages(ToiletsPhotoCaptureAct.this);
                            CameraUtils.deleteOriginalImages(ToiletsPhotoCaptureAct.this);
                            PopUtils.okDialogue(ToiletsPhotoCaptureAct.this, registerSchoolModelResponse.getMsg(), uploadOk);
                        } else if (registerSchoolModelResponse.getStatus().equalsIgnoreCase("2")) {
                            PopUtils.updateApp(ToiletsPhotoCaptureAct.this);
                        } else {

                            PopUtils.okDialogue(ToiletsPhotoCaptureAct.this, registerSchoolModelResponse.getMsg(), null);
                        }
                    } else {
                        String message;
                        try {
                            // The message is taken from the "Message" field of the JSON error
                            // body. A body that is not JSON, or lacks that field, gets a general
                            // message.
                            JSONObject jsonObject = new JSONObject(response.errorBody().string());
                            message = jsonObject.getString("Message");
                            PopUtils.showToastMessage(ToiletsPhotoCaptureAct.this, message);
                        } catch (Exception e) {
                            e.printStackTrace();
                            PopUtils.showToastMessage(ToiletsPhotoCaptureAct.this, "Unable to serve you now");
                        }
                    }
                }

                @Override
                public void onFailure(Call<EntireSchoolModel> call, Throwable t) {
                    // A transport failure hides the loading dialog and shows a toast; the photos
                    // stay in place for another attempt.
                    call.cancel();
                    PopUtils.hideLoadingDialog(ToiletsPhotoCaptureAct.this);
                    Toast.makeText(getApplicationContext(), "Plz try again ", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Gives the uploaded file name for each slot; a number outside 1 to 4 gives an empty name.
     */
    private String getFileName(int customNo) {
        String fileName = "";
        switch (customNo) {
            case 1:
                fileName= "Inner View.jpg";
                break;
            case 2:
                fileName= "Outer View.jpg";
                break;

            case 3:
                fileName= "Flooring.jpg";
                break;

            case 4:
                fileName= "Ceiling.jpg";
                break;

        }
        return fileName;
    }

    //Image Compression
    class ImageCompressionAsyncTask extends AsyncTask<String, Void, String> {
        Context mContext;
        Uri compressUri;
        int key;
        /**
         * customNo is the slot key under which the result will be stored.
         */
        public ImageCompressionAsyncTask(Context context, int customNo) {
            mContext = context;
            key =customNo;
        }



        @Override
        protected String doInBackground(String... params) {
            // params[0] is the camera uri as a string and params[1] the destination folder. The
            // returned string is read in onPostExecute as a uri on Q and above and as a plain path
            // below Q.
            String filePath = SiliCompressor.with(mContext).compress(params[0], new File(params[1]));
            return filePath;
        }

        @Override
        protected void onPostExecute(String compressedFilePath) {
            super.onPostExecute(compressedFilePath);
            String name = "";
            float size = 0.0f;
            // On Q and above, name and size come from the provider's OpenableColumns. The cursor
            // is not null-checked.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                compressUri = Uri.parse(compressedFilePath);
                mPhotoFile = new File(FilePath.getFilePathForN(compressUri, mContext));
                Cursor cursor = getContentResolver().query(compressUri, null, null, null, null);
                cursor.moveToFirst();

                int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                name = cursor.getString(nameIndex);

                int sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE);
                // Bytes are divided by 1024 to give kilobytes, for example 204800 bytes gives
                // 200.0.
                size = cursor.getLong(sizeIndex) / 1024.0f;
                cursor.close();
            } else {
                // Below Q the returned string is a file path, so the uri is built from the file.
                mPhotoFile = new File(compressedFilePath);
                compressUri = Uri.fromFile(mPhotoFile);
                name = mPhotoFile.getName();
                size = (float) mPhotoFile.length() / 1024;
            }

            try {
                // The bitmap is decoded only to log its width and height. A decode error is
                // logged, and the slot is still stored below.
                Bitmap bmp = MediaStore.Images.Media.getBitmap(getContentResolver(), compressUri);
                int imageWidth = bmp.getWidth();
                int imageHeight = bmp.getHeight();
                String imagesDetail = String.format(Locale.US,
                        "Name: %s\nSize: %fKB\nWidth: %d\nHeight: %d",
                        name, size, imageWidth, imageHeight);
                Log.e(TAG, "onPostExecute: " + imagesDetail + "\n" + mPhotoFile.toString());
            } catch (IOException e) {
                e.printStackTrace();
            }

            // These puts mark the slot as filled; a retake overwrites the earlier entry under the
            // same key.
            mUrisMap.put(key, compressUri);
            mFilePathsMap.put(key, mPhotoFile.getAbsolutePath());
        }
    }
}
