/*
 * Collects campus evidence on one screen: four photos and two short videos, captured through the
 * device camera, compressed in the background and then uploaded in a fixed chain. Taps on the
 * photo slots and video buttons launch capture intents that write into files created before
 * launch. onActivityResult picks the slot by request code and starts a compression task, which
 * stores the compressed output back into shared fields: the video file and uri fields, or
 * mFilePathsMap keyed 1 to 4. Submitting needs both video uris and four compressed photo paths,
 * then runs sendVideoOne; its success starts sendVideoTwo, whose success starts
 * insertMultipleCampusImages. The last success deletes the local media and closes the screen after
 * a dialog. Pending capture files, the video fields and the photo path map are kept across
 * activity recreation.
 */
package com.norlavan.stms;

import android.app.ProgressDialog;
import android.content.ContentResolver;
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
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.norlavan.stms.databinding.ActivityEnireSchoolBinding;
import com.norlavan.stms.models.EntireSchoolModel;
import com.norlavan.stms.retroserver.ApiClient;
import com.norlavan.stms.retroserver.ApiService;
import com.norlavan.stms.server.ServerResponseListener;
import com.norlavan.stms.server.WebserviceCall;
import com.iceteck.silicompressorr.SiliCompressor;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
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

/**
 * Acts as the click listener for every capture button and the submit button, and as the
 * ServerResponseListener for WebserviceCall callbacks.
 */
public class EntireSchoolAct extends AppCompatActivity implements View.OnClickListener, ServerResponseListener {
    /**
     * Request codes for the four photo slots. Each value is also the key that slot's compressed
     * photo gets in mFilePathsMap, and one more than its index in the uploaded image array.
     */
    private static final int CAMERA_REQUEST1 = 1;
    private static final int CAMERA_REQUEST2 = 2;
    private static final int CAMERA_REQUEST3 = 3;
    private static final int CAMERA_REQUEST4 = 4;
    /**
     * Request codes for the outer and inner view videos, kept apart from the photo codes 1 to 4 so
     * onActivityResult can tell a video result from a photo result.
     */
    private final int CAPTURE_VIDEO_ACTIVITY_REQUEST_CODE_1 = 109;
    private final int CAPTURE_VIDEO_ACTIVITY_REQUEST_CODE_2 = 209;
    ActivityEnireSchoolBinding mBinding;
    /**
     * Files the two videos are recorded into. After compression each one is replaced by the
     * compressed file, which is what the upload sends.
     */
    File videoFile_one, videoFile_two;
    private String imageOne;
    private String imageTwo;
    private String imageThree;
    private String imageFour;
    private ImageView entire_school_img_1;
    private ImageView entire_school_img_2;
    private ImageView classroom_photo_1;
    private ImageView class_room_photo_2;
    /**
     * Target file of the pending photo capture. The compression task later points it at the
     * compressed copy before recording that copy's path.
     */
    private File mPhotoFile;
    private HashMap<Integer, Uri> mUrisMap;
    /**
     * Compressed photo paths by slot key 1 to 4. A retake overwrites that slot's entry, so the map
     * holds at most four entries, and submit requires exactly four.
     */
    private HashMap<Integer, String> mFilePathsMap;
    private String selVideo;
    /**
     * Output uris handed to the video camera, later swapped for the compressed file's uri. Null
     * means that video has not been captured, which blocks submit.
     */
    private Uri videoUri_one;
    private Uri videoUri_two;
    private int uploadIterate = 1;
    private String mCompressVideoFilePathStr;
    private ProgressDialog progressDialog;
    /**
     * Output uri of the pending photo capture; the compression task reads the photo through it.
     */
    private Uri currentFileUri;
    private String TAG = EntireSchoolAct.class.getSimpleName();
    private double distanceFind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_enire_school);
        final Toolbar toolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Entire School Campus");
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_24);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Created here and replaced on restore, since onRestoreInstanceState runs after onCreate.
        mUrisMap = new HashMap<>();
        mFilePathsMap = new HashMap<>();

        // Every clickable control routes to this activity's onClick, which dispatches on the view
        // id after a distance check.
        mBinding.entireSchoolImg1.setOnClickListener(this);
        mBinding.entireSchoolImg2.setOnClickListener(this);
        mBinding.entireSchoolImg3.setOnClickListener(this);
        mBinding.entireSchoolImg4.setOnClickListener(this);

        mBinding.videoCapture1.setOnClickListener(this);
        mBinding.videoCapture2.setOnClickListener(this);

        mBinding.entSchoolSubmitBtn.setOnClickListener(this);

        mBinding.videoLinear1.setOnClickListener(this);
        mBinding.videoLinear2.setOnClickListener(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The system may reclaim this screen while the camera app is in front: keep the pending
        // capture's file and uri, the videos' files and uris, and the photos already compressed.
        outState.putSerializable("photoFile", mPhotoFile);
        outState.putParcelable("fileUri", currentFileUri);
        outState.putSerializable("videoFileOne", videoFile_one);
        outState.putParcelable("videoUriOne", videoUri_one);
        outState.putSerializable("videoFileTwo", videoFile_two);
        outState.putParcelable("videoUriTwo", videoUri_two);
        outState.putSerializable("filePaths", mFilePathsMap);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restoring these lets onActivityResult find the capture's file and uri even when the
        // screen was recreated while the camera app was open.
        mPhotoFile = (File) savedInstanceState.getSerializable("photoFile");
        currentFileUri = savedInstanceState.getParcelable("fileUri");
        videoFile_one = (File) savedInstanceState.getSerializable("videoFileOne");
        videoUri_one = savedInstanceState.getParcelable("videoUriOne");
        videoFile_two = (File) savedInstanceState.getSerializable("videoFileTwo");
        videoUri_two = savedInstanceState.getParcelable("videoUriTwo");
        // The restored path map replaces the empty one made in onCreate, so photos compressed
        // before recreation still count toward the four required.
        mFilePathsMap = (HashMap<Integer, String>) savedInstanceState.getSerializable("filePaths");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled photo capture falls through every branch and leaves that slot's previous
        // photo untouched. A cancelled video capture clears that video, as its launch has already
        // pointed the video's file and uri at the capture that was not recorded.
        if (requestCode == CAMERA_REQUEST1 && resultCode == RESULT_OK) {
            // The preview is a cropped resize of the full capture. The upload uses the compressed
            // copy made by the task below, not this bitmap.
            Bitmap bitmap = StaticUtils.getResizeImage(EntireSchoolAct.this, StaticUtils.PROFILE_IMAGE_WIDTH_SIZE, StaticUtils.PROFILE_IMAGE_HEIGHT_SIZE, ScalingUtilities.ScalingLogic.CROP, true, mPhotoFile.getAbsolutePath(), currentFileUri);
            mBinding.entireSchoolImg1.setImageBitmap(bitmap);

            File compressMediaFolder = CameraUtils.getCompressMediaFolder(EntireSchoolAct.this);

            // Slot key 1 travels with the task so its onPostExecute stores the compressed path
            // under the right slot. Compression reads the capture through currentFileUri and
            // writes into the compressed media folder.
            ImageCompressionAsyncTask task = new ImageCompressionAsyncTask(this, 1);
            task.execute(currentFileUri.toString(), compressMediaFolder.toString());

        } else if (requestCode == CAMERA_REQUEST2 && resultCode == RESULT_OK) {
            Bitmap bitmap = StaticUtils.getResizeImage(EntireSchoolAct.this, StaticUtils.PROFILE_IMAGE_WIDTH_SIZE, StaticUtils.PROFILE_IMAGE_HEIGHT_SIZE, ScalingUtilities.ScalingLogic.CROP, true, mPhotoFile.getAbsolutePath(), currentFileUri);
            mBinding.entireSchoolImg2.setImageBitmap(bitmap);

            File compressMediaFolder = CameraUtils.getCompressMediaFolder(EntireSchoolAct.this);

            ImageCompressionAsyncTask task = new ImageCompressionAsyncTask(this, 2);
            task.execute(currentFileUri.toString(), compressMediaFolder.toString());

        } else if (requestCode == CAMERA_REQUEST3 && resultCode == RESULT_OK) {
            Bitmap bitmap = StaticUtils.getResizeImage(EntireSchoolAct.this, StaticUtils.PROFILE_IMAGE_WIDTH_SIZE, StaticUtils.PROFILE_IMAGE_HEIGHT_SIZE, ScalingUtilities.ScalingLogic.CROP, true, mPhotoFile.getAbsolutePath(), currentFileUri);
            mBinding.entireSchoolImg3.setImageBitmap(bitmap);

            File compressMediaFolder = CameraUtils.getCompressMediaFolder(EntireSchoolAct.this);

            ImageCompressionAsyncTask task = new ImageCompressionAsyncTask(this, 3);
            task.execute(currentFileUri.toString(), compressMediaFolder.toString());

        } else if (requestCode == CAMERA_REQUEST4 && resultCode == RESULT_OK) {
            Bitmap bitmap = StaticUtils.getResizeImage(EntireSchoolAct.this, StaticUtils.PROFILE_IMAGE_WIDTH_SIZE, StaticUtils.PROFILE_IMAGE_HEIGHT_SIZE, ScalingUtilities.ScalingLogic.CROP, true, mPhotoFile.getAbsolutePath(), currentFileUri);
            mBinding.entireSchoolImg4.setImageBitmap(bitmap);

            File compressMediaFolder = CameraUtils.getCompressMediaFolder(EntireSchoolAct.this);

            ImageCompressionAsyncTask task = new ImageCompressionAsyncTask(this, 4);
            task.execute(currentFileUri.toString(), compressMediaFolder.toString());

        } else if (requestCode == CAPTURE_VIDEO_ACTIVITY_REQUEST_CODE_1 && resultCode == RESULT_OK) {

            // The video row and its file name text are shown as soon as recording succeeds, before
            // compression finishes.
            mBinding.videoLinear1.setVisibility(View.VISIBLE);
            mBinding.fileNameTv1.setVisibility(View.VISIBLE);

            final File compressVideoFolder = CameraUtils.getCompressVideoFolder(EntireSchoolAct.this);
            Log.e("FolderName", "onActivityResult: " + compressVideoFolder);
            // When it completes, the task replaces videoFile_one and videoUri_one with the
            // compressed output.
            VideoCompressAsyncTask compressAsyncTask = new VideoCompressAsyncTask(EntireSchoolAct.this);
            Log.e("Async", " " + videoFile_one.toString());
            Log.e("Async", " " + compressVideoFolder.getPath());
            // The uri is passed as a string and parsed back inside the task; the second parameter
            // is the folder for the compressed file.
            compressAsyncTask.execute(videoUri_one.toString(), compressVideoFolder.getPath());

        } else if (requestCode == CAPTURE_VIDEO_ACTIVITY_REQUEST_CODE_2 && resultCode == RESULT_OK) {

            // Mirrors the first video's result for the inner view video, handing videoUri_two to
            // the second compression task.
            mBinding.videoLinear2.setVisibility(View.VISIBLE);
            mBinding.fileNameTv2.setVisibility(View.VISIBLE);

            final File compressVideoFolder = CameraUtils.getCompressVideoFolder(EntireSchoolAct.this);
            Log.e("FileName", "onActivityResult: " + compressVideoFolder);
            Video2CompressAsyncTask compressAsyncTask = new Video2CompressAsyncTask(EntireSchoolAct.this);
            Log.e("Async2", " " + videoFile_two.toString());
            Log.e("Async2", " " + compressVideoFolder.getPath());
            compressAsyncTask.execute(videoUri_two.toString(), compressVideoFolder.getPath());

        } else if (requestCode == CAPTURE_VIDEO_ACTIVITY_REQUEST_CODE_1) {
            videoUri_one = null;
            mBinding.videoLinear1.setVisibility(View.GONE);
        } else if (requestCode == CAPTURE_VIDEO_ACTIVITY_REQUEST_CODE_2) {
            videoUri_two = null;
            mBinding.videoLinear2.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        try {
            // Every tap, including submit, first goes through PopUtils.validateDistance with the
            // last known coordinates from BaseActivity. When that returns false, the tap does
            // nothing here.
            if (PopUtils.validateDistance(EntireSchoolAct.this, BaseActivity.latitudeVal, BaseActivity.longitudeVal)) {
                switch (view.getId()) {
                    case R.id.video_capture_1:
                        Intent cameraIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                        cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        cameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        cameraIntent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
                        // resolveActivity returns null when no app handles video capture; then no
                        // file is made and nothing launches.
                        if (cameraIntent.resolveActivity(getPackageManager()) != null) {
                            try {
                                // Per the MediaStore extras, recording stops after 20 seconds, and
                                // quality 1 asks for high quality.
                                cameraIntent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 20);
                                cameraIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                                // media type 2 = video
                                videoFile_one = CameraUtils.getOriginalMediaFile(EntireSchoolAct.this, 2);
                                // The file and uri are created before launch because the camera
                                // app writes straight into EXTRA_OUTPUT; the result intent is not
                                // read for the video's location.
                                videoUri_one = CameraUtils.getOutputMediaFileUri(EntireSchoolAct.this, videoFile_one);
                                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, videoUri_one);
                                Log.e("init capture", "VideoUri: " + videoUri_one.toString());
                                startActivityForResult(cameraIntent, CAPTURE_VIDEO_ACTIVITY_REQUEST_CODE_1);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        break;

                    case R.id.video_capture_2:
                        Intent cameraIntent2 = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                        cameraIntent2.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        cameraIntent2.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        cameraIntent2.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
                        if (cameraIntent2.resolveActivity(getPackageManager()) != null) {
                            try {
                                cameraIntent2.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 20);
                                cameraIntent2.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                                // Same launch as the first video, but it stores into the second
                                // video's fields and returns under the second request code.
                                videoFile_two = CameraUtils.getOriginalMediaFile(EntireSchoolAct.this, 2);
                                videoUri_two = CameraUtils.getOutputMediaFileUri(EntireSchoolAct.this, videoFile_two);
                                cameraIntent2.putExtra(MediaStore.EXTRA_OUTPUT, videoUri_two);
                                Log.e("init capture", "VideoUri: " + videoUri_two.toString());
                                startActivityForResult(cameraIntent2, CAPTURE_VIDEO_ACTIVITY_REQUEST_CODE_2);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        break;

                    case R.id.ent_school_submit_btn:
                        submitData();
                        break;

                    case R.id.entire_school_img_1:
                        cameraIntent(CAMERA_REQUEST1);
                        break;

                    case R.id.entire_school_img_2:
                        cameraIntent(CAMERA_REQUEST2);
                        break;

                    case R.id.entire_school_img_3:
                        cameraIntent(CAMERA_REQUEST3);
                        break;

                    case R.id.entire_school_img_4:
                        cameraIntent(CAMERA_REQUEST4);
                        break;
                }
            }
        } catch (Exception e) {
            // Any exception from the distance check or a launch is only printed, and the screen
            // stays as it was.
            e.printStackTrace();
        }
    }

    /**
     * Checks run in order and stop at the first gap: outer video, then inner video, then four
     * compressed photos. Only when all pass does the upload chain start. For example, with both
     * videos captured but three photos compressed, the toast asks for all images and nothing is
     * sent.
     */
    private void submitData() {

        if (videoUri_one == null) {
            PopUtils.showToast(EntireSchoolAct.this, "Outer View Video");
            return;
        } else if (videoUri_two == null) {
            PopUtils.showToast(EntireSchoolAct.this, "Inner View Video");
            return;
        } else if (mFilePathsMap != null) {
            // A photo whose compression is still running is not yet in the map, so it does not
            // count toward the four.
            if (mFilePathsMap.size() == 4) {
            } else {
                PopUtils.showToast(EntireSchoolAct.this, "Please Capture all Images");
                return;
            }
        }

        // sendVideoOne starts the chain; each later step runs only from the previous step's
        // successful response.
        sendVideoOne();
    }

    @Override
    public void Success(String response, String methodName) {
        // A successful insertSchoolCampus call re-enters submitData, which validates again and
        // restarts the upload chain.
        if (methodName.equalsIgnoreCase("insertSchoolCampus")) {
            submitData();
        }
    }

    @Override
    public void Fail(String error, String methodName) {
        // The message shown comes from WebserviceCall.Resultstr rather than from the error
        // argument.
        PopUtils.showToast(EntireSchoolAct.this, WebserviceCall.Resultstr);
    }

    @Override
    public void AppUpdate() {

    }

    @Override
    public void NetworkNotAvail() {
    }

    /**
     * Uploads the outer view video as multipart field file named outview.mp4, with the user name
     * and version id from LoginActivity. Status 1 moves on to the inner video, 2 sends the user to
     * the app update flow, and anything else shows a dialog. Without internet it shows a toast and
     * starts nothing.
     */
    private void sendVideoOne() {
        PopUtils.printStamp("Start Video One");
        Log.e(TAG, "Sending Outer View Video");
        if (!PopUtils.checkInternetConnection(EntireSchoolAct.this)) {
            PopUtils.showToastMessage(EntireSchoolAct.this, "No Internet");
        } else {
            // The loading dialog is not cancelable. It is hidden in both onResponse and onFailure,
            // so each upload step opens and closes its own dialog.
            PopUtils.showLoadingDialog(EntireSchoolAct.this, "Sending Outer View video...", false);


            Log.d(TAG, "sendVideoOne: " + videoUri_one.toString());
            Log.d(TAG, "sendVideoOne: " + videoFile_one.toString());

            final ApiService apiService = ApiClient.getClient(WebserviceCall.DYNAMIC_REST_URL).create(ApiService.class);
            // The media type comes from videoUri_one and the bytes from videoFile_one; after
            // compression both point at the compressed file.
            MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", "outview" + ".mp4",
                    RequestBody.create(MediaType.parse(getMimeType(EntireSchoolAct.this, videoUri_one)), videoFile_one));

            // Both videos use the same videoUpload endpoint with the same user fields; only the
            // part's file name tells them apart.
            Call<EntireSchoolModel> uploadOuterVideoCall = apiService.videoUpload(LoginActivity.userName, LoginActivity.versionID, filePart);
            // enqueue returns at once and Retrofit delivers the callbacks later on the main
            // thread, which is why the chain continues from inside onResponse.
            uploadOuterVideoCall.enqueue(new Callback<EntireSchoolModel>() {
                @Override
                public void onResponse(Call<EntireSchoolModel> call, Response<EntireSchoolModel> response) {
                    call.cancel();
                    PopUtils.hideLoadingDialog(EntireSchoolAct.this);
                    // Only HTTP 200 reads the body model; any other code falls to the error body
                    // branch.
                    if (response.code() == 200) {
                        EntireSchoolModel videoUploadModel = response.body();
                        if (videoUploadModel.getStatus().equalsIgnoreCase("1")) {
                            PopUtils.printStamp("End Video One");
                            // submitData already required videoUri_two, so this passes unless a
                            // cancelled second capture has cleared it since.
                            if (videoUri_two != null) {
                                sendVideoTwo();
                            }
                        } else if (videoUploadModel.getStatus().equalsIgnoreCase("2")) {
                            PopUtils.updateApp(EntireSchoolAct.this);
                        } else {
                            PopUtils.okDialogue(EntireSchoolAct.this, "Unable to serve you now", null);
                        }
                    } else {
                        try {
                            // Error bodies are expected to be JSON with a "Message" field. If
                            // parsing fails, the user is told the upload could not be served.
                            JSONObject jObjError = new JSONObject(response.errorBody().string());
                            String message = jObjError.getString("Message");
                            PopUtils.showToastMessage(EntireSchoolAct.this, message);
                        } catch (Exception e) {
                            e.printStackTrace();
                            PopUtils.showToastMessage(EntireSchoolAct.this, "Unable to serve you now");
                        }
                    }
                }

                @Override
                public void onFailure(Call<EntireSchoolModel> call, Throwable t) {
                    call.cancel();
                    PopUtils.hideLoadingDialog(EntireSchoolAct.this);
                    Toast.makeText(getApplicationContext(), "Plz try again ", Toast.LENGTH_SHORT).show();
                }
            });
        }

    }

    /**
     * Uploads the inner view video the same way, as field file named innerview.mp4. On status 1 it
     * goes on to the photo upload.
     */
    private void sendVideoTwo() {
        PopUtils.printStamp("Start Video Two");
        Log.e(TAG, "Sending Inner View Video");
        if (!PopUtils.checkInternetConnection(EntireSchoolAct.this)) {
            PopUtils.showToastMessage(EntireSchoolAct.this, "No Internet");
        } else {
            Log.e(TAG, "sendVideoTwo: " + videoUri_two.toString());
            PopUtils.showLoadingDialog(EntireSchoolAct.this, "Sending Inner View video...", false);

            final ApiService apiService = ApiClient.getClient(WebserviceCall.DYNAMIC_REST_URL).create(ApiService.class);
            MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", "innerview" + ".mp4",
                    RequestBody.create(MediaType.parse(getMimeType(EntireSchoolAct.this, videoUri_two)), videoFile_two));

            Call<EntireSchoolModel> uploadInnerVideoCall = apiService.videoUpload(LoginActivity.userName, LoginActivity.versionID, filePart);
            uploadInnerVideoCall.enqueue(new Callback<EntireSchoolModel>() {
                @Override
                public void onResponse(Call<EntireSchoolModel> call, Response<EntireSchoolModel> response) {
                    call.cancel();
                    PopUtils.hideLoadingDialog(EntireSchoolAct.this);
                    if (response.code() == 200) {
                        EntireSchoolModel videoUploadModel = response.body();
                        if (videoUploadModel.getStatus().equalsIgnoreCase("1")) {
                            PopUtils.printStamp("End Video Two");
                            // The photos are sent only after both videos have been accepted.
                            insertMultipleCampusImages();
                        } else if (videoUploadModel.getStatus().equalsIgnoreCase("2")) {
                            PopUtils.updateApp(EntireSchoolAct.this);
                        } else {
                            PopUtils.okDialogue(EntireSchoolAct.this, "Unable to serve you now", null);
                        }
                    } else {
                        try {
                            JSONObject jObjError = new JSONObject(response.errorBody().string());
                            String message = jObjError.getString("Message");
                            PopUtils.showToastMessage(EntireSchoolAct.this, message);
                        } catch (Exception e) {
                            e.printStackTrace();
                            PopUtils.showToastMessage(EntireSchoolAct.this, "Unable to serve you now");
                        }
                    }
                }

                @Override
                public void onFailure(Call<EntireSchoolModel> call, Throwable t) {
                    call.cancel();
                    PopUtils.hideLoadingDialog(EntireSchoolAct.this);
                    Toast.makeText(getApplicationContext(), "Plz try again ", Toast.LENGTH_SHORT).show();
                }
            });
        }

    }

    /**
     * Launches the still camera for one photo slot; request_code selects the slot when the result
     * comes back. A fresh file and uri are made for every launch and stored in mPhotoFile and
     * currentFileUri for onActivityResult.
     */
    private void cameraIntent(int request_code) {
        Intent cameraIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        if (cameraIntent.resolveActivity(getPackageManager()) != null) {
            try {
                // media type 1 = image
                mPhotoFile = CameraUtils.getOriginalMediaFile(EntireSchoolAct.this, 1);
                currentFileUri = CameraUtils.getOutputMediaFileUri(this, mPhotoFile);
            } catch (Exception e) {
                e.printStackTrace();
                // Without a new file the camera is not launched, so no stale or null uri is used.
                PopUtils.showToast(this, "Unable to create the image file");
                return;
            }
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, currentFileUri);
            startActivityForResult(cameraIntent, request_code);
        }
    }

    /**
     * For content uris, returns the type the content resolver reports; otherwise it guesses from
     * the extension in the uri text. For example, a uri ending in clip.MP4 gives extension MP4,
     * lowercased to mp4, which MimeTypeMap maps to video/mp4. An unknown extension gives null.
     */
    public String getMimeType(Context context, Uri uri) {
        String mimeType = null;
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            ContentResolver cr = context.getContentResolver();
            mimeType = cr.getType(uri);
        } else {
            String fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri
                    .toString());
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension( fileExtension.toLowerCase());
        }
        return mimeType;
    }

    /**
     * Uploads the four compressed photos in one multipart request, each as a part named files,
     * ordered by slot. On status 1 it deletes the camera, compressed and original images from
     * local folders and shows the server message in a dialog whose OK closes the screen. Status 2
     * goes to app update, and other statuses show the server message.
     */
    private void insertMultipleCampusImages() {
        PopUtils.printStamp("StartTime");
        if (!PopUtils.checkInternetConnection(EntireSchoolAct.this)) {
            PopUtils.showToastMessage(EntireSchoolAct.this, "No Internet");
        } else {
            PopUtils.showLoadingDialog(EntireSchoolAct.this, "Uploading Images...", false);
            final ApiService apiService = ApiClient.getClient(WebserviceCall.DYNAMIC_REST_URL).create(ApiService.class);
            // The array length equals the map size, which submitData required to be four.
            final MultipartBody.Part[] partArray = new MultipartBody.Part[mFilePathsMap.size()];
            for (Map.Entry<Integer, String> entry : mFilePathsMap.entrySet()) {
                int key = entry.getKey();
                String val = entry.getValue();

                Log.e(TAG, "requestUpload: image " + key + "  " + val);

                File file = new File(val);
                RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
                MultipartBody.Part multipartBody = MultipartBody.Part.createFormData("files", getFileName(key), requestBody);
                // Keys are the slot numbers 1 to 4, so key minus one places each part by slot: key
                // 3 goes to index 2 with the name LeftView.jpg, whatever order the HashMap
                // iterates in.
                partArray[key - 1] = multipartBody;
            }

            Call<EntireSchoolModel> uploadImagesCall = apiService.campusMultipleImages(LoginActivity.userName, LoginActivity.versionID, partArray);
            uploadImagesCall.enqueue(new Callback<EntireSchoolModel>() {
                @Override
                public void onResponse(Call<EntireSchoolModel> call, Response<EntireSchoolModel> response) {
                    call.cancel();
                    PopUtils.hideLoadingDialog(EntireSchoolAct.this);
                    if (response.code() == 200) {
                        EntireSchoolModel urlModel = response.body();
                        if (urlModel.getStatus().equalsIgnoreCase("1")) {
                            PopUtils.printStamp("End Time");
                            // Local media are removed only after the server accepts the images; on
                            // any other outcome the files stay on disk.
                            CameraUtils.deleteCamersImages(EntireSchoolAct.this);
                            CameraUtils.deleteCompressedImages(EntireSchoolAct.this);
                            CameraUtils.deleteOriginalImages(EntireSchoolAct.this);
                            PopUtils.okDialogue(EntireSchoolAct.this, urlModel.getMsg(), uploadOk);
                        } else if (urlModel.getStatus().equalsIgnoreCase("2")) {
                            PopUtils.updateApp(EntireSchoolAct.this);
                        } else {
                            PopUtils.okDialogue(EntireSchoolAct.this, urlModel.getMsg(), null);
                        }
                    } else {
                        try {
                            JSONObject jObjError = new JSONObject(response.errorBody().string());
                            String message = jObjError.getString("Message");
                            PopUtils.showToastMessage(EntireSchoolAct.this, message);
                        } catch (Exception e) {
                            e.printStackTrace();
                            PopUtils.showToastMessage(EntireSchoolAct.this, "Unable to serve you now");
                        }
                    }
                }

                @Override
                public void onFailure(Call<EntireSchoolModel> call, Throwable t) {
                    call.cancel();
                    PopUtils.hideLoadingDialog(EntireSchoolAct.this);
                    Toast.makeText(getApplicationContext(), "Plz try again ", Toast.LENGTH_SHORT).show();
                }
            });
        }

    }

    /**
     * Maps a slot key to the file name the server receives: 1 front, 2 back, 3 left, 4 right.
     */
    private String getFileName(int key) {
        String fileName = "";
        switch (key) {

            case 1:
                fileName = "FrontView.jpg";
                break;
            case 2:
                fileName = "BackView.jpg";
                break;

            case 3:
                fileName = "LeftView.jpg";
                break;

            case 4:
                fileName = "RightView.jpg";
                break;
        }
        return fileName;
    }

    /**
     * OK handler for the final success dialog; it closes this screen.
     */
    View.OnClickListener uploadOk = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            finish();
        }
    };


    /**
     * Compresses the outer view video off the main thread, then points videoFile_one and
     * videoUri_one at the compressed file. A modal loading dialog stays up from onPreExecute until
     * onPostExecute.
     */
    class VideoCompressAsyncTask extends AsyncTask<String, String, String> {

        Context mContext;

        public VideoCompressAsyncTask(Context context) {
            mContext = context;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            PopUtils.showLoadingDialog(mContext, "Compressing video please wait..", false);
        }

        @Override
        protected String doInBackground(String... paths) {
            // Stays null if compression throws; onPostExecute then fails to build the File and
            // goes to its catch.
            String filePath = null;
            try {
                Uri videoURI = Uri.parse(paths[0]);

                // paths[0] is the recorded video's uri string and paths[1] the output folder; the
                // returned value is the compressed file's path.
                filePath = SiliCompressor.with(mContext).compressVideo(videoURI, paths[1]);

            } catch (URISyntaxException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return filePath;

        }


        @Override
        protected void onPostExecute(String compressedFilePath) {
            super.onPostExecute(compressedFilePath);
            PopUtils.hideLoadingDialog(mContext);

            try {
                File videoFile = new File(compressedFilePath);
                String fileName = videoFile.getName();
                // Size in kilobytes, used only in the log; for example, 2,048,000 bytes gives
                // 2000.0 KB.
                float fileSize = videoFile.length() / 1024f;

                Log.e("Silicompressor","Path: " + compressedFilePath + String.format(Locale.US, "%s\nName: %s\nSize: %s", "video compressed", fileName, fileSize + " KB"));

                videoFile_one = videoFile;
                // On Android 7.1 and below a plain file uri is built; newer versions get the uri
                // from CameraUtils. At upload time this uri serves the null check in submitData
                // and the type lookup in getMimeType.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
                    videoUri_one = Uri.fromFile(videoFile_one);
                } else {
                    videoUri_one = CameraUtils.getOutputMediaFileUri(mContext, videoFile);
                }
                Log.e(TAG, "onPostExecute:Version " + Build.VERSION.SDK_INT + " :" + videoFile_one.getAbsolutePath());
                Log.e(TAG, "onPostExecute:Version " + Build.VERSION.SDK_INT + " :" + videoUri_one.toString());
            } catch (Exception e) {
                PopUtils.okDialogue(mContext, ""+Build.VERSION.SDK_INT+videoUri_one.toString(), null);
            }
        }


    }

    /**
     * Same compression as the outer video task, but for the inner view video. It writes
     * videoFile_two and videoUri_two, and a failure shows a generic dialog.
     */
    class Video2CompressAsyncTask extends AsyncTask<String, String, String> {

        Context mContext;

        public Video2CompressAsyncTask(Context context) {
            mContext = context;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            PopUtils.showLoadingDialog(mContext, "Compressing video please wait..", false);
        }

        @Override
        protected String doInBackground(String... paths) {
            String filePath = null;
            try {
                Uri videoURI = Uri.parse(paths[0]);

                filePath = SiliCompressor.with(mContext).compressVideo(videoURI, paths[1]);

            } catch (URISyntaxException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return filePath;

        }


        @Override
        protected void onPostExecute(String compressedFilePath) {
            super.onPostExecute(compressedFilePath);
            PopUtils.hideLoadingDialog(mContext);

            try {
                File videoFile = new File(compressedFilePath);
                String fileName = videoFile.getName();
                float fileSize = videoFile.length() / 1024f;

                Log.e("Silicompressor","Path: " + compressedFilePath + String.format(Locale.US, "%s\nName: %s\nSize: %s", "video compressed", fileName, fileSize + " KB"));

                videoFile_two = videoFile;
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
                    videoUri_two = Uri.fromFile(videoFile_two);
                } else {
                    videoUri_two = CameraUtils.getOutputMediaFileUri(mContext, videoFile);
                }
                Log.e(TAG, "onPostExecute: " + videoFile_two.getAbsolutePath());
                Log.e(TAG, "onPostExecute: " + videoUri_two.toString());
            } catch (Exception e) {
                e.printStackTrace();
                // A null or unreadable compression result ends up here, leaving videoFile_two and
                // videoUri_two pointing at the uncompressed recording.
                PopUtils.okDialogue(mContext, "Unable to serve you now", null);
            }
        }


    }

    /**
     * Compresses one captured photo off the main thread and records the result under its slot key
     * in mFilePathsMap, with its uri in mUrisMap. The key given to the constructor ties the result
     * back to the slot that launched the camera.
     */
    class ImageCompressionAsyncTask extends AsyncTask<String, Void, String> {
        Context mContext;
        int key;
        Uri compressUri;

        public ImageCompressionAsyncTask(Context context, int k) {
            mContext = context;
            key = k;
        }

        @Override
        protected String doInBackground(String... strings) {
            // strings[0] is the captured photo's uri string and strings[1] the compressed media
            // folder. The returned string is treated as a content uri on Android 10 and later, and
            // as a file path below that.
            String filePath = SiliCompressor.with(mContext).compress(strings[0], new File(strings[1]));
            return filePath;
        }

        @Override
        protected void onPostExecute(String compressedFilePath) {
            String filename = "";
            float size = 0;

            // On Android 10 and later the result is resolved through the content resolver:
            // FilePath turns the uri into a file path, and the name and size columns are queried
            // for the log.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                compressUri = Uri.parse(compressedFilePath);
                File imgFile = null;
                imgFile = new File(FilePath.getFilePathForN(compressUri, mContext));

                // mPhotoFile is reused to carry the compressed file; it is read again when the
                // path is recorded at the end of this method.
                mPhotoFile = imgFile;

                Cursor returnCursor =
                        getContentResolver().query(compressUri, null, null, null, null);
                returnCursor.moveToFirst();
                int nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                int sizeIndex = returnCursor.getColumnIndex(OpenableColumns.SIZE);
                filename = returnCursor.getString(nameIndex);
                // SIZE is in bytes, so dividing by 1024 gives kilobytes; for example, 512,000
                // bytes gives 500.0.
                size = returnCursor.getLong(sizeIndex) / 1024f;
                returnCursor.close();

            } else {
                File imageFile = new File(compressedFilePath);
                mPhotoFile = imageFile;
                compressUri = Uri.fromFile(imageFile);
                filename = imageFile.getName();
                size = imageFile.length() / 1024f;
            }


            try {
                // The bitmap is decoded only to log its width and height. An IOException here is
                // printed, and the path is still recorded below.
                Bitmap b = MediaStore.Images.Media.getBitmap(getContentResolver(), compressUri);
                int w = b.getWidth();
                int h = b.getHeight();

                String details = "Name: %s\nSize: %fKB\nWidth: %d\nHeight: %d";
                details = String.format(Locale.US, details, filename, size, w, h);

                Log.e(TAG, "onPostExecute: " + details + "\n" + mPhotoFile.toString());
            } catch (IOException e) {
                e.printStackTrace();
            }

            // These puts run on the main thread in onPostExecute, so they never overlap with
            // submitData. Since mPhotoFile was just set to the compressed file, the recorded path
            // is the compressed one.
            mUrisMap.put(key, compressUri);
            mFilePathsMap.put(key, mPhotoFile.getAbsolutePath());
        }
    }

}
