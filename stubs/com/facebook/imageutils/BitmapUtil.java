// Stand-in for Fresco's com.facebook.imageutils.BitmapUtil (served only as an AAR).
package com.facebook.imageutils;

import android.graphics.Bitmap;

/**
 * Bitmap sizes in bytes.
 */
public final class BitmapUtil {
    public static int getSizeInByteForBitmap(int width, int height, Bitmap.Config bitmapConfig) {
        return width * height * getPixelSizeForBitmapConfig(bitmapConfig);
    }

    public static int getPixelSizeForBitmapConfig(Bitmap.Config bitmapConfig) {
        switch (bitmapConfig) {
            case ALPHA_8:
                return 1;
            case RGB_565:
            case ARGB_4444:
                return 2;
            case RGBA_F16:
                return 8;
            // Other configs give 4 here; Fresco throws UnsupportedOperationException for them.
            default:
                return 4;
        }
    }
}
