package com.norlavan.stms;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Turns a content uri into a file path the upload can read.
 */
public class FilePath {

    /**
     * Copies what uri holds into a file named by its display name in getFilesDir() and returns
     * that file's path. A failed copy is logged and the path is still returned.
     */
    public static String getFilePathForN(Uri uri, Context context) {
        // Kept as the name when the provider has no display name column or no rows.
        String name = uri.getLastPathSegment();
        Cursor returnCursor = context.getContentResolver().query(uri, null, null, null, null);
        if (returnCursor != null) {
            int nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
            if (nameIndex >= 0 && returnCursor.moveToFirst()) {
                name = returnCursor.getString(nameIndex);
            }
            returnCursor.close();
        }
        // A second uri with the same display name overwrites the earlier copy.
        File file = new File(context.getFilesDir(), name);
        try {
            InputStream inputStream = context.getContentResolver().openInputStream(uri);
            OutputStream outputStream = new FileOutputStream(file);
            // Copied in 8 KB chunks, so a large video is never held in memory whole.
            byte[] buffer = new byte[8192];
            int read;
            while ((read = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, read);
            }
            inputStream.close();
            outputStream.close();
        } catch (Exception e) {
            // The file may be missing or only partly written at this point.
            e.printStackTrace();
        }
        return file.getPath();
    }
}
