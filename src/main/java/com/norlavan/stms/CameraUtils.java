package com.norlavan.stms;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Files of the capture screens. Everything lives in the app's own storage: the camera writes the
 * originals into getExternalFilesDir(null)/Original, the compressor writes into
 * getExternalFilesDir(null)/Compressed (images) and getExternalFilesDir(null)/CompressedVideos
 * (videos), and FilePath copies the compressed images into getFilesDir() for upload, the camera
 * images. Folders are created when first asked for.
 */
public class CameraUtils {

    /**
     * getUriForFile fails unless a FileProvider is declared with exactly this authority;
     * installApk repeats the same string.
     */
    private static final String AUTHORITY = "com.norlavan.stms.provider";
    /**
     * Any other type, including 1, gives an image file.
     */
    private static final int MEDIA_TYPE_VIDEO = 2;

    private static final String ORIGINAL_FOLDER = "Original";
    private static final String COMPRESSED_FOLDER = "Compressed";
    private static final String COMPRESSED_VIDEO_FOLDER = "CompressedVideos";

    /**
     * Creates a new, uniquely named empty file in the originals folder: type 1 an image (.jpg),
     * type 2 a video (.mp4).
     */
    public static File getOriginalMediaFile(Context context, int type) throws IOException {
        File folder = getFolder(context, ORIGINAL_FOLDER);
        // Second resolution only; createTempFile appends a unique number, so two captures in the
        // same second still get separate files.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        if (type == MEDIA_TYPE_VIDEO) {
            return File.createTempFile("VID_" + timeStamp + "_", ".mp4", folder);
        }
        return File.createTempFile("IMG_" + timeStamp + "_", ".jpg", folder);
    }

    /**
     * Returns the FileProvider uri of file, to hand to the camera app or the compressor.
     */
    public static Uri getOutputMediaFileUri(Context context, File file) {
        // The file must lie under a path the provider exposes, or getUriForFile throws
        // IllegalArgumentException.
        return FileProvider.getUriForFile(context, AUTHORITY, file);
    }

    public static File getCompressMediaFolder(Context context) {
        return getFolder(context, COMPRESSED_FOLDER);
    }

    public static File getCompressVideoFolder(Context context) {
        return getFolder(context, COMPRESSED_VIDEO_FOLDER);
    }

    /**
     * Deletes the copies FilePath made in getFilesDir(); folders there are kept.
     */
    public static void deleteCamersImages(Context context) {
        // Every plain file directly in getFilesDir goes, whether FilePath copied it or not.
        emptyFolder(context.getFilesDir());
    }

    public static void deleteCompressedImages(Context context) {
        emptyFolder(getFolder(context, COMPRESSED_FOLDER));
    }

    public static void deleteOriginalImages(Context context) {
        emptyFolder(getFolder(context, ORIGINAL_FOLDER));
    }

    private static File getFolder(Context context, String name) {
        // A failed mkdirs is not reported; callers get the File either way.
        File folder = new File(context.getExternalFilesDir(null), name);
        if (!folder.exists()) {
            //noinspection ResultOfMethodCallIgnored
            folder.mkdirs();
        }
        return folder;
    }

    /**
     * Deletes every plain file directly in folder.
     */
    private static void emptyFolder(File folder) {
        File[] files = folder.listFiles();
        // listFiles returns null when the folder is missing or unreadable.
        if (files == null) {
            return;
        }
        for (File file : files) {
            // Subfolders and everything in them are left alone.
            if (file.isFile()) {
                //noinspection ResultOfMethodCallIgnored
                file.delete();
            }
        }
    }
}
