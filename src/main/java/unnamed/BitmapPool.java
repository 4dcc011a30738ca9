/*
 * Hands out the first free bitmap big enough for the asked bytes, otherwise a new one; release
 * puts bitmaps back, all under the pool's lock.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.ArrayList;

/**
 * A pool of bitmaps: gives one of at least the asked bytes, new if none is free, and takes them
 * back.
 */
public class BitmapPool implements CloseableReference.Releaser {
    public final ArrayList<Bitmap> free = new ArrayList<>();

    public synchronized Object get(int size) {
        for (Bitmap bitmap : this.free) {
            if (bitmap.getAllocationByteCount() >= size) {
                this.free.remove(bitmap);
                return bitmap;
            }
        }
        // A bitmap one ARGB_8888 pixel wide holds 4 bytes per row, so a size of 10 rounds up to 3
        // rows, or 12 bytes.
        return Bitmap.createBitmap(1, (size + 3) / 4, Bitmap.Config.ARGB_8888);
    }

    @Override
    public synchronized void release(Object value) {
        this.free.add((Bitmap) value);
    }
}
