/*
 * Lets the user photograph eight fixed views of a head master room, compress each photo in the
 * background and upload all eight in one multipart request. A tap on a photo slot opens the camera
 * with the slot number (1 to 8) as request code, onActivityResult shows a cropped preview and
 * starts ImageCompressionAsyncTask for that slot, and the task stores the compressed file's path
 * in filePathesList under the same key. The submit tap uploads only once all eight keys are
 * present, and each key fixes its array index and upload file name. mPhotoFile and currentFileUri
 * carry the pending capture between cameraIntent and onActivityResult, survive recreation through
 * the saved state, and are also overwritten by the compression task.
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
import android.widget.ArrayAdapter;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.norlavan.stms.databinding.HmroomCapturePhotosBinding;
import com.norlavan.stms.models.EntireSchoolModel;
import com.norlavan.stms.retroserver.ApiClient;
import com.norlavan.stms.retroserver.ApiService;
import com.norlavan.stms.server.ServerResponseListener;
import com.norlavan.stms.server.WebserviceCall;
import com.iceteck.silicompressorr.SiliCompressor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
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
 * Receives WebserviceCall results through Success and Fail, while the photo upload itself goes
 * through Retrofit with its own callback.
 */
public class HMRoomActivity extends AppCompatActivity implements View.OnClickListener, ServerResponseListener {
    /**
     * Each request code equals its photo slot number, and the same number becomes the key in
     * mUriList and filePathesList and the upload index plus one.
     */
    private static final int CAMERA_REQUEST1 = 1;
    private static final int CAMERA_REQUEST2 = 2;
    private static final int CAMERA_REQUEST3 = 3;
    private static final int CAMERA_REQUEST4 = 4;
    private static final int CAMERA_REQUEST5 = 5;
    private static final int CAMERA_REQUEST6 = 6;
    private static final int CAMERA_REQUEST7 = 7;
    private static final int CAMERA_REQUEST8 = 8;
    HmroomCapturePhotosBinding binding;
    private String imgeone = "", imagetwo = "", imagethree = "", imagefour = "",
            imageFive, imageSix, imageSeven, imageEight;
    /**
     * Uri handed to the camera as EXTRA_OUTPUT, so the full-size photo is written there and
     * onActivityResult reads it from here, not from the result Intent.
     */
    private Uri currentFileUri;
    private File mPhotoFile;
    /**
     * Compressed photo uris keyed by slot 1 to 8; this map is not saved, so it starts empty again
     * after the activity is recreated.
     */
    private HashMap<Integer, Uri> mUriList;
    /**
     * Absolute paths of compressed photos keyed by slot; submit needs exactly eight entries, and a
     * retaken photo replaces its slot's entry instead of adding one.
     */
    private HashMap<Integer, String> filePathesList;
    private ArrayAdapter<String> srcAdapter;
    private double distanceFind;
    String buttonNo;
    int uploadIterate = 1;
    private List<String> dwsList = new ArrayList<>();

    public static String comImgPathdir = "documents";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.hmroom_capture_photos);

        Toolbar toolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Head Master Room");
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_24);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // With no mClassRooms data the radio buttons keep their layout state, and initviews below
        // still wires every slot and the submit button. "Yes" locks the group on Yes, "No" locks
        // it on No and hides the photos and submit button, and any other value preselects Yes but
        // leaves the group editable.
        if (WebserviceCall.mClassRooms != null) {
            String hmrooms = WebserviceCall.mClassRooms.getHmrooms();
            if (hmrooms.equalsIgnoreCase("Yes")) {
                binding.hmYesRb.setChecked(true);
                Disable_Or_Enable_RG_Button(binding.hmRg, false);
                binding.hmImagesLinear.setVisibility(View.VISIBLE);
                binding.photosSubmitBtn.setVisibility(View.VISIBLE);
                binding.photosSubmitBtn.setOnClickListener(this);
            } else if (hmrooms.equalsIgnoreCase("No")) {
                binding.hmNoRb.setChecked(true);
                Disable_Or_Enable_RG_Button(binding.hmRg, false);
                binding.hmImagesLinear.setVisibility(View.GONE);
                binding.photosSubmitBtn.setVisibility(View.GONE);
            } else {
                binding.hmYesRb.setChecked(true);
                Disable_Or_Enable_RG_Button(binding.hmRg, true);
                binding.hmImagesLinear.setVisibility(View.VISIBLE);
                binding.photosSubmitBtn.setVisibility(View.VISIBLE);
                binding.photosSubmitBtn.setOnClickListener(this);
            }
        }
        // Runs in every case, so the maps always exist and the submit listener is set even where a
        // branch above already set it.
        initviews();

    }

    private void initviews() {
        // onRestoreInstanceState runs after onCreate, so a saved filePathesList replaces this
        // empty map after recreation.
        mUriList = new HashMap<>();
        filePathesList = new HashMap<>();
        binding.classroomphoto1.setOnClickListener(this);
        binding.classroomphoto2.setOnClickListener(this);
        binding.classroomphoto3.setOnClickListener(this);
        binding.classroomphoto4.setOnClickListener(this);
        binding.classroomphoto5.setOnClickListener(this);
        binding.classroomphoto6.setOnClickListener(this);
        binding.classroomphoto7.setOnClickListener(this);
        binding.classroomphoto8.setOnClickListener(this);
        binding.photosSubmitBtn.setOnClickListener(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The system may reclaim this screen while the camera app is in front: keep the pending
        // capture's file and uri, and the photos already compressed.
        outState.putSerializable("photoFile", mPhotoFile);
        outState.putParcelable("fileUri", currentFileUri);
        outState.putSerializable("filePathes", filePathesList);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores the pending capture so a photo taken before the screen was recreated can still
        // be previewed and compressed in onActivityResult.
        mPhotoFile = (File) savedInstanceState.getSerializable("photoFile");
        currentFileUri = savedInstanceState.getParcelable("fileUri");
        // Bundle returns Serializable, hence the unchecked cast back to the HashMap type that was
        // saved.
        filePathesList = (HashMap<Integer, String>) savedInstanceState.getSerializable("filePathes");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The eight branches differ only in the preview view and the slot key. A result other than
        // RESULT_OK, such as a cancelled capture, matches no branch, so that slot keeps its
        // previous preview and path.
        if (requestCode == CAMERA_REQUEST1 && resultCode == RESULT_OK) {
            String imagePath = mPhotoFile.getAbsolutePath();
            // Builds a cropped preview from the capture file; the bitmap is only shown, and the
            // uploaded image comes from the compression task.
            Bitmap picture = StaticUtils.getResizeImage(HMRoomActivity.this, StaticUtils.PROFILE_IMAGE_WIDTH_SIZE, StaticUtils.PROFILE_IMAGE_HEIGHT_SIZE, ScalingUtilities.ScalingLogic.CROP, true, imagePath, currentFileUri);
            binding.classroomphoto1.setImageBitmap(picture);
            File mediaStorageDir = CameraUtils.getCompressMediaFolder(this);
            // Compression runs off the main thread on the capture uri and writes into the
            // compressed-media folder; the key tells the task which slot to fill.
            new ImageCompressionAsyncTask(this, 1).execute(currentFileUri.toString(), mediaStorageDir.toString());
        } else if (requestCode == CAMERA_REQUEST2 && resultCode == RESULT_OK) {
            String imagePath = mPhotoFile.getAbsolutePath();
            Bitmap picture = StaticUtils.getResizeImage(HMRoomActivity.this, StaticUtils.PROFILE_IMAGE_WIDTH_SIZE, StaticUtils.PROFILE_IMAGE_HEIGHT_SIZE, ScalingUtilities.ScalingLogic.CROP, true, imagePath, currentFileUri);
            binding.classroomphoto2.setImageBitmap(picture);
            File mediaStorageDir = CameraUtils.getCompressMediaFolder(this);
            new ImageCompressionAsyncTask(this, 2).execute(currentFileUri.toString(), mediaStorageDir.toString());
        } else if (requestCode == CAMERA_REQUEST3 && resultCode == RESULT_OK) {
            String imagePath = mPhotoFile.getAbsolutePath();
            Bitmap picture = StaticUtils.getResizeImage(HMRoomActivity.this, StaticUtils.PROFILE_IMAGE_WIDTH_SIZE, StaticUtils.PROFILE_IMAGE_HEIGHT_SIZE, ScalingUtilities.ScalingLogic.CROP, true, imagePath, currentFileUri);
            binding.classroomphoto3.setImageBitmap(picture);
            File mediaStorageDir = CameraUtils.getCompressMediaFolder(this);
            new ImageCompressionAsyncTask(this, 3).execute(currentFileUri.toString(), mediaStorageDir.toString());
        } else if (requestCode == CAMERA_REQUEST4 && resultCode == RESULT_OK) {
            String imagePath = mPhotoFile.getAbsolutePath();
            Bitmap picture = StaticUtils.getResizeImage(HMRoomActivity.this, StaticUtils.PROFILE_IMAGE_WIDTH_SIZE, StaticUtils.PROFILE_IMAGE_HEIGHT_SIZE, ScalingUtilities.ScalingLogic.CROP, true, imagePath, currentFileUri);
            binding.classroomphoto4.setImageBitmap(picture);
            File mediaStorageDir = CameraUtils.getCompressMediaFolder(this);
            new ImageCompressionAsyncTask(this, 4).execute(currentFileUri.toString(), mediaStorageDir.toString());
        } else if (requestCode == CAMERA_REQUEST5 && resultCode == RESULT_OK) {
            String imagePath = mPhotoFile.getAbsolutePath();
            Bitmap picture = StaticUtils.getResizeImage(HMRoomActivity.this, StaticUtils.PROFILE_IMAGE_WIDTH_SIZE, StaticUtils.PROFILE_IMAGE_HEIGHT_SIZE, ScalingUtilities.ScalingLogic.CROP, true, imagePath, currentFileUri);
            binding.classroomphoto5.setImageBitmap(picture);
            File mediaStorageDir = CameraUtils.getCompressMediaFolder(this);
            new ImageCompressionAsyncTask(this, 5).execute(currentFileUri.toString(), mediaStorageDir.toString());
        } else if (requestCode == CAMERA_REQUEST6 && resultCode == RESULT_OK) {
            String imagePath = mPhotoFile.getAbsolutePath();
            Bitmap picture = StaticUtils.getResizeImage(HMRoomActivity.this, StaticUtils.PROFILE_IMAGE_WIDTH_SIZE, StaticUtils.PROFILE_IMAGE_HEIGHT_SIZE, ScalingUtilities.ScalingLogic.CROP, true, imagePath, currentFileUri);
            binding.classroomphoto6.setImageBitmap(picture);
            File mediaStorageDir = CameraUtils.getCompressMediaFolder(this);
            new ImageCompressionAsyncTask(this, 6).execute(currentFileUri.toString(), mediaStorageDir.toString());
        } else if (requestCode == CAMERA_REQUEST7 && resultCode == RESULT_OK) {
            String imagePath = mPhotoFile.getAbsolutePath();
            Bitmap picture = StaticUtils.getResizeImage(HMRoomActivity.this, StaticUtils.PROFILE_IMAGE_WIDTH_SIZE, StaticUtils.PROFILE_IMAGE_HEIGHT_SIZE, ScalingUtilities.ScalingLogic.CROP, true, imagePath, currentFileUri);
            binding.classroomphoto7.setImageBitmap(picture);
            File mediaStorageDir = CameraUtils.getCompressMediaFolder(this);
            new ImageCompressionAsyncTask(this, 7).execute(currentFileUri.toString(), mediaStorageDir.toString());
        } else if (requestCode == CAMERA_REQUEST8 && resultCode == RESULT_OK) {
            String imagePath = mPhotoFile.getAbsolutePath();
            Bitmap picture = StaticUtils.getResizeImage(HMRoomActivity.this, StaticUtils.PROFILE_IMAGE_WIDTH_SIZE, StaticUtils.PROFILE_IMAGE_HEIGHT_SIZE, ScalingUtilities.ScalingLogic.CROP, true, imagePath, currentFileUri);
            binding.classroomphoto8.setImageBitmap(picture);
            File mediaStorageDir = CameraUtils.getCompressMediaFolder(this);
            new ImageCompressionAsyncTask(this, 8).execute(currentFileUri.toString(), mediaStorageDir.toString());
        }
    }


    @Override
    public void onClick(View v) {
        try {
            //check the distance
            boolean valid = PopUtils.validateDistance(HMRoomActivity.this, BaseActivity.latitudeVal, BaseActivity.longitudeVal);
            if (valid) {
                switch (v.getId()) {
                    case R.id.photos_submit_btn:
                        // Counts slots, not captures: retaking slot 2 twice after slot 1 still
                        // gives size 2, so all eight distinct slots must be compressed before
                        // upload.
                        if (filePathesList != null && filePathesList.size() == 8) {
                            insertMultipleClassRoomImages();
                        } else {
                            PopUtils.showToast(this, "Please select all photos");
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
                    case R.id.classroomphoto_5:
                        cameraIntent(CAMERA_REQUEST5);
                        break;
                    case R.id.classroomphoto_6:
                        cameraIntent(CAMERA_REQUEST6);
                        break;
                    case R.id.classroomphoto_7:
                        cameraIntent(CAMERA_REQUEST7);
                        break;
                    case R.id.classroomphoto_8:
                        cameraIntent(CAMERA_REQUEST8);
                        break;
                    default:
                        break;
                }
            }
        } catch (Exception e) {
            // Any exception from the distance check, camera start or upload setup is only printed,
            // so the click silently does nothing.
            e.printStackTrace();
        }
    }

    /**
     * Get file name based on the key or position.
     * Used in multiple images upload(8 Images)
     */
    private String getFileName(int i) {
        // Slot numbers map to the upload file name, for example 3 gives "North Wall.jpg"; any
        // number outside 1 to 8 gives an empty name.
        String filename = "";
        switch (i) {
            case 1:
                filename = "East Wall.jpg";
                break;
            case 2:
                filename = "West Wall.jpg";
                break;
            case 3:
                filename = "North Wall.jpg";
                break;
            case 4:
                filename = "South Wall.jpg";
                break;
            case 5:
                filename = "Flooring.jpg";
                break;
            case 6:
                filename = "Ceiling.jpg";
                break;
            case 7:
                filename = "InnerView.jpg";
                break;
            case 8:
                filename = "OuterView.jpg";
                break;
        }
        return filename;
    }


    @Override
    public void Success(String result, String flag) {
        // Only two flags are handled: "insertFurnitureImagesNew" does nothing, and
        // "insertFurniture" shows the shared message with an OK button that closes the screen.
        // Other flags are ignored.
        if (flag.equalsIgnoreCase("insertFurnitureImagesNew")) {

        } else if (flag.equalsIgnoreCase("insertFurniture")) {
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            };
            PopUtils.okDialogue(this, WebserviceCall.successMessage, listener);
        }
    }

    @Override
    public void Fail(String result, String flag) {
        // Shows the WebserviceCall.successMessage text for every failure flag.
        PopUtils.showToast(this, WebserviceCall.successMessage);
    }

    @Override
    public void NetworkNotAvail() {

    }

    @Override
    public void AppUpdate() {

    }

    /**
     * Multpart form data pass image files with parameters to the web service
     */
    private void insertMultipleClassRoomImages() {

        // The connection check returns before the loading dialog is shown, so no dialog is left
        // open when offline.
        PopUtils.printStamp("StartTime");
        if (!PopUtils.checkInternetConnection(this)){
            PopUtils.showToastMessage(this,"No Internet");
            return;
        }
        PopUtils.showLoadingDialog(this,"Uploading Images...",false);
        ApiService service = ApiClient.getClient(WebserviceCall.DYNAMIC_REST_URL).create(ApiService.class);
        // The array is sized from the map, and since submit requires exactly keys 1 to 8,
        // parts[key-1] fills indexes 0 to 7 once each in slot order, whatever order the HashMap
        // iterates in; key 8 goes to parts[7] as "OuterView.jpg".
        MultipartBody.Part[] parts = new MultipartBody.Part[filePathesList.size()];
        for (Map.Entry<Integer,String> entry : filePathesList.entrySet()){
            int key = entry.getKey();
            String value = entry.getValue();
            Log.d(TAG, "requestUpload: image "+key+"  "+value);
            File file = new File(value);
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
            // we use the same key for the object but different filename
            parts[key-1] = MultipartBody.Part.createFormData("files", getFileName(key), requestFile);
        }

         // Sends the user name, "HMRoom" for both of its string parameters, the version ID and the
         // eight parts; enqueue runs the request off the main thread and calls back on it.
         Call<EntireSchoolModel> responseCall = service.classRoomPhotosUpload(LoginActivity.userName,"HMRoom","HMRoom",LoginActivity.versionID,parts);
         responseCall.enqueue(new Callback<EntireSchoolModel>() {
             @Override
             public void onResponse(Call<EntireSchoolModel> call, Response<EntireSchoolModel> response) {
                 call.cancel();
                 // The loading dialog is hidden on every response path, before the status is read.
                 PopUtils.hideLoadingDialog(HMRoomActivity.this);
                 if (response.code() == 200){
                     EntireSchoolModel mResponseFromServer = response.body();
                     // Status "1" deletes the camera, compressed and original image files and then
                     // shows the server message with uploadOk, status "2" starts the app update
                     // flow, and any other status shows the message with no follow-up action.
                     if (mResponseFromServer.getStatus().equalsIgnoreCase("1")){
                         PopUtils.printStamp("End Time");
                         CameraUtils.deleteCamersImages(HMRoomActivity.this);
                         CameraUtils.deleteCompressedImages(HMRoomActivity.this);
                         CameraUtils.deleteOriginalImages(HMRoomActivity.this);

                         PopUtils.okDialogue(HMRoomActivity.this, mResponseFromServer.getMsg(), uploadOk);
                     }else if (mResponseFromServer.getStatus().equalsIgnoreCase("2")){
                         PopUtils.updateApp(HMRoomActivity.this);
                     }else{
                         PopUtils.okDialogue(HMRoomActivity.this, mResponseFromServer.getMsg(), null);
                     }
                 }else {
                     try {
                         // For non-200 codes the error body is expected to be JSON with a
                         // "Message" field. Any other body gets a generic message.
                         String error_response = response.errorBody().string();
                         JSONObject jsonObject = new JSONObject(error_response);
                         String msg = jsonObject.getString("Message");
                         PopUtils.showToastMessage(HMRoomActivity.this,msg);
                     }catch (Exception e){
                         e.printStackTrace();
                         PopUtils.showToastMessage(HMRoomActivity.this, "Unable to serve you now");
                     }
                 }
             }
             @Override
             public void onFailure(Call<EntireSchoolModel> call, Throwable t) {
                 call.cancel();
                 // A transport failure such as no connection or a timeout lands here; the loading
                 // dialog is closed and the selected photos stay, so submit can be retried.
                 PopUtils.hideLoadingDialog(HMRoomActivity.this);
                 Toast.makeText(getApplicationContext(), "Plz try again ", Toast.LENGTH_SHORT).show();
             }
         });
    }

    /**
     * On Click method for the Image Upload request to go back to their Respective activities
     */
    View.OnClickListener uploadOk = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Returns RESULT_OK to the screen that started this one, with IS_PHOTOS_SUBMITTED true
            // and BUTTON_NO set from buttonNo.
            Intent intent = new Intent();
            intent.putExtra("IS_PHOTOS_SUBMITTED",true);
            intent.putExtra("BUTTON_NO",buttonNo);
            setResult(RESULT_OK,intent);
            finish();
        }
    };


    /**
     * REQ becomes the request code and therefore the slot number. The file helper is always called
     * with 1, whatever the slot. If file creation throws, the camera is not started.
     */
    private void cameraIntent(int REQ) {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // When no app can handle the capture intent, nothing happens and no message is shown.
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            try {
                // The capture file and uri are set here, before the camera starts, so
                // onActivityResult and the saved state refer to this capture.
                mPhotoFile = CameraUtils.getOriginalMediaFile(HMRoomActivity.this, 1);
                currentFileUri = CameraUtils.getOutputMediaFileUri(HMRoomActivity.this, mPhotoFile);
            } catch (Exception e) {
                e.printStackTrace();
                PopUtils.showToast(this, "Unable to create the image file");
                return;
            }
            // With EXTRA_OUTPUT set, the camera writes the image to currentFileUri and the result
            // Intent is not needed.
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, currentFileUri);
            startActivityForResult(takePictureIntent, REQ);
        }

    }

    /**
     * Casts each child to RadioButton, so the group must hold only RadioButtons; enable false
     * locks the answer taken from server data.
     */
    private void Disable_Or_Enable_RG_Button(RadioGroup v, boolean enable) {
        for (int i = 0; i < v.getChildCount(); i++) {
            RadioButton rb = (RadioButton) v.getChildAt(i);
            rb.setEnabled(enable);
        }
    }

    /**
     * An instance field initializer, so it is set before any method runs and is usable in the
     * upload and the compression task.
     */
    private String TAG = HMRoomActivity.class.getSimpleName();

    /**
     * An inner class, so onPostExecute writes the activity's mPhotoFile, mUriList and
     * filePathesList directly, on the main thread.
     */
    class ImageCompressionAsyncTask extends AsyncTask<String, Void, String> {
        Uri compressUri;
        Context mContext;
        int key;

        public ImageCompressionAsyncTask(Context context, int key) {
            this.mContext = context;
            this.key = key;
        }

        @Override
        protected String doInBackground(String... params) {
            // params[0] is the capture uri as a string and params[1] the output folder; the
            // returned string is the compressed image's location, read in onPostExecute.
            return SiliCompressor.with(mContext).compress(params[0], new File(params[1]));
        }

        @Override
        protected void onPostExecute(String newPath) {
            String filename = "";
            float size = 0;
            // From Android Q the compressor's result is treated as a content URI, and name and
            // size are read through the resolver. Before Q it is a plain file path. Size is in KB:
            // a 204800-byte file gives 200.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
                compressUri = Uri.parse(newPath);
                // Converts the content uri into a file path so filePathesList always stores a
                // plain path that File can open for upload.
                mPhotoFile = new File(FilePath.getFilePathForN(compressUri,mContext));
                Cursor returnCursor =
                        getContentResolver().query(compressUri, null, null, null, null);
                // The query is expected to return one row for the uri, and display name and size
                // are read from that first row.
                returnCursor.moveToFirst();
                filename = returnCursor.getString(returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                size = (returnCursor.getLong(returnCursor.getColumnIndex(OpenableColumns.SIZE))/1024f);
                returnCursor.close();

            }else {
                File imageFile = new File(newPath);
                mPhotoFile = imageFile;
                compressUri = Uri.fromFile(imageFile);
                filename = imageFile.getName();
                size = (imageFile.length() / 1024f); // Get size and convert bytes into KB.
            }
            try {
                // The image is decoded only to log its size and dimensions; an IOException is
                // logged and the slot is still stored below.
                Bitmap myBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), compressUri);
                int width = myBitmap.getWidth();
                int height = myBitmap.getHeight();

                // %f prints six decimals, so a 200 KB file is logged as "Size: 200.000000KB".
                String details = String.format(Locale.US, "Name: %s\nSize: %fKB\nWidth: %d\nHeight: %d", filename,size, width,height);
                Log.e(TAG, "onPostExecute: "+details+"\n"+mPhotoFile.toString());
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Same key replaces the earlier entry, so a retaken slot keeps only its latest
            // compressed image.
            mUriList.put(key, compressUri);
            // mPhotoFile now points at the compressed file, not the capture; the next cameraIntent
            // call sets it again before the camera opens.
            filePathesList.put(key,mPhotoFile.getAbsolutePath());
        }
    }
}
