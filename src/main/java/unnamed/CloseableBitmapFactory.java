/*
 * Abstract maker of bitmaps of a given size and config, each wrapped in a CloseableReference.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * Creates bitmaps in closeable references.
 */
public abstract class CloseableBitmapFactory {
    public abstract CloseableReference createBitmap(int width, int height, Bitmap.Config bitmapConfig);
}
