/*
 * Checks that CueBuilder.build copies alignment, secondary alignment, position and text size into
 * the Cue without changing them; the alignments must be the same enum instances.
 */
package unnamed;

import static org.junit.Assert.*;

import android.text.Layout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CueBuilderTest {
    @Test
    public void buildKeepsTheBuilderValues() {
        CueBuilder builder = new CueBuilder();
        builder.alignment = Layout.Alignment.ALIGN_CENTER;
        builder.secondaryAlignment = Layout.Alignment.ALIGN_OPPOSITE;
        builder.position = 0.25f;
        builder.textSize = 0.5f;
        Cue cue = builder.build();
        assertSame(Layout.Alignment.ALIGN_CENTER, cue.alignment);
        assertSame(Layout.Alignment.ALIGN_OPPOSITE, cue.secondaryAlignment);
        // A delta of 0 requires the float values to be exactly equal.
        assertEquals(0.25f, cue.position, 0);
        assertEquals(0.5f, cue.textSize, 0);
    }
}
