/*
 * Lets the user pick a room type, photograph a room in eight fixed slots with the camera app, and
 * upload the compressed photos together as one multipart request. A thumbnail click goes through
 * onClick, which checks distance and room type, then cameraIntent creates an output file and
 * launches the camera with the slot's request code. onActivityResult shows a preview and starts
 * ImageCompressionAsyncTask under that same code, whose onPostExecute records the compressed file
 * path in filePathesList. Submit needs all eight slots filled before insertMultipleClassRoomImages
 * sends them, and on success the uploadOk listener returns the result to the caller. mPhotoFile
 * and currentFileUri are shared between the capture, its result and the compression task.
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
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OtherRoomsPhotoCaptureAct extends AppCompatActivity implements View.OnClickListener, ServerResponseListener {
    NewCapturePhotosBinding binding;
    /**
     * Uri handed to the camera as EXTRA_OUTPUT for the capture in progress; onActivityResult reads
     * it as both the preview source and the compression input.
     */
    private Uri currentFileUri;
    /**
     * Set to the new capture file in cameraIntent and read in onActivityResult, then reassigned to
     * the compressed file in ImageCompressionAsyncTask.onPostExecute, so its value depends on
     * which of these ran last.
     */
    private File mPhotoFile;
    /**
     * The request codes 1 to 8 double as slot keys in mUriList and filePathesList, as the argument
     * to getFileName and, minus one, as the index into the upload array.
     */
    private static final int CAMERA_REQUEST1 = 1;
    private static final int CAMERA_REQUEST2 = 2;
    private static final int CAMERA_REQUEST3 = 3;
    private static final int CAMERA_REQUEST4 = 4;
    private static final int CAMERA_REQUEST5 = 5;
    private static final int CAMERA_REQUEST6 = 6;
    private static final int CAMERA_REQUEST7 = 7;
    private static final int CAMERA_REQUEST8 = 8;
    private String imgeone = "", imagetwo = "", imagethree = "", imagefour = "",
            imageFive, imageSix, imageSeven, imageEight;
    public static String comImgPathdir = "documents";
    /**
     * Both maps are keyed by slot number 1 to 8; a retaken photo overwrites its slot, so the map
     * size counts distinct slots, not captures.
     */
    private HashMap<Integer, Uri> mUriList;
    private HashMap<Integer, String> filePathesList;
    /**
     * Taken from the "BUTTON_NO" extra, shown as the toolbar title, sent with spaces removed in
     * the upload and returned to the caller in uploadOk.
     */
    String buttonNo;
    int uploadIterate = 1;
    private String TAG = OtherRoomsPhotoCaptureAct.class.getSimpleName();
    private ArrayAdapter<String> srcAdapter;
    /**
     * Holds the "---Select---" placeholder at index 0 followed by the server options, so a new
     * spinner starts on the placeholder.
     */
    private List<String> dwsList = new ArrayList<>();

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
            public void onClick(View view) {
                finish();
            }
        });
        binding.photosSubmitBtn.setOnClickListener(this);
        initviews();
    }

    private void initviews() {
        mUriList = new HashMap<>();
        filePathesList = new HashMap<>();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            buttonNo = bundle.getString("BUTTON_NO");
            getSupportActionBar().setTitle(buttonNo);
        }
        // The spinner is only filled when the options string is non-empty. With no options it
        // stays without an adapter, getSelectedItem in onClick is null, and onClick asks for a
        // room type.
        if (!TextUtils.isEmpty(WebserviceCall.otherroomsoptions)) {
            dwsList.add("---Select---");
            // String.split keeps surrounding spaces, so "Lab, Library" gives "Lab" and " Library";
            // with the placeholder the list then has three items.
            List<String> options = Arrays.asList(WebserviceCall.otherroomsoptions.split(","));
            dwsList.addAll(options);
            if (dwsList != null) {
                srcAdapter = new ArrayAdapter<>(OtherRoomsPhotoCaptureAct.this,
                        android.R.layout.simple_spinner_item, dwsList);
                srcAdapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
                binding.roomtypeSp.setAdapter(srcAdapter);
            }
        }

        // Each photo view routes through onClick, which maps its id to one request code.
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
        // mUriList is not saved, so after a restore only filePathesList carries the finished
        // slots, and that is the only map the submit path reads.
        outState.putSerializable("filePathes", filePathesList);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // This runs after onCreate, so the restored map replaces the empty one that initviews has
        // just created.
        mPhotoFile = (File) savedInstanceState.getSerializable("photoFile");
        currentFileUri = savedInstanceState.getParcelable("fileUri");
        filePathesList = (HashMap<Integer, String>) savedInstanceState.getSerializable("filePathes");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The eight branches differ only in the preview view and the slot key. A cancelled capture
        // (a result other than RESULT_OK) leaves its slot unchanged. The data intent is not read
        // because the camera wrote the image to currentFileUri, given as EXTRA_OUTPUT in
        // cameraIntent.
        if (requestCode == CAMERA_REQUEST1 && resultCode == RESULT_OK) {
            Bitmap bitmapImage = StaticUtils.getResizeImage(this, StaticUtils.PROFILE_IMAGE_WIDTH_SIZE, StaticUtils.PROFILE_IMAGE_HEIGHT_SIZE,
                    ScalingUtilities.ScalingLogic.CROP, true, mPhotoFile.getAbsolutePath(), currentFileUri);
            binding.classroomphoto1.setImageBitmap(bitmapImage);
            //compress images
            File newFile = CameraUtils.getCompressMediaFolder(this);
            // Compression runs off the main thread, so the slot only counts as filled once
            // onPostExecute stores it. Param 0 is the source uri, and param 1 is the destination
            // folder.
            new ImageCompressionAsyncTask(OtherRoomsPhotoCaptureAct.this, CAMERA_REQUEST1).execute(currentFileUri.toString(), newFile.toString());
        } else if (requestCode == CAMERA_REQUEST2 && resultCode == RESULT_OK) {
            Bitmap bitmapImage = StaticUtils.getResizeImage(this, StaticUtils.PROFILE_IMAGE_WIDTH_SIZE, StaticUtils.PROFILE_IMAGE_HEIGHT_SIZE,
                    ScalingUtilities.ScalingLogic.CROP, true, mPhotoFile.getAbsolutePath(), currentFileUri);
            binding.classroomphoto2.setImageBitmap(bitmapImage);
            //compress images
            File newFile = CameraUtils.getCompressMediaFolder(this);
            new ImageCompressionAsyncTask(OtherRoomsPhotoCaptureAct.this, CAMERA_REQUEST2).execute(currentFileUri.toString(), newFile.toString());
        } else if (requestCode == CAMERA_REQUEST3 && resultCode == RESULT_OK) {
            Bitmap bitmapImage = StaticUtils.getResizeImage(this, StaticUtils.PROFILE_IMAGE_WIDTH_SIZE, StaticUtils.PROFILE_IMAGE_HEIGHT_SIZE,
                    ScalingUtilities.ScalingLogic.CROP, true, mPhotoFile.getAbsolutePath(), currentFileUri);
            binding.classroomphoto3.setImageBitmap(bitmapImage);
            //compress images
            File newFile = CameraUtils.getCompressMediaFolder(this);
            new ImageCompressionAsyncTask(OtherRoomsPhotoCaptureAct.this, CAMERA_REQUEST3).execute(currentFileUri.toString(), newFile.toString());
        } else if (requestCode == CAMERA_REQUEST4 && resultCode == RESULT_OK) {
            Bitmap bitmapImage = StaticUtils.getResizeImage(this, StaticUtils.PROFILE_IMAGE_WIDTH_SIZE, StaticUtils.PROFILE_IMAGE_HEIGHT_SIZE,
                    ScalingUtilities.ScalingLogic.CROP, true, mPhotoFile.getAbsolutePath(), currentFileUri);
            binding.classroomphoto4.setImageBitmap(bitmapImage);
            //compress images
            File newFile = CameraUtils.getCompressMediaFolder(this);
            new ImageCompressionAsyncTask(OtherRoomsPhotoCaptureAct.this, CAMERA_REQUEST4).execute(currentFileUri.toString(), newFile.toString());
        } else if (requestCode == CAMERA_REQUEST5 && resultCode == RESULT_OK) {
            Bitmap bitmapImage = StaticUtils.getResizeImage(this, StaticUtils.PROFILE_IMAGE_WIDTH_SIZE, StaticUtils.PROFILE_IMAGE_HEIGHT_SIZE,
                    ScalingUtilities.ScalingLogic.CROP, true, mPhotoFile.getAbsolutePath(), currentFileUri);
            binding.classroomphoto5.setImageBitmap(bitmapImage);
            //compress images
            File newFile = CameraUtils.getCompressMediaFolder(this);
            new ImageCompressionAsyncTask(OtherRoomsPhotoCaptureAct.this, CAMERA_REQUEST5).execute(currentFileUri.toString(), newFile.toString());
        } else if (requestCode == CAMERA_REQUEST6 && resultCode == RESULT_OK) {
            Bitmap bitmapImage = StaticUtils.getResizeImage(this, StaticUtils.PROFILE_IMAGE_WIDTH_SIZE, StaticUtils.PROFILE_IMAGE_HEIGHT_SIZE,
                    ScalingUtilities.ScalingLogic.CROP, true, mPhotoFile.getAbsolutePath(), currentFileUri);
            binding.classroomphoto6.setImageBitmap(bitmapImage);
            //compress images
            File newFile = CameraUtils.getCompressMediaFolder(this);
            new ImageCompressionAsyncTask(OtherRoomsPhotoCaptureAct.this, CAMERA_REQUEST6).execute(currentFileUri.toString(), newFile.toString());
        } else if (requestCode == CAMERA_REQUEST7 && resultCode == RESULT_OK) {
            Bitmap bitmapImage = StaticUtils.getResizeImage(this, StaticUtils.PROFILE_IMAGE_WIDTH_SIZE, StaticUtils.PROFILE_IMAGE_HEIGHT_SIZE,
                    ScalingUtilities.ScalingLogic.CROP, true, mPhotoFile.getAbsolutePath(), currentFileUri);
            binding.classroomphoto7.setImageBitmap(bitmapImage);
            //compress images
            File newFile = CameraUtils.getCompressMediaFolder(this);
            new ImageCompressionAsyncTask(OtherRoomsPhotoCaptureAct.this, CAMERA_REQUEST7).execute(currentFileUri.toString(), newFile.toString());
        } else if (requestCode == CAMERA_REQUEST8 && resultCode == RESULT_OK) {
            Bitmap bitmapImage = StaticUtils.getResizeImage(this, StaticUtils.PROFILE_IMAGE_WIDTH_SIZE, StaticUtils.PROFILE_IMAGE_HEIGHT_SIZE,
                    ScalingUtilities.ScalingLogic.CROP, true, mPhotoFile.getAbsolutePath(), currentFileUri);
            binding.classroomphoto8.setImageBitmap(bitmapImage);
            //compress images
            File newFile = CameraUtils.getCompressMediaFolder(this);
            new ImageCompressionAsyncTask(OtherRoomsPhotoCaptureAct.this, CAMERA_REQUEST8).execute(currentFileUri.toString(), newFile.toString());
        }
    }

    //Image Compression
    class ImageCompressionAsyncTask extends AsyncTask<String, Void, String> {
        Context mContext;
        int key;

        public ImageCompressionAsyncTask(Context context, int key) {
            mContext = context;
            this.key = key;
        }

        Uri compressUri;

        @Override
        protected String doInBackground(String... params) {
            // SiliCompressor writes a compressed copy into the folder given in params[1] and
            // returns a string naming it, which onPostExecute reads as a uri on Android Q and
            // above and as a file path below that.
            String filePath = SiliCompressor.with(mContext).compress(params[0], new File(
                    params[1]
            ));
            return filePath;

        }

        @Override
        protected void onPostExecute(String compressedFilePath) {
            File file;
            String name = "";
            float size = 0.0F;
            // On API 29 and above the result is parsed as a content uri, and its name and size
            // come from a resolver query. Older versions read them from the File. Both size paths
            // divide bytes by 1024, so 524288 bytes gives 512.0 KB.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                compressUri = Uri.parse(compressedFilePath);
                // The uri is turned into a path through FilePath.getFilePathForN, so
                // filePathesList still holds a file path that the upload can open as a File.
                mPhotoFile = new File(FilePath.getFilePathForN(compressUri, mContext));
                Cursor returnCursor =
                        getContentResolver().query(compressUri, null, null, null, null);
                // Name and size are read from the first row of the cursor.
                returnCursor.moveToFirst();
                int nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                int sizeIndex = returnCursor.getColumnIndex(OpenableColumns.SIZE);
                name = returnCursor.getString(nameIndex);
                size = returnCursor.getLong(sizeIndex) / 1024.0f;
                returnCursor.close();
            } else {
                file = new File(compressedFilePath);
                mPhotoFile = file;
                compressUri = Uri.fromFile(file);
                name = file.getName();
                size = (float) file.length() / 1024;
            }
            Bitmap bmap;
            try {
                // The bitmap is decoded only to log its width and height. An IOException is
                // printed, and the slot is still recorded below.
                bmap = MediaStore.Images.Media.getBitmap(getContentResolver(), compressUri);
                int width = bmap.getWidth();
                int height = bmap.getHeight();
                String text =
                        String.format(Locale.US, "Name: %s\nSize: %fKB\nWidth: %d\nHeight: %d",
                                name, size, width, height);
                Log.e(TAG, "onPostExecute: " + text + "\n" + mPhotoFile.toString());
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Recording under key marks this slot as done for the eight-slot check in onClick; a
            // retake of the same slot replaces the earlier entry.
            mUriList.put(key, compressUri);
            filePathesList.put(key, mPhotoFile.getAbsolutePath());
        }
    }


    @Override
    public void onClick(View view) {
        try {
            // Every click, including submit, first passes PopUtils.validateDistance with the
            // coordinates held in BaseActivity; when it returns false, this method does nothing
            // more.
            if (PopUtils.validateDistance(OtherRoomsPhotoCaptureAct.this,
                    BaseActivity.latitudeVal, BaseActivity.longitudeVal)) {
                // A room type must be chosen before any photo can be taken; a null selection
                // happens when the spinner never got an adapter.
                if (binding.roomtypeSp.getSelectedItem() == null
                        || binding.roomtypeSp.getSelectedItem().toString().equalsIgnoreCase("---Select---")) {
                    PopUtils.showToast(OtherRoomsPhotoCaptureAct.this, "Please select Room Type");
                    return;
                }
                switch (view.getId()) {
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
                        if (binding.roomtypeSp.getSelectedItem().toString().equalsIgnoreCase("---Select---")) {
                            PopUtils.showToast(OtherRoomsPhotoCaptureAct.this, "Please select Room Type");
                            return;
                        }
                        // Upload needs all eight slots: with seven of eight filled, this shows a
                        // toast and returns.
                        if (filePathesList != null && filePathesList.size() != 8) {
                            PopUtils.showToast(OtherRoomsPhotoCaptureAct.this, "Please select all photos");
                            return;
                        }
                        insertMultipleClassRoomImages();
                        break;
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Used as the OK action of the success dialog: it sends IS_PHOTOS_SUBMITTED true with the same
     * BUTTON_NO back, so the caller can tell which button's photos were sent, then closes.
     */
    View.OnClickListener uploadOk = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Intent intent = new Intent();
            intent.putExtra("IS_PHOTOS_SUBMITTED", true);
            intent.putExtra("BUTTON_NO", buttonNo);
            setResult(RESULT_OK, intent);
            finish();
        }
    };

    /**
     * Only the "insertFurniture" method name is handled; its dialog closes the screen without
     * setting a result. Other names do nothing.
     */
    @Override
    public void Success(String data, String methodName) {
        if (methodName.equalsIgnoreCase("insertFurniture")) {
            View.OnClickListener okListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            };
            PopUtils.okDialogue(OtherRoomsPhotoCaptureAct.this, WebserviceCall.successMessage, okListener);
        }


    }

    @Override
    public void Fail(String data, String methodName) {
        // Shows the text in WebserviceCall.successMessage as a toast; data and methodName are not
        // read.
        PopUtils.showToast(OtherRoomsPhotoCaptureAct.this, WebserviceCall.successMessage);
    }

    @Override
    public void NetworkNotAvail() {

    }

    @Override
    public void AppUpdate() {

    }


    /**
     * Runs only after onClick has confirmed eight slots in filePathesList. It builds one multipart
     * part per slot and enqueues a single Retrofit call. The loading dialog stays up until one of
     * the callbacks hides it.
     */
    private void insertMultipleClassRoomImages() {
        PopUtils.printStamp("StartTime");
        if (PopUtils.checkInternetConnection(OtherRoomsPhotoCaptureAct.this)) {
            PopUtils.showLoadingDialog(OtherRoomsPhotoCaptureAct.this, "Uploading Images...", false);
            ApiService service = ApiClient.getClient(WebserviceCall.DYNAMIC_REST_URL).create(ApiService.class);
            // The array is sized to the map, which is eight here, and filled by slot rather than
            // by iteration order, so HashMap ordering does not change the part order.
            MultipartBody.Part[] files = new MultipartBody.Part[filePathesList.size()];
            Set<Map.Entry<Integer, String>> entrySet = filePathesList.entrySet();
            for (Map.Entry<Integer, String> entry : entrySet) {
                int key = entry.getKey();
                String filePath = entry.getValue();
                Log.d(TAG, "requestUpload: image " + key + "  " + filePath );
                File file = new File(filePath);
                RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
                MultipartBody.Part fileData = MultipartBody.Part.createFormData("files", getFileName(key), requestBody);
                // Slot key k lands at index k-1 with its name from getFileName: key 3 goes to
                // files[2] as "North Wall.jpg".
                files[key - 1] = fileData;
            }
            String roomtype = binding.roomtypeSp.getSelectedItem().toString();
            Log.e(TAG, "insertMultipleClassRoomImages: " + roomtype);

            // Spaces are removed before sending, so "Other Room 1" is sent as "OtherRoom1"; the
            // title and the returned extra keep the spaced form.
            String buttonNoTrim = buttonNo.replaceAll(" ", "");
            Call<EntireSchoolModel> classRoomPhotosCall = service.classRoomPhotosUpload(LoginActivity.userName,
                    buttonNoTrim, roomtype, LoginActivity.versionID, files);
            classRoomPhotosCall.enqueue(new Callback<EntireSchoolModel>() {
                @Override
                public void onResponse(Call<EntireSchoolModel> call,
                                       Response<EntireSchoolModel> response) {
                    call.cancel();
                    PopUtils.hideLoadingDialog(OtherRoomsPhotoCaptureAct.this);
                    // Only an HTTP 200 reads the body. Status "1" deletes the camera, compressed
                    // and original image folders and shows the server message with uploadOk.
                    // Status "2" asks for an app update, and any other status just shows the
                    // message.
                    if (response.code() == 200) {
                        EntireSchoolModel schoolModelResponse = response.body();
                        if (schoolModelResponse.getStatus().equalsIgnoreCase("1")) {
                            PopUtils.printStamp("End Time");
                            CameraUtils.deleteCamersImages(OtherRoomsPhotoCaptureAct.this);
                            CameraUtils.deleteCompressedImages(OtherRoomsPhotoCaptureAct.this);
                            CameraUtils.deleteOriginalImages(OtherRoomsPhotoCaptureAct.this);
                            PopUtils.okDialogue(OtherRoomsPhotoCaptureAct.this, schoolModelResponse.getMsg(), uploadOk);
                        } else if (schoolModelResponse.getStatus().equalsIgnoreCase("2")) {
                            PopUtils.updateApp(OtherRoomsPhotoCaptureAct.this);
                        } else {
                            PopUtils.okDialogue(OtherRoomsPhotoCaptureAct.this, schoolModelResponse.getMsg(), null);
                        }
                    } else {
                        try {
                            // Error bodies are expected to be JSON with a "Message" field. If
                            // parsing fails, a general message is shown instead.
                            JSONObject jObjError = new JSONObject(response.errorBody().string());
                            String errorMsg = jObjError.getString("Message");
                            PopUtils.showToastMessage(OtherRoomsPhotoCaptureAct.this, errorMsg);
                        } catch (Exception e) {
                            e.printStackTrace();
                            PopUtils.showToastMessage(OtherRoomsPhotoCaptureAct.this, "Unable to serve you now");
                        }
                    }
                }

                @Override
                public void onFailure(Call<EntireSchoolModel> call, Throwable t) {
                    // On a transport failure the dialog is hidden and a toast shown; the captured
                    // files and filePathesList stay, so submit can be pressed again.
                    call.cancel();
                    PopUtils.hideLoadingDialog(OtherRoomsPhotoCaptureAct.this);
                    Toast.makeText(getApplicationContext(), "Plz try again ", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            PopUtils.showToastMessage(OtherRoomsPhotoCaptureAct.this, "No Internet");
        }
    }

    /**
     * Launches the camera only when some app handles ACTION_IMAGE_CAPTURE; otherwise the click
     * does nothing. The request code travels back to onActivityResult to pick the slot.
     */
    private void cameraIntent(int requestNumber) {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (cameraIntent.resolveActivity(getPackageManager()) != null) {
            try {
                // A new original file and its uri are made for every capture, so each slot's photo
                // goes to its own file before compression.
                mPhotoFile = CameraUtils.getOriginalMediaFile(this, 1);
                currentFileUri = CameraUtils.getOutputMediaFileUri(this, mPhotoFile);
            } catch (Exception ex) {
                ex.printStackTrace();
                // Without a new file the camera is not launched, so no stale or null uri is used.
                PopUtils.showToast(this, "Unable to create the image file");
                return;
            }
            // Passing EXTRA_OUTPUT makes the camera write the full-size image to this uri instead
            // of returning it in the result intent.
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, currentFileUri);
            startActivityForResult(cameraIntent, requestNumber);
        }
    }

    /**
     * Maps slot numbers 1 to 8 to the upload file names; any other value gives an empty string.
     */
    private String getFileName(int val) {
        String filename = "";
        switch (val) {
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
            default:
                break;
        }
        return filename;
    }


}
