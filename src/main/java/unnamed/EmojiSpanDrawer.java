/*
 * Draws one emoji from a shared emoji repository onto a Canvas as a span. First it settles on a
 * paint. If other character styles cover the span's range, it copies the incoming paint into a
 * reused TextPaint and applies each style to the copy. Otherwise it uses the incoming paint when
 * that paint is a TextPaint. A nonzero background color on that paint is filled as a rectangle
 * first, then the glyph is drawn with the repository's typeface, which is set before the draw and
 * restored after it.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;

import androidx.emoji2.text.d;
import androidx.emoji2.text.h;

public final class EmojiSpanDrawer extends EmojiSpan
{
    public TextPaint textPaint;
    
    @Override
    public final void draw(Canvas canvas, CharSequence charSequence, int start, int end, float x, int top, int y, final int bottom, Paint paint) {
        TextPaint textPaint;
        if (charSequence instanceof Spanned) {
            final CharacterStyle[] spans = ((Spanned)charSequence).getSpans(start, end, CharacterStyle.class);
            // A range with no styles, or with only this span, needs no merged paint; any other set
            // of styles is applied on top of a copy of the caller's paint.
            if (spans.length != 0 && (spans.length != 1 || spans[0] != this)) {
                textPaint = this.textPaint;
                // The TextPaint is created on first need and reused by later draws.
                if (textPaint == null) {
                    this.textPaint = (textPaint = new TextPaint());
                }
                textPaint.set(paint);
                for (int i = 0; i < spans.length; ++i) {
                    spans[i].updateDrawState(this.textPaint);
                }
            }
            else if (paint instanceof TextPaint) {
                textPaint = (TextPaint)paint;
            }
            else {
                textPaint = null;
            }
        }
        else if (paint instanceof TextPaint) {
            textPaint = (TextPaint)paint;
        }
        else {
            textPaint = null;
        }
        // Color and style are saved and restored, so the same paint still draws the glyph in its
        // text color after filling a rectangle that spans the emoji's width from x between top and
        // bottom.
        if (textPaint != null && textPaint.bgColor != 0) {
            final float right = this.width + x;
            final int color = textPaint.getColor();
            final Paint.Style style = textPaint.getStyle();
            textPaint.setColor(textPaint.bgColor);
            textPaint.setStyle(Paint.Style.FILL);
            canvas.drawRect(x, top, right, bottom, textPaint);
            textPaint.setStyle(style);
            textPaint.setColor(color);
        }
        d.a().getClass();
        // Falls back to the caller's paint when no TextPaint was settled on.
        if (textPaint != null) {
            paint = textPaint;
        }
        final h repo = this.spanInfo.repo;
        final Typeface emojiTypeface = repo.d;
        final Typeface typeface = paint.getTypeface();
        paint.setTypeface(emojiTypeface);
        // each emoji takes two chars of the repository's char array
        canvas.drawText(repo.b, this.spanInfo.index * 2, 2, x, y, paint);
        // Restoring the typeface keeps the emoji font from carrying over to text the caller draws
        // next with the same paint.
        paint.setTypeface(typeface);
    }
    
    public EmojiSpanDrawer(final EmojiSpanInfo emojiSpanInfo) {
        super(emojiSpanInfo);
    }
}
