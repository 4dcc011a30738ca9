package unnamed;

import android.graphics.Bitmap;

import com.facebook.imageutils.BitmapUtil;

/// Use pools when creating Bitmaps.
public class PooledBitmapFactory extends nf3 {

    public final st bitmapPool;
    public final q64 imageProvider;

    public PooledBitmapFactory(st bitmapPool, q64 imageProvider) {
        this.bitmapPool = bitmapPool;
        this.imageProvider = imageProvider;
    }

    @Override
    public final rl0 createBitmap(int width, int height, Bitmap.Config bitmapConfig) {
        final Bitmap bitmap = obtainBitmap(width, height, bitmapConfig);
        // Pairs the bitmap with the pool it was taken from.
        return rl0.K(bitmap, bitmapPool, (ip4) imageProvider.o);
    }

    public Bitmap obtainBitmap(int width, int height, Bitmap.Config bitmapConfig) {
        final int sizeInBytes = BitmapUtil.getSizeInByteForBitmap(width, height, bitmapConfig);
        final Bitmap bitmap = (Bitmap) bitmapPool.get(sizeInBytes);
        // The pool may return a larger bitmap than asked for. It is reused only when its
        // allocation covers width times height times pixel size, for example 100 by 50 at 4 bytes
        // per pixel needs 20000 bytes.
        if (bitmap.getAllocationByteCount() >= width * height * BitmapUtil.getPixelSizeForBitmapConfig(bitmapConfig)) {
            bitmap.reconfigure(width, height, bitmapConfig);
            return bitmap;
        }
        // A bitmap that is too small reaches eu4.h; if that returns, null is returned.
        eu4.h("Check failed.");
        return null;
    }
}
