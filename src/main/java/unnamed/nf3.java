package unnamed;

import android.graphics.Bitmap;

/**
 * Creates bitmaps in closeable references.
 */
public abstract class nf3 {
    public abstract rl0 createBitmap(int width, int height, Bitmap.Config bitmapConfig);
}
