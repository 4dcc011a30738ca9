/*
 * Checks that PooledBitmapFactory hands out pool bitmaps wrapped in closeable references, that
 * closing a reference returns its bitmap for reuse, and that a pooled bitmap too small for the
 * request is refused.
 */
package unnamed;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PooledBitmapFactoryTest {
    @Test
    public void createsPooledBitmapGivenBackOnClose() {
        PooledBitmapFactory factory = new PooledBitmapFactory(new BitmapPool(), new ReferenceFactory(new LeakHandler()));
        CloseableReference reference = factory.createBitmap(100, 50, Bitmap.Config.RGB_565);
        Bitmap bitmap = (Bitmap) reference.value;
        assertEquals(100, bitmap.getWidth());
        assertEquals(Bitmap.Config.RGB_565, bitmap.getConfig());
        // Closing returns the 100x50 RGB_565 bitmap to the pool; at 2 bytes a pixel it holds 10000
        // bytes, enough for the 50x25 ARGB_8888 request at 4 bytes a pixel (5000), so the same
        // bitmap comes back.
        reference.close();
        assertSame(bitmap, factory.createBitmap(50, 25, Bitmap.Config.ARGB_8888).value);
        BitmapPool tooSmall = new BitmapPool() {
            public Object get(int size) {
                return Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
            }
        };
        // The pool returns a 1x1 ALPHA_8 bitmap of 1 byte, smaller than the 4 bytes a 1x1
        // ARGB_8888 needs, so obtainBitmap throws.
        assertThrows(IllegalStateException.class, () -> new PooledBitmapFactory(tooSmall, null).obtainBitmap(1, 1, Bitmap.Config.ARGB_8888));
    }
}
