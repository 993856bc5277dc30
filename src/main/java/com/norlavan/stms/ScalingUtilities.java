package com.norlavan.stms;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Decodes and scales photos to a requested box without running out of memory on large camera
 * images.
 */
public class ScalingUtilities {

    /**
     * CROP fills the whole box and cuts off what sticks out; FIT keeps the whole image inside the
     * box.
     */
    public enum ScalingLogic {
        CROP, FIT
    }

    /**
     * Decodes the image file at path with the largest sample size that still leaves the result no
     * smaller than what logic needs for a dstWidth x dstHeight box.
     */
    public static Bitmap decodeResource(String path, int dstWidth, int dstHeight, ScalingLogic logic) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // First pass reads only the size: nothing is allocated and decodeFile returns null.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inJustDecodeBounds = false;
        // The decoder rounds inSampleSize down to a power of two, so a ratio of 3 decodes at half
        // size.
        options.inSampleSize = calculateSampleSize(options.outWidth, options.outHeight, dstWidth, dstHeight, logic);
        // Null when the file is missing or not a decodable image.
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * Returns a new dstWidth x dstHeight bitmap for CROP, the centre of the source scaled to fill
     * it; for FIT, the whole source scaled to fit inside the box, keeping its aspect ratio.
     */
    public static Bitmap createScaledBitmap(Bitmap unscaledBitmap, int dstWidth, int dstHeight, ScalingLogic logic) {
        // unscaledBitmap is left as it is; the caller still owns it.
        Rect srcRect = calculateSrcRect(unscaledBitmap.getWidth(), unscaledBitmap.getHeight(), dstWidth, dstHeight, logic);
        Rect dstRect = calculateDstRect(unscaledBitmap.getWidth(), unscaledBitmap.getHeight(), dstWidth, dstHeight, logic);
        // Sized from dstRect, so FIT gives the fitted size, which can be smaller than the box on
        // one side.
        Bitmap scaledBitmap = Bitmap.createBitmap(dstRect.width(), dstRect.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(scaledBitmap);
        canvas.drawBitmap(unscaledBitmap, srcRect, dstRect, new Paint(Paint.FILTER_BITMAP_FLAG));
        return scaledBitmap;
    }

    /**
     * CROP needs both sides at least the box's, FIT only the side that binds the fit.
     */
    private static int calculateSampleSize(int srcWidth, int srcHeight, int dstWidth, int dstHeight, ScalingLogic logic) {
        // An unreadable file leaves outWidth and outHeight at -1; 1 then lets the second decode
        // fail the same way.
        if (srcWidth <= 0 || srcHeight <= 0 || dstWidth <= 0 || dstHeight <= 0) {
            return 1;
        }
        float widthRatio = (float) srcWidth / dstWidth;
        float heightRatio = (float) srcHeight / dstHeight;
        // Example: 4000x3000 into 800x800 gives ratios 5 and 3.75; CROP takes 3 and FIT takes 5.
        float ratio = logic == ScalingLogic.CROP ? Math.min(widthRatio, heightRatio) : Math.max(widthRatio, heightRatio);
        return Math.max(1, (int) ratio);
    }

    /**
     * For CROP, the centred part of the source with the box's aspect ratio; for FIT, the whole
     * source.
     */
    private static Rect calculateSrcRect(int srcWidth, int srcHeight, int dstWidth, int dstHeight, ScalingLogic logic) {
        if (logic == ScalingLogic.CROP) {
            float srcAspect = (float) srcWidth / (float) srcHeight;
            float dstAspect = (float) dstWidth / (float) dstHeight;
            if (srcAspect > dstAspect) {
                // Example: 4000x3000 into a square box gives cropWidth 3000 and left 500, the
                // middle 3000x3000.
                int cropWidth = (int) (srcHeight * dstAspect);
                int left = (srcWidth - cropWidth) / 2;
                return new Rect(left, 0, left + cropWidth, srcHeight);
            } else {
                int cropHeight = (int) (srcWidth / dstAspect);
                int top = (srcHeight - cropHeight) / 2;
                return new Rect(0, top, srcWidth, top + cropHeight);
            }
        }
        return new Rect(0, 0, srcWidth, srcHeight);
    }

    /**
     * For CROP, the whole box; for FIT, the largest rectangle with the source's aspect ratio that
     * fits in it.
     */
    private static Rect calculateDstRect(int srcWidth, int srcHeight, int dstWidth, int dstHeight, ScalingLogic logic) {
        if (logic == ScalingLogic.FIT) {
            float srcAspect = (float) srcWidth / (float) srcHeight;
            float dstAspect = (float) dstWidth / (float) dstHeight;
            if (srcAspect > dstAspect) {
                // At least 1, because a very wide source would round to height 0, which
                // createBitmap rejects.
                return new Rect(0, 0, dstWidth, Math.max(1, (int) (dstWidth / srcAspect)));
            } else {
                return new Rect(0, 0, Math.max(1, (int) (dstHeight * srcAspect)), dstHeight);
            }
        }
        return new Rect(0, 0, dstWidth, dstHeight);
    }
}
