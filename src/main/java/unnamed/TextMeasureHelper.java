package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;

import com.google.android.material.resources.TextAppearance;
import com.google.android.material.resources.TextAppearanceFontCallback;

import java.lang.ref.WeakReference;

/**
 * <p>
 * Helper class for text measurement
 *
 */
public final class TextMeasureHelper {

    /**
     * <p>
     * In charge of state change processing for upstream view
     */
    public interface ViewStateCallback {

        /**
         * @return view state
         */
        int[] getState();

        /**
         * @param state state to change to
         */
        boolean onStateChange(int[] state);

        /**
         * Callback for text label refreshing task
         */
        void onTextChanged();
    }

    //paint used to measure the text
    public final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    //font loading callback
    public final TypefaceCallbackAdapter fontCallback = new TypefaceCallbackAdapter();
    //dirty flag, set when the cached measurement has to be redone
    public boolean textSizeDirty = true;
    //weak reference to the upstream callback
    public WeakReference<ViewStateCallback> viewCallback = new WeakReference<>(null);
    //cached tags
    public float textWidth;
    public float textAscent;

    //current text appearance
    public TextAppearance textAppearance;

    /**
     * Turns asynchronous font results into a remeasure request: marks the cached width and ascent
     * stale and asks the view to refresh.
     */
    private class TypefaceCallbackAdapter extends TextAppearanceFontCallback {
        @Override
        public void onFontRetrieved(final Typeface typeface, final boolean resolvedSynchronously) {
            // A font resolved synchronously arrives while the appearance is still being applied,
            // and setTextAppearance already marks the size dirty and notifies, so nothing is done
            // here.
            if (resolvedSynchronously) {
                return;
            }
            textSizeDirty = true;
            ViewStateCallback callback = viewCallback.get();
            if (callback != null) {
                callback.onTextChanged();
            }
        }

        @Override
        public void onFontRetrievalFailed(final int reason) {
            // On failure the paint keeps its fallback typeface, but the cached size is still
            // treated as stale so the view redraws with it.
            textSizeDirty = true;
            final ViewStateCallback callback = viewCallback.get();
            if (callback != null) {
                callback.onTextChanged();
            }
        }
    }

    /**
     * <p>
     * Constructor
     *
     * @param viewCallback callback notified about text changes
     */
    public TextMeasureHelper(final ViewStateCallback viewCallback) {
        // Held weakly so this helper never keeps the view alive; every use re-reads the reference
        // and skips the callback once it is cleared.
        this.viewCallback = new WeakReference<>(viewCallback);
    }

    /**
     * Getter
     *
     * @param text label currently processing
     * @return text width
     */
    public final float getTextWidth(String text) {
        // The cache is not keyed by text: a call with a different label returns the old width
        // until something sets the dirty flag.
        if (!textSizeDirty) {
            return textWidth;
        }
        measureText(text);
        return textWidth;
    }

    /**
     * <p>
     * Measure single text label, updating internal tags
     *
     * @param label label to deal with
     */
    public final void measureText(final String label) {
        // A null label measures as zero width and zero ascent rather than failing.
        textWidth = label == null ? 0 : textPaint.measureText((CharSequence) label, 0, label.length());
        // Ascent is negative in font metrics, so the absolute value gives a positive height above
        // the baseline.
        textAscent = label != null ? Math.abs(textPaint.getFontMetrics().ascent) : 0;
        textSizeDirty = false;
    }

    /**
     * <p>
     * Update component's text appearance
     *
     * @param textAppearance new appearance
     * @param context        representing environment information
     */
    public final void setTextAppearance(final TextAppearance textAppearance,
                                        final Context context) {
        // Compared by identity, so an equal but distinct appearance object is still applied again.
        if (this.textAppearance == textAppearance) {
            return;
        }
        this.textAppearance = textAppearance;

        //apply the text appearance to the paint
        if (textAppearance != null) {
            textAppearance.updateMeasureState(context, textPaint, fontCallback);
            ViewStateCallback viewStateCallback = viewCallback.get();
            if (viewStateCallback != null) {
                // The view's drawable state is copied to the paint before the draw state is
                // applied, so state-dependent text colors resolve against the current view state.
                textPaint.drawableState = viewStateCallback.getState();
            }

            textAppearance.updateDrawState(context, textPaint, fontCallback);
            textSizeDirty = true;
        }

        // Runs even when the appearance is set to null, so the view still refreshes after the
        // appearance is cleared.
        ViewStateCallback viewStateCallback = viewCallback.get();
        if (viewStateCallback != null) {
            viewStateCallback.onTextChanged();
            viewStateCallback.onStateChange(viewStateCallback.getState());
        }
    }
}
