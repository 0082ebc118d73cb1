package unnamed;

import android.text.Spannable;

import java.util.stream.IntStream;

public final class SpannableChars {
    /**
     * The platform chars() stream (without desugaring there is no j$ IntStream to bridge to).
     */
    public static IntStream toIntStream(Spannable $this$toIntStream) {
        return $this$toIntStream.chars();
    }
}
