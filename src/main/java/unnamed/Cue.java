/*
 * Immutable record of one cue's text, bitmap, alignments, anchors, position, line, sizes and
 * window settings, all set once from the constructor's eighteen arguments and then only read.
 */
package unnamed;

import android.graphics.Bitmap;
import android.text.Layout;

/**
 * A cue: the values of the CueBuilder that built it, in its field order.
 */
public final class Cue {
    public final CharSequence text;
    public final Layout.Alignment alignment;
    public final Layout.Alignment secondaryAlignment;
    public final Bitmap bitmap;
    public final float position;
    public final int positionAnchor;
    public final int textAnchor;
    public final float textSize;
    public final int textSizeType;
    public final int verticalType;
    public final float line;
    public final float lineSize;
    public final float verticalRtl;
    public final boolean backgroundColor;
    public final int windowColor;
    public final int verticalOffset;
    public final float defaultLine;
    public final int extra;

    /**
     * The arguments come in field order and are stored unchecked; many are plain float or int, so
     * passing two of them in the wrong order still compiles and swaps them, as with position and
     * line.
     */
    public Cue(CharSequence text, Layout.Alignment alignment, Layout.Alignment secondaryAlignment, Bitmap bitmap,
            float position, int positionAnchor, int textAnchor, float textSize, int textSizeType, int verticalType,
            float line, float lineSize, float verticalRtl, boolean backgroundColor, int windowColor,
            int verticalOffset, float defaultLine, int extra) {
        this.text = text;
        this.alignment = alignment;
        this.secondaryAlignment = secondaryAlignment;
        // The bitmap is the caller's own object, so later changes to its pixels show up through
        // this cue too.
        this.bitmap = bitmap;
        this.position = position;
        this.positionAnchor = positionAnchor;
        this.textAnchor = textAnchor;
        this.textSize = textSize;
        this.textSizeType = textSizeType;
        this.verticalType = verticalType;
        this.line = line;
        this.lineSize = lineSize;
        this.verticalRtl = verticalRtl;
        this.backgroundColor = backgroundColor;
        this.windowColor = windowColor;
        this.verticalOffset = verticalOffset;
        this.defaultLine = defaultLine;
        this.extra = extra;
    }
}
