/*
 * Static helpers for the photo screens. They read a photo's EXIF orientation and rotate the bitmap
 * to match, decode a large image file into a bitmap of a requested size, look up a file path for a
 * media uri, hide the soft keyboard and remove a file through the media provider. getResizeImage
 * is the main entry point. It decodes the file and then either calls setSelectedImage, which calls
 * rotateBitmap only on Samsung devices, or calls getCameraPhotoOrientation directly when its
 * orientation flag is set. No state is kept between calls.
 */
package com.norlavan.stms;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.inputmethod.InputMethodManager;

import java.io.ByteArrayOutputStream;
import java.io.File;

public class StaticUtils {
    /**
     * Target height and width in pixels for captured photos; 612 wide by 816 tall is a 3:4
     * portrait frame.
     */
    public static final int PROFILE_IMAGE_HEIGHT_SIZE = 816;
    public static final int PROFILE_IMAGE_WIDTH_SIZE = 612;
    private static byte[] bitmapToByte(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        return byteArray;
    }


    public static void hideKeyBoard(Activity activity) {
        try {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // Any failure here is caught and ignored, leaving the keyboard as it was, for example
            // when no view holds focus and getCurrentFocus returns null.
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
        }
    }

    //Check Phones
    public static Bitmap setSelectedImage(Bitmap avatorBitmap, Context context, String imagePath, Uri imageUri) {
        try {
            // Rotation is applied only when the manufacturer or model equals "samsung", ignoring
            // case. Every other device gets the bitmap back unchanged, and so does a Samsung
            // device whose rotation throws.
            if (Build.MANUFACTURER.equalsIgnoreCase("samsung") || Build.MODEL.equalsIgnoreCase("samsung")) {
                return rotateBitmap(context, avatorBitmap, imagePath, imageUri);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return avatorBitmap;
    }

    public static int getCameraPhotoOrientation(Context context, Uri imageUri, String imagePath) {
        int rotate = 0;
        if (imageUri != null) {
            try {
                // Observers of the uri are notified before the EXIF read; a failure here is logged
                // and does not stop that read.
                context.getContentResolver().notifyChange(imageUri, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            File imageFile = new File(imagePath);

            ExifInterface exif = new ExifInterface(
                    imageFile.getAbsolutePath());
            int orientation = exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            // Only the three rotate tags are mapped. Normal, undefined, flipped or transposed
            // values leave rotate at 0, and so does a file whose EXIF cannot be read.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotate = 270;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotate = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotate = 90;
                    break;
            }
            return rotate;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rotate;
    }

    /**
     * Returns null for a null uri and falls back to uri.getPath() when the query gives no cursor
     * or no row. The cursor is closed once read.
     */
    public static String getPath(Context context, Uri uri) {

        if (null == uri)
            return null;
        String result;
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
        if (cursor == null) {
            result = uri.getPath();
        } else {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            result = cursor.moveToFirst() ? cursor.getString(column_index) : uri.getPath();
            cursor.close();
        }
        return result;
    }

    private static Bitmap rotateBitmap(Context context, Bitmap avatorBitmap, String imagePath, Uri imageUri) {
        int orientation = getCameraPhotoOrientation(context, imageUri, imagePath);
        Matrix matrix = new Matrix();
        // The matrix turns by the EXIF degrees, for example 90 for ORIENTATION_ROTATE_90.
        // createBitmap then builds a filtered copy, so a 90 or 270 degree turn swaps width and
        // height.
        matrix.postRotate(orientation);
        return Bitmap.createBitmap(avatorBitmap, 0, 0, avatorBitmap.getWidth(),
                avatorBitmap.getHeight(), matrix, true);
    }


    public static Bitmap getResizeImage(Context context, int requestWidth, int requestHeight, ScalingUtilities.ScalingLogic scalingLogic, boolean orientation, String imagePath, Uri imageUri) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first decode only fills options.outWidth and outHeight without allocating
            // pixels. The flag is then cleared so the same options decode real pixels later.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(imagePath, options);
            options.inJustDecodeBounds = false;
            // With 612 and 816 passed, an image under 612 wide and 816 tall is decoded at full
            // size and skips scaling and cropping.
            if (options.outWidth < requestWidth && options.outHeight < requestHeight) {
                return setSelectedImage(BitmapFactory.decodeFile(imagePath, options), context, imagePath, imageUri);
            }
            // For a 4000 by 3000 photo with 612 and 816 requested, the size check fails, so the
            // file goes through ScalingUtilities.decodeResource and then createScaledBitmap with
            // the given scaling logic.
            Bitmap unscaledBitmap = ScalingUtilities.decodeResource(imagePath, requestWidth,
                    requestHeight, scalingLogic);

            Matrix matrix = new Matrix();
            if (orientation) {
                // The rotation comes from the file's own EXIF through a file uri built from
                // imagePath; the imageUri argument is not used on this path.
                matrix.setRotate(getCameraPhotoOrientation(context,
                        Uri.fromFile(new File(imagePath)), imagePath));
                unscaledBitmap = Bitmap.createBitmap(unscaledBitmap, 0, 0, unscaledBitmap.getWidth(),
                        unscaledBitmap.getHeight(), matrix, false);
            }

            Bitmap decodeBm = ScalingUtilities.createScaledBitmap(unscaledBitmap,
                    requestWidth, requestHeight, scalingLogic);

            unscaledBitmap.recycle();
            return decodeBm;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // An exception during decoding, rotation or scaling is logged and null is returned, so
        // callers get null instead of a bitmap.
        return null;
    }

    @SuppressWarnings("ResultOfMethodCallIgnored")
    public static boolean delete(Context context, final File file) {
        // The provider row whose DATA column equals the file's absolute path is deleted from the
        // external files collection. The file is not deleted directly here, so the result depends
        // on the provider removing it.
        final String where = MediaStore.MediaColumns.DATA + "=?";
        final String[] selectionArgs = new String[]{file.getAbsolutePath()};
        final ContentResolver contentResolver = context.getContentResolver();
        final Uri fileUri = MediaStore.Files.getContentUri("external");
        contentResolver.delete(fileUri, where, selectionArgs);
        // A second delete runs only if the file is still on disk. The method returns true only
        // when the file no longer exists after these calls.
        if (file.exists()) {
            contentResolver.delete(fileUri, where, selectionArgs);
        }
        return !file.exists();
    }
}
