/*
 * Creates a PrecomputedText parameter builder from a text paint, and calls build on such a
 * builder.
 */
package unnamed;

import android.text.PrecomputedText;
import android.text.TextPaint;

public final class PrecomputedTextCompat {

    public static PrecomputedText.Params.Builder createParamsBuilder(TextPaint textPaint) {
        return new PrecomputedText.Params.Builder(textPaint);
    }

    public static void buildParams(PrecomputedText.Params.Builder paramsBuilder) {
        paramsBuilder.build();
    }

}
