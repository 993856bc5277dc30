// Stand-in for the SiliCompressor library (not served by any registry): only what the capture screens call.
package com.iceteck.silicompressorr;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URISyntaxException;

/**
 * Compresses captured photos into JPEGs and copies captured videos into a folder.
 */
public class SiliCompressor {

    private static final String TAG = "SiliCompressor";
    private static final String AUTHORITY = "com.norlavan.stms.provider";
    private static final int MAX_SIDE = 1280;
    private static final int JPEG_QUALITY = 80;

    private final Context context;

    private SiliCompressor(Context context) {
        this.context = context;
    }

    public static SiliCompressor with(Context context) {
        return new SiliCompressor(context);
    }

    /**
     * Scales the image behind the uri down to at most 1280 px on its longest side and writes it as
     * a JPEG under a new name in the folder.
     *
     * @param uriString a content:// or file:// uri, or a file path
     * @return from Android Q on the new file's FileProvider uri as a string, before that its
     * absolute path; null when the image can't be read or written
     */
    public String compress(String uriString, File folder) {
        Uri uri = Uri.parse(uriString);
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            try (InputStream in = open(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            int longest = Math.max(options.outWidth, options.outHeight);
            int sampleSize = 1;
            while (longest / (sampleSize * 2) >= MAX_SIDE) {
                sampleSize *= 2;
            }
            options = new BitmapFactory.Options();
            options.inSampleSize = sampleSize;
            Bitmap bitmap;
            try (InputStream in = open(uri)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            if (bitmap == null) {
                Log.e(TAG, "compress: not an image: " + uriString);
                return null;
            }
            longest = Math.max(bitmap.getWidth(), bitmap.getHeight());
            if (longest > MAX_SIDE) {
                float scale = (float) MAX_SIDE / longest;
                Bitmap scaled = Bitmap.createScaledBitmap(bitmap,
                        Math.max(1, Math.round(bitmap.getWidth() * scale)),
                        Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
                bitmap.recycle();
                bitmap = scaled;
            }
            File file = newFile(folder, "IMG_", ".jpg");
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
            }
            bitmap.recycle();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                return FileProvider.getUriForFile(context, AUTHORITY, file).toString();
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            Log.e(TAG, "compress: " + uriString, e);
            return null;
        }
    }

    /**
     * A plain stand-in: no video is transcoded. The video behind the uri is copied unchanged into
     * the folder under a new name.
     *
     * @return the copy's absolute path; null when the video can't be read or written
     * @throws URISyntaxException when the uri is neither a content nor a file uri
     */
    public String compressVideo(Uri videoUri, String destinationDir) throws URISyntaxException {
        String scheme = videoUri.getScheme();
        if (scheme != null && !ContentResolver.SCHEME_CONTENT.equals(scheme)
                && !ContentResolver.SCHEME_FILE.equals(scheme)) {
            throw new URISyntaxException(videoUri.toString(), "Not a content or file uri");
        }
        try {
            File file = newFile(new File(destinationDir), "VID_", ".mp4");
            // Bytes are copied as they are, so the result is as large as the source, unlike the
            // SiliCompressor library, which re-encodes the video to shrink it.
            try (InputStream in = open(videoUri); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            Log.e(TAG, "compressVideo: " + videoUri, e);
            return null;
        }
    }

    /** Opens a content uri through the ContentResolver, anything else as a file path. */
    private InputStream open(Uri uri) throws IOException {
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            InputStream in = context.getContentResolver().openInputStream(uri);
            if (in == null) {
                throw new IOException("Can't open " + uri);
            }
            return in;
        }
        String path = ContentResolver.SCHEME_FILE.equals(uri.getScheme()) ? uri.getPath() : uri.toString();
        return new FileInputStream(path);
    }

    /** A file in the folder (created if needed) whose name no other file there has. */
    private static File newFile(File folder, String prefix, String extension) throws IOException {
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new IOException("Can't create " + folder);
        }
        String stamp = String.valueOf(System.currentTimeMillis());
        File file = new File(folder, prefix + stamp + extension);
        for (int i = 1; !file.createNewFile(); i++) {
            file = new File(folder, prefix + stamp + "_" + i + extension);
        }
        return file;
    }
}
