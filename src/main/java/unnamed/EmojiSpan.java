package unnamed;

import android.graphics.Paint;
import android.text.style.ReplacementSpan;

/**
 * Replacement span sized from the rasterizer's metadata. The stored width is scaled by the ratio
 * of the font height to the stored height.
 */
public abstract class EmojiSpan extends ReplacementSpan {
    public final Paint.FontMetricsInt fontMetrics;

    public short width = -1;

    public float scale = 1f;

    public final EmojiSpanInfo rasterizer;

    public EmojiSpan(final EmojiSpanInfo rasterizer) {
        super();
        this.fontMetrics = new Paint.FontMetricsInt();

        if (rasterizer == null) {
            throw new NullPointerException("rasterizer cannot be null");
        } else {
            this.rasterizer = rasterizer;
        }
    }

    @Override
    public final int getSize(Paint paint, CharSequence charSequence, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        final Paint.FontMetricsInt tempFm = this.fontMetrics;

        paint.getFontMetricsInt(tempFm);
        // ascent is negative, so for ascent -40 and descent 10 the height is 50 px.
        final float fontHeightPx = (float) Math.abs(tempFm.descent - tempFm.ascent) * 1f;

        // metadata fields are read from the table by slot; 0 means the field is absent
        TableBuffer metadataView = this.rasterizer.getMetadataView();
        // Slot 14 holds the stored height. Example: a 50 px font and a stored height of 100 give a
        // scale of 0.5.
        int heightOffset = metadataView.offset(14);
        scale = fontHeightPx / (heightOffset != 0 ? metadataView.buffer.getShort(heightOffset + metadataView.position) : (short) 0);

        TableBuffer repeatedView = this.rasterizer.getMetadataView();
        int repeatedOffset = repeatedView.offset(14);
        if (repeatedOffset != 0) {
            repeatedView.buffer.getShort(repeatedOffset + repeatedView.position);
        }

        TableBuffer widthView = this.rasterizer.getMetadataView();
        int widthOffset = widthView.offset(12);
        // The stored width is multiplied by the scale and truncated, e.g. 136 × 0.5 gives 68. The
        // result is also kept in the width field.
        short spanWidth = width = (short) (int) ((widthOffset != 0 ? widthView.buffer.getShort(widthOffset + widthView.position) : (short) 0) * scale);
        // The font's metrics are copied only when the caller passes an object to receive them, so
        // the line height stays that of the font.
        if (fontMetricsInt != null) {
            fontMetricsInt.ascent = tempFm.ascent;
            fontMetricsInt.descent = tempFm.descent;
            fontMetricsInt.top = tempFm.top;
            fontMetricsInt.bottom = tempFm.bottom;
        }

        return spanWidth;
    }
}
