/*
 * Collects cue settings in public mutable fields and turns them into a Cue with build. Callers
 * assign only the fields they need, and the rest keep the unset markers from the field
 * initializers or the constructor. build reads whatever the fields hold at the moment of the call
 * and creates a new Cue each time, so one builder can produce several cues.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Layout;

public final class CueBuilder {
    public CharSequence text = null;
    public Bitmap bitmap = null;
    public Layout.Alignment alignment = null;
    public Layout.Alignment secondaryAlignment = null;
    /**
     * -Float.MAX_VALUE and Integer.MIN_VALUE mark a field as unset.
     */
    public float position = -Float.MAX_VALUE;
    public int positionAnchor = Integer.MIN_VALUE;
    public int textAnchor = Integer.MIN_VALUE;
    public float textSize = -Float.MAX_VALUE;
    public int textSizeType = Integer.MIN_VALUE;
    public int verticalType = Integer.MIN_VALUE;
    public float line = -Float.MAX_VALUE;
    public float lineSize = -Float.MAX_VALUE;
    /**
     * These three are final and fixed by the constructor, so every Cue from this builder gets
     * -Float.MAX_VALUE, false and Color.BLACK for them.
     */
    public final float verticalRtl;
    public final boolean backgroundColor;
    public final int windowColor;
    public int verticalOffset;
    /**
     * The constructor does not set this field, so it stays 0.0f until a caller assigns it.
     */
    public float defaultLine;

    public CueBuilder() {
        this.verticalRtl = -Float.MAX_VALUE;
        this.backgroundColor = false;
        this.windowColor = Color.BLACK;
        this.verticalOffset = Integer.MIN_VALUE;
    }

    public final Cue build() {
        // Arguments must follow the Cue parameter order, because many of them share a type and a
        // swap would still compile.
        return new Cue(this.text,
                this.alignment,
                this.secondaryAlignment,
                this.bitmap,
                this.position,
                this.positionAnchor,
                this.textAnchor,
                this.textSize,
                this.textSizeType,
                this.verticalType,
                this.line,
                this.lineSize,
                this.verticalRtl,
                this.backgroundColor,
                this.windowColor,
                this.verticalOffset,
                this.defaultLine,
                0);
    }
}
