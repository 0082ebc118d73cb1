package unnamed;

import android.text.Spannable;

import java.util.stream.IntStream;
import j$.util.stream.IntStream$VivifiedWrapper;

public final class SpannableChars {
    /**
     * Bridges the platform chars() stream to the desugared j$ IntStream type.
     */
    public static IntStream toIntStream(Spannable $this$toIntStream) {
        return IntStream$VivifiedWrapper.convert($this$toIntStream.chars());
    }
}
