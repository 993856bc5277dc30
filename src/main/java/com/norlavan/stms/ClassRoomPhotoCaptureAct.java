/*
 * Runs a screen that collects eight photos of one classroom, compresses them and uploads them
 * together with a chosen room type. Each of eight image slots opens the camera with its own
 * request code, and that code becomes the slot's key. When the photo comes back, onActivityResult
 * shows a preview and starts a background compression task. That task records the compressed
 * file's path under the slot key. Submit needs all eight keys and a selected room type. It then
 * builds one multipart request ordered by slot and, on success, returns a result to the caller.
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
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.norlavan.stms.databinding.NewCapturePhotosBinding;
import com.norlavan.stms.models.EntireSchoolModel;
import com.norlavan.stms.retroserver.ApiClient;
import com.norlavan.stms.retroserver.ApiService;
import com.norlavan.stms.server.ServerResponseListener;
import com.norlavan.stms.server.WebserviceCall;
import com.iceteck.silicompressorr.SiliCompressor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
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
 * Serves as the click handler for the slots and the submit button. It also receives server
 * callbacks through ServerResponseListener.
 */
public class ClassRoomPhotoCaptureAct extends AppCompatActivity implements View.OnClickListener, ServerResponseListener {
    /**
     * The request codes 1 to 8 double as slot keys: the same number goes to
     * startActivityForResult, the compression task, filePathesList and getFileName.
     */
    private static final int CAMERA_REQUEST1 = 1;
    private static final int CAMERA_REQUEST2 = 2;
    private static final int CAMERA_REQUEST3 = 3;
    private static final int CAMERA_REQUEST4 = 4;
    private static final int CAMERA_REQUEST5 = 5;
    private static final int CAMERA_REQUEST6 = 6;
    private static final int CAMERA_REQUEST7 = 7;
    private static final int CAMERA_REQUEST8 = 8;
    private String imgeone = "", imagetwo = "", imagethree = "", imagefour = "";
    String buttonNo;
    NewCapturePhotosBinding binding;
    private String imageFive;
    private String imageSix;
    private String imageSeven;
    private String imageEight;
    int uploadIterate = 1;
    private String TAG = ClassRoomPhotoCaptureAct.class.getSimpleName();
    /**
     * Compressed image URIs keyed by slot number. Entries are only written here, and the map is
     * not kept across state saves.
     */
    private HashMap<Integer, Uri> mUriList;
    /**
     * Compressed file paths keyed by slot number 1 to 8. Its size reaching 8 is the submit
     * condition, and a retaken photo replaces its slot's entry instead of adding one.
     */
    private HashMap<Integer, String> filePathesList;

    /**
     * Shared by the pending capture and the compression result: cameraIntent points it at the new
     * original file, and onPostExecute reassigns it to the compressed file.
     */
    private File mPhotoFile;
    private Uri currentFileUri;
    /**
     * Spinner items: a placeholder entry followed by the server-supplied room types.
     */
    private List<String> dwsList = new ArrayList<String>();
    private ArrayAdapter<String> srcAdapter;
    private double distanceFind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.new_capture_photos);
        Toolbar toolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_24);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.photosSubmitBtn.setOnClickListener(this);

        initviews();

    }

    /**
     * Called from onCreate after the binding exists, so the maps are ready before any click or
     * activity result can use them.
     */
    private void initviews() {
        mUriList = new HashMap<>();
        filePathesList = new HashMap<>();


        Bundle b = getIntent().getExtras();
        if (b != null) {
            buttonNo = b.getString("BUTTON_NO");
            getSupportActionBar().setTitle(buttonNo);
        }
        // When no room-type options are available the spinner gets no adapter, so getSelectedItem
        // returns null. onClick then stops every tap with the room-type toast.
        if (!TextUtils.isEmpty(WebserviceCall.classRoomsOptions)) {
            // The placeholder sits at position 0 and is selected by default. onClick compares
            // against this exact text, ignoring case, to tell that no real type was chosen.
            dwsList.add("---Select---");
            // Options come as one comma-separated string, e.g. "A,B" gives the items
            // "---Select---", "A", "B".
            dwsList.addAll(Arrays.asList(WebserviceCall.classRoomsOptions.split(",")));
            if (dwsList != null) {
                srcAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, dwsList);
                srcAdapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
                binding.roomtypeSp.setAdapter(srcAdapter);
            }
        }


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

    /**
     * The restored map replaces the empty one made in initviews, so photos compressed before the
     * screen was recreated still count toward the eight needed for submit.
     */
    @SuppressWarnings("unchecked")
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        mPhotoFile = (File) savedInstanceState.getSerializable("photoFile");
        currentFileUri = savedInstanceState.getParcelable("fileUri");
        filePathesList = (HashMap<Integer, String>) savedInstanceState.getSerializable("filePathes");
    }

    @Override
    public void AppUpdate() {

    }

    @Override
    public void NetworkNotAvail() {

    }

    /**
     * Every request code follows the same steps, differing only in the preview view and slot key.
     * A cancelled capture (result not OK) changes nothing, so the slot keeps any earlier photo.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CAMERA_REQUEST1 && resultCode == RESULT_OK) {

            // Builds the preview from the full-size capture, using the file and URI that
            // cameraIntent stored just before launching the camera.
            Bitmap bitmapImage = StaticUtils.getResizeImage(this, StaticUtils.PROFILE_IMAGE_WIDTH_SIZE, StaticUtils.PROFILE_IMAGE_HEIGHT_SIZE, ScalingUtilities.ScalingLogic.CROP,
                    true, mPhotoFile.getAbsolutePath(), currentFileUri);

            binding.classroomphoto1.setImageBitmap(bitmapImage);
            File folder = CameraUtils.getCompressMediaFolder(this);
            Log.e(TAG, "FolderName " + folder.toString());
            // Compression runs off the main thread. The slot only counts as filled once
            // onPostExecute stores its path, so an immediate submit can still be refused.
            new ImageCompressionAsyncTask(this, 1).execute(currentFileUri.toString(), folder.getAbsolutePath());
        } else if (requestCode == CAMERA_REQUEST2 && resultCode == RESULT_OK) {
            Bitmap bitmapImage = StaticUtils.getResizeImage(this, StaticUtils.PROFILE_IMAGE_WIDTH_SIZE, StaticUtils.PROFILE_IMAGE_HEIGHT_SIZE, ScalingUtilities.ScalingLogic.CROP,
                    true, mPhotoFile.getAbsolutePath(), currentFileUri);

            binding.classroomphoto2.setImageBitmap(bitmapImage);
            File folder = CameraUtils.getCompressMediaFolder(this);
            new ImageCompressionAsyncTask(this, 2).execute(currentFileUri.toString(), folder.toString());

        } else if (requestCode == CAMERA_REQUEST3 && resultCode == RESULT_OK) {
            Bitmap bitmapImage = StaticUtils.getResizeImage(this, StaticUtils.PROFILE_IMAGE_WIDTH_SIZE, StaticUtils.PROFILE_IMAGE_HEIGHT_SIZE, ScalingUtilities.ScalingLogic.CROP,
                    true, mPhotoFile.getAbsolutePath(), currentFileUri);

            binding.classroomphoto3.setImageBitmap(bitmapImage);
            File folder = CameraUtils.getCompressMediaFolder(this);
            new ImageCompressionAsyncTask(this, 3).execute(currentFileUri.toString(), folder.getAbsolutePath());
        } else if (requestCode == CAMERA_REQUEST4 && resultCode == RESULT_OK) {
            Bitmap bitmapImage = StaticUtils.getResizeImage(this, StaticUtils.PROFILE_IMAGE_WIDTH_SIZE, StaticUtils.PROFILE_IMAGE_HEIGHT_SIZE, ScalingUtilities.ScalingLogic.CROP,
                    true, mPhotoFile.getAbsolutePath(), currentFileUri);

            binding.classroomphoto4.setImageBitmap(bitmapImage);
            File folder = CameraUtils.getCompressMediaFolder(this);
            new ImageCompressionAsyncTask(this, 4).execute(currentFileUri.toString(), folder.getAbsolutePath());
        } else if (requestCode == CAMERA_REQUEST5 && resultCode == RESULT_OK) {
            Bitmap bitmapImage = StaticUtils.getResizeImage(this, StaticUtils.PROFILE_IMAGE_WIDTH_SIZE, StaticUtils.PROFILE_IMAGE_HEIGHT_SIZE, ScalingUtilities.ScalingLogic.CROP,
                    true, mPhotoFile.getAbsolutePath(), currentFileUri);

            binding.classroomphoto5.setImageBitmap(bitmapImage);
            File folder = CameraUtils.getCompressMediaFolder(this);
            new ImageCompressionAsyncTask(this, 5).execute(currentFileUri.toString(), folder.getAbsolutePath());
        } else if (requestCode == CAMERA_REQUEST6 && resultCode == RESULT_OK) {
            Bitmap bitmapImage = StaticUtils.getResizeImage(this, StaticUtils.PROFILE_IMAGE_WIDTH_SIZE, StaticUtils.PROFILE_IMAGE_HEIGHT_SIZE, ScalingUtilities.ScalingLogic.CROP,
                    true, mPhotoFile.getAbsolutePath(), currentFileUri);

            binding.classroomphoto6.setImageBitmap(bitmapImage);
            File folder = CameraUtils.getCompressMediaFolder(this);
            new ImageCompressionAsyncTask(this, 6).execute(currentFileUri.toString(), folder.getAbsolutePath());
        } else if (requestCode == CAMERA_REQUEST7 && resultCode == RESULT_OK) {
            Bitmap bitmapImage = StaticUtils.getResizeImage(this, StaticUtils.PROFILE_IMAGE_WIDTH_SIZE, StaticUtils.PROFILE_IMAGE_HEIGHT_SIZE, ScalingUtilities.ScalingLogic.CROP,
                    true, mPhotoFile.getAbsolutePath(), currentFileUri);

            binding.classroomphoto7.setImageBitmap(bitmapImage);
            File folder = CameraUtils.getCompressMediaFolder(this);
            new ImageCompressionAsyncTask(this, 7).execute(currentFileUri.toString(), folder.getAbsolutePath());
        } else if (requestCode == CAMERA_REQUEST8 && resultCode == RESULT_OK) {
            Bitmap bitmapImage = StaticUtils.getResizeImage(this, StaticUtils.PROFILE_IMAGE_WIDTH_SIZE, StaticUtils.PROFILE_IMAGE_HEIGHT_SIZE, ScalingUtilities.ScalingLogic.CROP,
                    true, mPhotoFile.getAbsolutePath(), currentFileUri);

            binding.classroomphoto8.setImageBitmap(bitmapImage);
            File folder = CameraUtils.getCompressMediaFolder(this);
            new ImageCompressionAsyncTask(this, 8).execute(currentFileUri.toString(), folder.getAbsolutePath());
        }
    }


    /**
     * Every click, including submit, first passes the distance check on the shared coordinates and
     * then the room-type check. If either fails, no camera opens and no upload starts.
     */
    @Override
    public void onClick(View v) {
        try {
            Log.e(TAG, "onClick: "+BaseActivity.latitudeVal+" : "+BaseActivity.longitudeVal);
            // A failed distance check leaves this branch empty, so the click does nothing further
            // here.
            if (!PopUtils.validateDistance(ClassRoomPhotoCaptureAct.this, BaseActivity.latitudeVal, BaseActivity.longitudeVal)) {

            } else {
                if (binding.roomtypeSp.getSelectedItem() == null
                        || binding.roomtypeSp.getSelectedItem().toString().equalsIgnoreCase("---Select---")) {
                    PopUtils.showToast(this, "Please select Room Type");
                    return;
                }

                switch (v.getId()) {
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
                    case R.id.photos_submit_btn:
                        // Eight entries means keys 1 to 8 are all present, because only those slot
                        // keys are ever written. The room type is checked again before uploading.
                        if (filePathesList != null && filePathesList.size() == 8) {
                            String _roomType = binding.roomtypeSp.getSelectedItem().toString();
                            if (!_roomType.equalsIgnoreCase("---Select---"))
                                insertMultipleClassRoomImages();
                            else
                                PopUtils.showToast(ClassRoomPhotoCaptureAct.this, "Please select Room Type");

                        } else
                            PopUtils.showToast(ClassRoomPhotoCaptureAct.this, "Please select all photos");
                        break;
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles replies from the WebserviceCall path. A reply named insertFurniture shows the shared
     * message with an OK button that closes the screen, and insertFurnitureImagesNew is ignored.
     */
    @Override
    public void Success(String result, String methodname) {
        if (methodname.equalsIgnoreCase("insertFurnitureImagesNew")) {

        } else if (methodname.equalsIgnoreCase("insertFurniture")) {
            View.OnClickListener oklistener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            };
            PopUtils.okDialogue(this, WebserviceCall.successMessage, oklistener);
        }

    }

    /**
     * Every failure shows the same shared WebserviceCall message as a toast, whatever the method
     * name.
     */
    @Override
    public void Fail(String result, String methodname) {

        PopUtils.showToast(ClassRoomPhotoCaptureAct.this, WebserviceCall.successMessage);

    }

    /**
     * Runs when the OK button of the success dialog is pressed. It tells the calling screen that
     * photos were sent for this button label, then closes.
     */
    View.OnClickListener uploadOk = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Intent nIntent = new Intent();
            nIntent.putExtra("IS_PHOTOS_SUBMITTED", true);
            nIntent.putExtra("BUTTON_NO", buttonNo);
            setResult(RESULT_OK, nIntent);
            finish();
        }
    };

    /**
     * Sends all eight compressed photos in one Retrofit multipart call along with user name,
     * button label, room type and version ID. The loading dialog shown here is hidden in both
     * callbacks.
     */
    private void insertMultipleClassRoomImages() {
        PopUtils.printStamp("StartTime");
        // Without a connection it returns before the loading dialog appears, so nothing needs
        // hiding.
        if (!PopUtils.checkInternetConnection(ClassRoomPhotoCaptureAct.this)) {
            PopUtils.showToastMessage(ClassRoomPhotoCaptureAct.this, "No Internet");
            return;
        }
        PopUtils.showLoadingDialog(ClassRoomPhotoCaptureAct.this, "Uploading Images...", false);
        ApiService service = ApiClient.getClient(WebserviceCall.DYNAMIC_REST_URL).create(ApiService.class);
        // Sized to the map, which the caller has checked holds 8 entries. Slot k goes to index
        // k-1, so the array order follows slot order, not the map's iteration order.
        MultipartBody.Part[] uploadImage = new MultipartBody.Part[filePathesList.size()];
        for (Map.Entry<Integer, String> entry: filePathesList.entrySet()) {
            int imageNumber = entry.getKey();
            String filename = entry.getValue();
            Log.d(TAG, "requestUpload: image " + imageNumber + "  " + filename);

            File file = new File(filename);
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
            // Every part uses the form field "files". Its file name comes from the slot, e.g. slot
            // 3 is sent as "North Wall.jpg" whatever the local file is called.
            uploadImage[imageNumber -1] = MultipartBody.Part.createFormData("files", getFileName(imageNumber), requestFile);
        }

        String _roomType = binding.roomtypeSp.getSelectedItem().toString();
        Log.e(TAG, "insertMultipleClassRoomImages: "+_roomType );
        // Spaces are removed from the title passed in by the caller, e.g. "Class Room 1" becomes
        // "ClassRoom1".
        String _buttonName = buttonNo.replaceAll(" ", "");
        Call<EntireSchoolModel> mCall = service.classRoomPhotosUpload(LoginActivity.userName, _buttonName, _roomType,
                LoginActivity.versionID, uploadImage);

        mCall.enqueue(new Callback<EntireSchoolModel>() {
            @Override
            public void onResponse(Call<EntireSchoolModel> call, Response<EntireSchoolModel> response) {
                // The dialog is hidden before the status is examined, so each branch below only
                // has to show its own message.
                call.cancel();
                PopUtils.hideLoadingDialog(ClassRoomPhotoCaptureAct.this);
                if (response.code() == 200) {
                    EntireSchoolModel entireSchoolModel = response.body();

                    // Status "1" is success. The camera, compressed and original image folders are
                    // cleared before the dialog whose OK handler returns the result. Status "2"
                    // asks for an app update, and any other status gives a generic error.
                    if (entireSchoolModel.getStatus().equalsIgnoreCase("1")) {
                        PopUtils.printStamp("End Time");
                        CameraUtils.deleteCamersImages(ClassRoomPhotoCaptureAct.this);
                        CameraUtils.deleteCompressedImages(ClassRoomPhotoCaptureAct.this);
                        CameraUtils.deleteOriginalImages(ClassRoomPhotoCaptureAct.this);
                        PopUtils.okDialogue(ClassRoomPhotoCaptureAct.this, entireSchoolModel.getMsg(), uploadOk);


                    } else if (entireSchoolModel.getStatus().equalsIgnoreCase("2")) {
                        PopUtils.updateApp(ClassRoomPhotoCaptureAct.this);
                    } else {
                        PopUtils.okDialogue(ClassRoomPhotoCaptureAct.this, "Unable to serve you now", null);
                        return;
                    }
                } else {
                    try {
                        // For non-200 replies the error body is read as JSON and its "Message"
                        // field is shown. A missing body, invalid JSON or a missing field falls
                        // back to the generic message.
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        String message = jsonObject.getString("Message");
                        PopUtils.showToastMessage(ClassRoomPhotoCaptureAct.this, message);
                    } catch (Exception e) {
                        e.printStackTrace();
                        PopUtils.showToastMessage(ClassRoomPhotoCaptureAct.this, "Unable to serve you now");
                    }

                }

            }

            @Override
            public void onFailure(Call<EntireSchoolModel> call, Throwable t) {
                call.cancel();
                PopUtils.hideLoadingDialog(ClassRoomPhotoCaptureAct.this);
                Toast.makeText(getApplicationContext(), "Plz try again ", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Opens the camera only if some app can handle the capture intent; otherwise the tap silently
     * does nothing. The request code returns to onActivityResult to pick the slot.
     */
    private void cameraIntent(int cameraRequestType) {

        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (cameraIntent.resolveActivity(getPackageManager()) != null) {
            try {
                // The output file and its URI are created before launch and saved in fields,
                // because the camera writes to this location and onActivityResult reads it from
                // there. onSaveInstanceState keeps both in case the screen is recreated meanwhile.
                mPhotoFile = CameraUtils.getOriginalMediaFile(this, 1);
                currentFileUri = CameraUtils.getOutputMediaFileUri(this, mPhotoFile);
            } catch (Exception e) {
                e.printStackTrace();
                PopUtils.showToast(this, "Unable to create the image file");
                return;
            }
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, currentFileUri);
            // The camera is started only after both the file and the URI were created without
            // error.
            startActivityForResult(cameraIntent, cameraRequestType);
        }
    }

    /**
     * Compresses one captured photo in the background and, back on the main thread, records the
     * result under its slot key. It is an inner class, so it writes directly to the activity's
     * maps and mPhotoFile.
     */
    class ImageCompressionAsyncTask extends AsyncTask<String, Void, String> {
        Context mContext;
        int key;
        Uri compressUri;

        public ImageCompressionAsyncTask(Context context, int key) {
            mContext = context;
            this.key = key;
        }

        @Override
        protected String doInBackground(String... strings) {
            // The first argument is the capture URI as a string, the second the target folder. The
            // returned string is the compressed image's location.
            return SiliCompressor.with(mContext).compress(strings[0], new File(strings[1]));
        }

        @Override
        protected void onPostExecute(String compressedFilePath) {

            String filename = "";
            float imageSizeKb = 0;
            // From Android Q on, the returned string is treated as a content URI. Name and size
            // are read through the content resolver, and a file path is derived from it for the
            // upload. On older versions it is a plain file path.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                compressUri = Uri.parse(compressedFilePath);
                mPhotoFile = new File(FilePath.getFilePathForN(compressUri, mContext));
                Cursor cursor = getContentResolver().query(compressUri, null, null, null, null);
                cursor.moveToFirst();
                filename = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                long filesize = cursor.getLong(cursor.getColumnIndex(OpenableColumns.SIZE));
                cursor.close();
                // Converts bytes to kilobytes for the log only, e.g. 204800 bytes gives 200.0.
                imageSizeKb = filesize / 1024.0f;
            } else {
                File imagefile = new File(compressedFilePath);
                mPhotoFile = imagefile;
                compressUri = Uri.fromFile(imagefile);
                filename = imagefile.getName();
                imageSizeKb = imagefile.length() / 1024.0f;
            }

            try {
                // Decodes the compressed image only to log its size and dimensions. An IOException
                // here is caught, so the slot is still recorded below.
                Bitmap bmp = MediaStore.Images.Media.getBitmap(getContentResolver(), compressUri);
                int width = bmp.getWidth();
                int height = bmp.getHeight();
                String msg = String.format(Locale.US, "Name: %s\nSize: %fKB\nWidth: %d\nHeight: %d", filename,
                        imageSizeKb, width, height);
                Log.e(TAG, "onPostExecute: " + msg+"\n"+mPhotoFile.toString());
            } catch (IOException e) {
                e.printStackTrace();
            }

            // Saving under the slot key means a retake overwrites its own entry and the count
            // toward eight stays correct.
            mUriList.put(key, compressUri);
            filePathesList.put(key, mPhotoFile.getAbsolutePath());
        }
    }

    /**
     * Maps a slot number to the file name sent for that photo. Numbers outside 1 to 8 give an
     * empty string.
     */
    private String getFileName(int number) {
        String fileName = "";
        switch (number) {
            case 1:
                fileName = "East Wall.jpg";
                break;
            case 2:
                fileName = "West Wall.jpg";
                break;
            case 3:
                fileName = "North Wall.jpg";
                break;
            case 4:
                fileName = "South Wall.jpg";
                break;
            case 5:
                fileName = "Flooring.jpg";
                break;
            case 6:
                fileName = "Ceiling.jpg";
                break;
            case 7:
                fileName = "InnerView.jpg";
                break;
            case 8:
                fileName = "OuterView.jpg";
                break;
        }
        return fileName;
    }


}
