package unnamed;

import android.graphics.Bitmap;
import android.text.Layout;

public final class CueBuilder {
    public CharSequence text = null;
    public Bitmap bitmap = null;
    public Layout.Alignment alignment = null;
    public Layout.Alignment secondaryAlignment = null;
    /**
     * -3.4028235E38F, which is -Float.MAX_VALUE, and Integer.MIN_VALUE mark a field as unset.
     */
    public float position = -3.4028235E38F;
    public int positionAnchor = Integer.MIN_VALUE;
    public int textAnchor = Integer.MIN_VALUE;
    public float textSize = -3.4028235E38F;
    public int textSizeType = Integer.MIN_VALUE;
    public int verticalType = Integer.MIN_VALUE;
    public float line = -3.4028235E38F;
    public float lineSize = -3.4028235E38F;
    public final float verticalRtl;
    public final boolean backgroundColor;
    public final int windowColor;
    public int verticalOffset;
    /**
     * Unlike the other numeric fields, defaultLine starts at 0.0f rather than an unset marker.
     */
    public float defaultLine;

    public CueBuilder() {
        // These final fields are fixed here, so every cue from this builder shares them.
        this.verticalRtl = -3.4028235E38F;
        this.backgroundColor = false;
        // -16777216 is 0xFF000000.
        this.windowColor = -16777216;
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
