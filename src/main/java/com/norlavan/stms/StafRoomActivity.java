/*
 * Lets the user photograph eight fixed views of a staff room and upload them together as one
 * multipart request. Each image view starts the camera with its own request code; onActivityResult
 * shows a cropped preview and starts an ImageCompressionAsyncTask, whose onPostExecute stores the
 * compressed file's path in filePathesList under the slot number 1 to 8. The submit button uploads
 * only once all eight slots hold a path, and each part is named by getFileName from its slot.
 * mPhotoFile and currentFileUri describe the capture in flight, are replaced by each new capture,
 * and survive recreation through the saved instance state. After a successful upload the local
 * image folders are cleared and the dialog's OK returns RESULT_OK with IS_PHOTOS_SUBMITTED to the
 * caller.
 */
package com.norlavan.stms;

import android.app.Activity;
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.norlavan.stms.databinding.StaffroomCapturePhotosBinding;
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

public class StafRoomActivity extends AppCompatActivity implements View.OnClickListener, ServerResponseListener {
    StaffroomCapturePhotosBinding binding;


    /**
     * Request codes 1 to 8 match the photo slots: onActivityResult maps each back to its image
     * view, and the same number becomes the key in filePathesList and mUriList and chooses the
     * part name in getFileName.
     */
    private static final int CAMERA_REQUEST1 = 1;
    private static final int CAMERA_REQUEST2 = 2;
    private static final int CAMERA_REQUEST3 = 3;
    private static final int CAMERA_REQUEST4 = 4;
    private static final int CAMERA_REQUEST5 = 5;
    private static final int CAMERA_REQUEST6 = 6;
    private static final int CAMERA_REQUEST7 = 7;
    private static final int CAMERA_REQUEST8 = 8;
    /**
     * Returned to the calling activity as the BUTTON_NO extra by uploadOk.
     */
    String buttonNo;
    public static String comImgPathdir = "documents";
    private String imgeone = "", imagetwo = "", imagethree = "", imagefour = "",imageFive,imageSix,imageSeven,imageEight;
    /**
     * File and uri of the capture in progress, set by cameraIntent before the camera starts;
     * onPostExecute later points mPhotoFile at the compressed file instead.
     */
    private File mPhotoFile;
    private Uri currentFileUri;
    /**
     * Slot number (1 to 8) to absolute path of the compressed image. Submit needs exactly eight
     * entries, and a retake of a slot replaces that slot's entry rather than adding one.
     */
    private HashMap<Integer, String> filePathesList;
    private String TAG = StafRoomActivity.class.getSimpleName();
    /**
     * Slot number to uri of the compressed image, written in step with filePathesList by
     * onPostExecute.
     */
    private HashMap<Integer, Uri> mUriList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.staffroom_capture_photos);
        Toolbar toolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Staff Room");
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_24);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The stored answer decides the layout: "yes" locks the radio group on Yes with photos and
        // submit shown, "no" locks it on No and hides both, and any other value preselects Yes but
        // leaves the group editable. When mClassRooms is null this block is skipped and the
        // layout's own defaults apply.
        if (WebserviceCall.mClassRooms != null) {
            String staffrooms = WebserviceCall.mClassRooms.getStaffrooms();
            if (staffrooms.equalsIgnoreCase("yes")) {
                binding.staffYesRb.setChecked(true);
                Disable_Or_Enable_RG_Button(binding.staffRg, false);
                binding.staffImagesLinear.setVisibility(View.VISIBLE);
                binding.photosSubmitBtn.setVisibility(View.VISIBLE);
                binding.photosSubmitBtn.setOnClickListener(this);
            } else if (staffrooms.equalsIgnoreCase("no")) {
                binding.staffNoRb.setChecked(true);
                Disable_Or_Enable_RG_Button(binding.staffRg, false);
                binding.staffImagesLinear.setVisibility(View.GONE);
                binding.photosSubmitBtn.setVisibility(View.GONE);
            } else {
                binding.staffYesRb.setChecked(true);
                Disable_Or_Enable_RG_Button(binding.staffRg, true);
                binding.staffImagesLinear.setVisibility(View.VISIBLE);
                binding.photosSubmitBtn.setVisibility(View.VISIBLE);
                binding.photosSubmitBtn.setOnClickListener(this);
            }
        }
        initviews();
    }
    /**
     * Creates both maps fresh and wires the eight photo views and the submit button to onClick. It
     * runs from onCreate, before onRestoreInstanceState, so a restored filePathesList replaces the
     * empty one made here.
     */
    private void initviews() {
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
        // Restores the pending capture so that onActivityResult, which is delivered after this,
        // can still reach the file and uri after the activity was recreated.
        mPhotoFile = (File) savedInstanceState.getSerializable("photoFile");
        currentFileUri = savedInstanceState.getParcelable("fileUri");
        filePathesList = (HashMap<Integer, String>) savedInstanceState.getSerializable("filePathes");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch handles one slot the same way: preview from the full-size capture, then
        // compression into the folder from CameraUtils with the slot number as key. A result other
        // than RESULT_OK, such as a cancelled camera, changes nothing, so the slot keeps its
        // earlier photo or stays empty.
        if (requestCode == CAMERA_REQUEST1 && resultCode == Activity.RESULT_OK) {
            Bitmap bmp = StaticUtils.getResizeImage(this, StaticUtils.PROFILE_IMAGE_WIDTH_SIZE, StaticUtils.PROFILE_IMAGE_HEIGHT_SIZE, ScalingUtilities.ScalingLogic.CROP, true, mPhotoFile.getAbsolutePath(), currentFileUri);
            binding.classroomphoto1.setImageBitmap(bmp);
            File camerCompressImageFolder = CameraUtils.getCompressMediaFolder(this);
            // Compression runs off the main thread and the slot counts as filled only once
            // onPostExecute stores its path, so pressing submit right after the last capture can
            // still report missing photos.
            new ImageCompressionAsyncTask(this, 1).execute(currentFileUri.toString(), camerCompressImageFolder.toString());
        } else if (requestCode == CAMERA_REQUEST2 && resultCode == Activity.RESULT_OK) {
            Bitmap bmp = StaticUtils.getResizeImage(this, StaticUtils.PROFILE_IMAGE_WIDTH_SIZE, StaticUtils.PROFILE_IMAGE_HEIGHT_SIZE, ScalingUtilities.ScalingLogic.CROP, true, mPhotoFile.getAbsolutePath(), currentFileUri);
            binding.classroomphoto2.setImageBitmap(bmp);
            File camerCompressImageFolder = CameraUtils.getCompressMediaFolder(this);
            new ImageCompressionAsyncTask(this, 2).execute(currentFileUri.toString(), camerCompressImageFolder.toString());
        } else if (requestCode == CAMERA_REQUEST3 && resultCode == Activity.RESULT_OK) {
            Bitmap bmp =StaticUtils.getResizeImage(this, StaticUtils.PROFILE_IMAGE_WIDTH_SIZE, StaticUtils.PROFILE_IMAGE_HEIGHT_SIZE, ScalingUtilities.ScalingLogic.CROP, true, mPhotoFile.getAbsolutePath(), currentFileUri);
            binding.classroomphoto3.setImageBitmap(bmp);
            File camerCompressImageFolder = CameraUtils.getCompressMediaFolder(this);
            new ImageCompressionAsyncTask(this, 3).execute(currentFileUri.toString(), camerCompressImageFolder.toString());
        } else if (requestCode == CAMERA_REQUEST4 && resultCode == Activity.RESULT_OK) {
            Bitmap bmp = StaticUtils.getResizeImage(this, StaticUtils.PROFILE_IMAGE_WIDTH_SIZE, StaticUtils.PROFILE_IMAGE_HEIGHT_SIZE, ScalingUtilities.ScalingLogic.CROP, true, mPhotoFile.getAbsolutePath(), currentFileUri);
            binding.classroomphoto4.setImageBitmap(bmp);
            File camerCompressImageFolder = CameraUtils.getCompressMediaFolder(this);
            new ImageCompressionAsyncTask(this, 4).execute(currentFileUri.toString(), camerCompressImageFolder.toString());
        } else if (requestCode == CAMERA_REQUEST5 && resultCode == Activity.RESULT_OK) {
            Bitmap bmp = StaticUtils.getResizeImage(this, StaticUtils.PROFILE_IMAGE_WIDTH_SIZE, StaticUtils.PROFILE_IMAGE_HEIGHT_SIZE, ScalingUtilities.ScalingLogic.CROP, true, mPhotoFile.getAbsolutePath(), currentFileUri);
            binding.classroomphoto5.setImageBitmap(bmp);
            File camerCompressImageFolder = CameraUtils.getCompressMediaFolder(this);
            new ImageCompressionAsyncTask(this, 5).execute(currentFileUri.toString(), camerCompressImageFolder.toString());
        } else if (requestCode == CAMERA_REQUEST6 && resultCode == Activity.RESULT_OK) {
            Bitmap bmp = StaticUtils.getResizeImage(this, StaticUtils.PROFILE_IMAGE_WIDTH_SIZE, StaticUtils.PROFILE_IMAGE_HEIGHT_SIZE, ScalingUtilities.ScalingLogic.CROP, true, mPhotoFile.getAbsolutePath(), currentFileUri);
            binding.classroomphoto6.setImageBitmap(bmp);
            File camerCompressImageFolder = CameraUtils.getCompressMediaFolder(this);
            new ImageCompressionAsyncTask(this, 6).execute(currentFileUri.toString(), camerCompressImageFolder.toString());
        } else if (requestCode == CAMERA_REQUEST7 && resultCode == Activity.RESULT_OK) {
            Bitmap bmp = StaticUtils.getResizeImage(this, StaticUtils.PROFILE_IMAGE_WIDTH_SIZE, StaticUtils.PROFILE_IMAGE_HEIGHT_SIZE, ScalingUtilities.ScalingLogic.CROP, true, mPhotoFile.getAbsolutePath(), currentFileUri);
            binding.classroomphoto7.setImageBitmap(bmp);
            File camerCompressImageFolder = CameraUtils.getCompressMediaFolder(this);
            new ImageCompressionAsyncTask(this, 7).execute(currentFileUri.toString(), camerCompressImageFolder.toString());
        }else
        if (requestCode == CAMERA_REQUEST8 && resultCode == Activity.RESULT_OK) {
            Bitmap bmp = StaticUtils.getResizeImage(this, StaticUtils.PROFILE_IMAGE_WIDTH_SIZE, StaticUtils.PROFILE_IMAGE_HEIGHT_SIZE, ScalingUtilities.ScalingLogic.CROP, true, mPhotoFile.getAbsolutePath(), currentFileUri);
            binding.classroomphoto8.setImageBitmap(bmp);
            File camerCompressImageFolder = CameraUtils.getCompressMediaFolder(this);
            new ImageCompressionAsyncTask(this, 8).execute(currentFileUri.toString(), camerCompressImageFolder.toString());
        }
    }
    @Override
    public void onClick(View view) {
        try {
            // Every click, submit included, first goes through PopUtils.validateDistance with the
            // last coordinates held in BaseActivity; when it returns false the click does nothing
            // here.
            if (PopUtils.validateDistance(this, BaseActivity.latitudeVal, BaseActivity.longitudeVal)) {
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
                        // A size of 8 means slots 1 to 8 all hold a path, because keys only come
                        // from the eight request codes.
                        if (filePathesList != null && filePathesList.size() == 8) {
                            insertMultipleClassRoomImages();
                        } else {
                            PopUtils.showToast(this, "Please select all photos");
                        }
                        break;
                }
            }
        }catch (Exception e){e.printStackTrace();}
    }
    /**
     * OK action for the success dialog: returns RESULT_OK to the calling activity with
     * IS_PHOTOS_SUBMITTED set to true and the buttonNo value, then closes this screen.
     */
    View.OnClickListener uploadOk = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("IS_PHOTOS_SUBMITTED", true);
            resultIntent.putExtra("BUTTON_NO", buttonNo);
            setResult(Activity.RESULT_OK, resultIntent);
            finish();

        }
    };
    @Override
    public void Success(String result, String methodname) {
        // Only "insertFurniture" reacts, with a dialog whose OK closes the screen;
        // "insertFurnitureImagesNew" and any other method name change nothing.
        if(methodname.equalsIgnoreCase("insertFurnitureImagesNew")) {
        }
        else  if(methodname.equalsIgnoreCase("insertFurniture")) {
            View.OnClickListener okListener=new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            };
            PopUtils.okDialogue(this,WebserviceCall.successMessage,okListener);

        }
    }
    @Override
    public void Fail(String result, String methodname) {
        // Any failed method shows WebserviceCall.successMessage as a toast; methodname is not
        // consulted.
        PopUtils.showToast(this,WebserviceCall.successMessage);
    }

    /**
     * Sends every compressed photo in one multipart call and reports the outcome; without a
     * connection it shows a toast and sends nothing, and the loading dialog opens only after that
     * check.
     */
    private void insertMultipleClassRoomImages() {
        PopUtils.printStamp("StartTime");
        if (!PopUtils.checkInternetConnection(this)) {
            PopUtils.showToastMessage(this, "No Internet");
            return;
        }
        PopUtils.showLoadingDialog(this, "Uploading Images...", false);
        ApiService service = ApiClient.getClient(WebserviceCall.DYNAMIC_REST_URL).create(ApiService.class);
        // The array is sized by the map, and key - 1 puts each slot at its own index, e.g. slot 3
        // (North Wall.jpg) at index 2, so parts go out in slot order whatever order the HashMap
        // iterates. This relies on the keys being exactly 1 to filePathesList.size(), which holds
        // once all eight slots are filled.
        MultipartBody.Part[] surveyImagesParts = new MultipartBody.Part[filePathesList.size()];
        for (Map.Entry<Integer, String> entry : filePathesList.entrySet()) {
            int key = entry.getKey();
            String path = entry.getValue();
            Log.d(TAG, "requestUpload: image " + key + "  " + path);

            File file = new File(path);
            // Every part uses the same form field "files"; the parts differ only by the file name
            // from getFileName and by their content.
            RequestBody surveyBody = RequestBody.create(MediaType.parse("image/*"), file);
            surveyImagesParts[key - 1] = MultipartBody.Part.createFormData("files",
                    getFileName(key), surveyBody);
        }

        // Retrofit on Android delivers onResponse and onFailure on the main thread, so both
        // callbacks can close the loading dialog and show dialogs directly.
        Call<EntireSchoolModel> call = service.classRoomPhotosUpload(LoginActivity.userName, "StaffRoom", "StaffRoom", LoginActivity.versionID, surveyImagesParts);
        call.enqueue(new Callback<EntireSchoolModel>() {

            @Override
            public void onResponse(Call<EntireSchoolModel> call, Response<EntireSchoolModel> response) {
                call.cancel();
                PopUtils.hideLoadingDialog(StafRoomActivity.this);
                // Status "1" means success: the camera, compressed and original image folders are
                // emptied before the dialog, and its OK returns a result through uploadOk. Status
                // "2" hands over to PopUtils.updateApp, and any other status shows the server's
                // message with no action on OK.
                if (response.code() == 200) {
                    EntireSchoolModel entireSchoolModel = response.body();
                    if (entireSchoolModel.getStatus().equalsIgnoreCase("1")) {
                        PopUtils.printStamp("End Time");
                        CameraUtils.deleteCamersImages(StafRoomActivity.this);
                        CameraUtils.deleteCompressedImages(StafRoomActivity.this);
                        CameraUtils.deleteOriginalImages(StafRoomActivity.this);

                        PopUtils.okDialogue(StafRoomActivity.this, entireSchoolModel.getMsg(), uploadOk);
                    } else if (entireSchoolModel.getStatus().equalsIgnoreCase("2")) {

                        PopUtils.updateApp(StafRoomActivity.this);

                    } else {
                        PopUtils.okDialogue(StafRoomActivity.this, entireSchoolModel.getMsg(), null);
                    }

                } else {
                    try {
                        // A non-200 reply is expected to carry a JSON error body with a "Message"
                        // field. A body in any other form gets a generic message.
                        JSONObject jsonObj = new JSONObject(response.errorBody().string());
                        String message = jsonObj.getString("Message");
                        PopUtils.showToastMessage(StafRoomActivity.this, message);
                    } catch (Exception e) {
                        e.printStackTrace();
                        PopUtils.showToastMessage(StafRoomActivity.this, "Unable to serve you now");
                    }
                }
            }

            @Override
            public void onFailure(Call<EntireSchoolModel> call, Throwable t) {
                // On a network or conversion failure the loading dialog is closed and no file is
                // deleted, so the user can submit again with the same photos.
                call.cancel();
                PopUtils.hideLoadingDialog(StafRoomActivity.this);
                Toast.makeText(getApplicationContext(), "Plz try again ", Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * Starts the camera only if some app can handle ACTION_IMAGE_CAPTURE; otherwise the click does
     * nothing. A fresh target file and uri are made for each capture, and EXTRA_OUTPUT makes the
     * camera write the full image there, so onActivityResult reads that file rather than the
     * returned intent.
     */
    private void cameraIntent(int CAMERA_REQUEST) {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (cameraIntent.resolveActivity(getPackageManager()) != null) {
            try {
                mPhotoFile = CameraUtils.getOriginalMediaFile(this, 1);
                currentFileUri = CameraUtils.getOutputMediaFileUri(this, mPhotoFile);
            } catch (Exception e) {
                e.printStackTrace();
                PopUtils.showToast(this, "Unable to create the image file");
                return;
            }
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, currentFileUri);
            startActivityForResult(cameraIntent, CAMERA_REQUEST);
        }
    }
    /**
     * Compresses one capture in the background and records the result under its slot key;
     * params[0] is the source uri as a string and params[1] the output folder path.
     */
    class ImageCompressionAsyncTask extends AsyncTask<String, Void, String> {

        Context mContext;
        Uri compressUri;
        int key;

        public ImageCompressionAsyncTask(Context context, int keyNo) {
            mContext = context;
            key = keyNo;
        }

        @Override
        protected String doInBackground(String... params) {
            return SiliCompressor.with(mContext).compress(params[0], new File(params[1]));
        }

        @Override
        protected void onPostExecute(String compressedFilePath) {
            File imageFile = null;
            String name=null;
            float length = 0;
            double finalWidth=0;
            double finalHeight=0;
            // From Android 10 (Q) the compressor's result is parsed as a uri: a file path is
            // looked up through FilePath, and the name and size come from the uri's
            // OpenableColumns. Below Q the result is used as a plain file path.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
                compressUri=Uri.parse(compressedFilePath);
                mPhotoFile=new File(FilePath.getFilePathForN(compressUri,mContext ));

                Cursor cursor=getContentResolver().query(compressUri,null,null, null, null);
                cursor.moveToFirst();
                name=cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                long SizeInBytes=cursor.getLong(cursor.getColumnIndex(OpenableColumns.SIZE));
                cursor.close();
                // Size in KB, e.g. 204800 bytes gives 200.0.
                length=SizeInBytes/1024f;

            }else {
                imageFile = new File(compressedFilePath);
                mPhotoFile=imageFile;
                compressUri=Uri.fromFile(imageFile);
                name = imageFile.getName();
                length = imageFile.length() / 1024f;
            }

            try {
                // The bitmap is decoded only to log its name, size and dimensions; an IOException
                // here is printed and the path is still stored below.
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), compressUri);
                finalWidth = bitmap.getWidth();
                finalHeight = bitmap.getHeight();
                String details = String.format(Locale.US, "Name: %s\nSize: %fKB\nWidth: %d\nHeight: %d", name, length, (int) (finalWidth), (int) (finalHeight));
                Log.e(TAG, "onPostExecute: "+details +"\n"+mPhotoFile.toString());

            } catch (IOException e) {
                e.printStackTrace();
            }
            // onPostExecute runs on the main thread, the same thread as onClick, so the maps are
            // never written and read at the same time.
            mUriList.put(key, compressUri);
            filePathesList.put(key, mPhotoFile.getAbsolutePath());


        }
    }
    @Override
    public void AppUpdate() {
    }

    @Override
    public void NetworkNotAvail() {
    }
    /**
     * Sets the enabled state of each child in turn; every child of the group has to be a
     * RadioButton for the cast to succeed.
     */
    private void Disable_Or_Enable_RG_Button(RadioGroup radioGroup, boolean enable) {
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            ((RadioButton) radioGroup.getChildAt(i)).setEnabled(enable);
        }
    }


    /**
     * Maps slot 1 to 8 to the file name of its upload part; any other key gives an empty string.
     */
    private String getFileName(int key) {
        String name = "";
        switch (key) {
            case 1:
                name = "East Wall.jpg";
                break;
            case 2:
                name = "West Wall.jpg";
                break;
            case 3:
                name = "North Wall.jpg";
                break;
            case 4:
                name = "South Wall.jpg";
                break;
            case 5:
                name = "Flooring.jpg";
                break;
            case 6:
                name = "Ceiling.jpg";
                break;
            case 7:
                name = "InnerView.jpg";
                break;
            case 8:
                name = "OuterView.jpg";
                break;


        }
        return name;
    }

}
