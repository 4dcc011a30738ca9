/*
 * Hands out bitmaps taken from a BitmapPool instead of allocating new ones, and wraps each in a
 * CloseableReference that is given the pool as its releaser and the reference factory's leak
 * handler.
 */
package unnamed;

import android.graphics.Bitmap;

import com.facebook.imageutils.BitmapUtil;

/// Use pools when creating Bitmaps.
public class PooledBitmapFactory extends CloseableBitmapFactory {

    public final BitmapPool bitmapPool;
    public final ReferenceFactory referenceFactory;

    public PooledBitmapFactory(BitmapPool bitmapPool, ReferenceFactory referenceFactory) {
        this.bitmapPool = bitmapPool;
        this.referenceFactory = referenceFactory;
    }

    @Override
    public final CloseableReference createBitmap(int width, int height, Bitmap.Config bitmapConfig) {
        final Bitmap bitmap = obtainBitmap(width, height, bitmapConfig);
        return CloseableReference.of(bitmap, bitmapPool, referenceFactory.leakHandler);
    }

    /**
     * The pool is asked for the byte count that BitmapUtil computes. The returned bitmap is
     * accepted if its allocation covers width times height times pixel size, and it is then
     * reconfigured to exactly the requested size and config. For example, 100 by 50 ARGB_8888
     * needs 100*50*4 = 20000 bytes, so a pooled bitmap with 24000 bytes passes and becomes 100 by
     * 50.
     */
    public Bitmap obtainBitmap(int width, int height, Bitmap.Config bitmapConfig) {
        final int sizeInBytes = BitmapUtil.getSizeInByteForBitmap(width, height, bitmapConfig);
        final Bitmap bitmap = (Bitmap) bitmapPool.get(sizeInBytes);
        if (bitmap.getAllocationByteCount() >= width * height * BitmapUtil.getPixelSizeForBitmapConfig(bitmapConfig)) {
            bitmap.reconfigure(width, height, bitmapConfig);
            return bitmap;
        }
        // A bitmap that is too small reaches ExceptionHelper.fail; if that returns, null is
        // returned.
        ExceptionHelper.fail("Check failed.");
        return null;
    }
}
