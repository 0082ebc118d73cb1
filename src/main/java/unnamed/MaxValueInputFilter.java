/*
 * Input filter that rejects any edit whose resulting text, parsed as an int, is greater than the
 * configured maximum.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

public final class MaxValueInputFilter implements InputFilter {
    public final int maxValue;

    public MaxValueInputFilter(int i) {
        this.maxValue = i;
    }

    @Override // android.text.InputFilter
    public final CharSequence filter(CharSequence charSequence, int i, int i2, Spanned spanned, int i3, int i4) {
        try {
            // Rebuilds the text as it would be after the edit by splicing the new characters over
            // the replaced range. For example, 12 with 5 typed at the end gives 125, which is
            // rejected when the maximum is 100.
            StringBuilder sb = new StringBuilder(spanned);
            sb.replace(i3, i4, charSequence.subSequence(i, i2).toString());
            if (Integer.parseInt(sb.toString()) <= this.maxValue) {
                return null;
            }
            // Returning an empty string drops the typed characters, while null keeps them.
            return "";
        } catch (NumberFormatException e) {
            // Text that is not a valid int, such as a lone minus sign or a number beyond int
            // range, is rejected in the same way.
            return "";
        }
    }
}
