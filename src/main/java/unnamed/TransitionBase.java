/*
 * Abstract base that mixes transition hooks with a one-dimensional code encoder. encode checks the
 * contents, picks a margin from the hints or getDefaultMargin, and asks the subclass to produce
 * modules through encodeBits. renderResult then scales those modules into a 200 by 200 BitGrid.
 * Subclasses build their module arrays with appendPattern. The remaining on* methods are empty
 * hooks that subclasses may override.
 */
package unnamed;

import android.graphics.Typeface;
import android.view.ViewGroup;

import androidx.transition.Transition;

import java.io.IOException;
import java.util.EnumMap;

public abstract class TransitionBase implements AbstractTransitionBase2 {
    public static Registry.Entry registryEntry;

    public abstract void reset();

    /**
     * Used by encode only when the hints carry no MARGIN entry.
     */
    public int getDefaultMargin() {
        return 10;
    }

    public abstract long beginTransition(final ViewGroup sceneRoot, final Transition transition, final SceneValues startValues, final SceneValues endValues);

    public void onCount(final int count) {
    }

    public void onRangeUpdate(final long min, final long max,final int d) {
    }

    public abstract boolean[] encodeBits(String contents);

    // Writes alternating runs of the given widths starting at pos; returns the total width written.
    public static int appendPattern(boolean[] target, int pos, int[] pattern, boolean startColor) {
        // cSet accumulates the run widths and becomes the return value.
        int cSet = 0;
        boolean[] cArray =  target;
        int cLoop = pos;
        int[] arrayOfInt = pattern;
        int i = arrayOfInt.length;
        int cCounter = 0;
        int startCC = 0;
        // target must have room for pos plus the sum of the pattern. Example: pattern {2,1} at pos
        // 0 with startColor true sets target[0..1] true and target[2] false, and returns 3.
        while (startCC < i) {
            int loopCounter = arrayOfInt[startCC];
            for (cCounter = 0; cCounter < loopCounter; cCounter++) {
                cArray[cLoop] = startColor;


                cLoop++;
            }

            cSet += loopCounter;
            // Colour flips after each run, so runs alternate.
            startColor = !startColor;
            startCC++;

        }
        return cSet;
    }



    public void onDelay(final long delay) {
    }

    public void onSpan(long mSpan, final int interval) {
    }

    public void onIndexChanged(final int index) {
    }

    public void onAttach(final ChangeEvent eventName) {
    }

    public void onPause(final long seconds) {

    }


    public void onResume(long seconds) {

    }

    public abstract void setFontSize(final int sizeInDp);

    public abstract void setTypeface(final Typeface type,boolean defaultLook);

    public abstract void drawResult(final SceneValues sceneValues);

    public void onTick(final long hours) {
    }

    public abstract void writeBytes(int targetPointer,
                                    byte[] eventContent,
                                    int size) throws IOException;

    @Override
    public BitGrid encode(final String contents, final CodeFormat format, final EnumMap hints) throws EncodeException {
        // Empty contents are rejected with IllegalArgumentException before any encoding.
        if (contents.isEmpty()) {
            throw new IllegalArgumentException("Found empty contents");
        } else {
            int margin = getDefaultMargin();
            EncodeOption requestedMargin = EncodeOption.MARGIN;
            if (hints.containsKey(requestedMargin)) {
                // The hint value is parsed from its toString, so a non-numeric hint throws
                // NumberFormatException.
                margin = Integer.parseInt(hints.get(requestedMargin).toString());
            }
            boolean[] code = this.encodeBits(contents);
            // The output size is fixed at 200 by 200 whatever the code length.
            return renderResult(code, margin, 200, 200);
        }
    }

    private static BitGrid renderResult(final boolean[] code, final int margin, final int size, final int height) {
        final int inputWidth = code.length;
        final int fullWidth = inputWidth + margin;


        // The width grows past 200 only when the modules plus margin exceed it; the height is at
        // least 1.
        final int outputWidth = Math.max(size,fullWidth);
        final int outputHeight = Math.max(1,height);

        // Example: 67 modules with margin 10 give fullWidth 77. Then outputWidth is 200 and
        // multiple is 200/77 = 2, and leftPadding is (200-134)/2 = 33, which centres the code.
        final int multiple = outputWidth / fullWidth;
        final int leftPadding = (outputWidth - inputWidth * multiple) / 2;

        final BitGrid output = new BitGrid(outputWidth, outputHeight);

        for (int inputX = 0, outputX = leftPadding; inputX < inputWidth; inputX++, outputX += multiple) {
            if (code[inputX]) {
                // Each true module fills a band multiple pixels wide and the full height. False
                // modules stay unset.
                output.fillRegion(outputX, 0, multiple, outputHeight);
            }
        }

        return output;
    }



}
