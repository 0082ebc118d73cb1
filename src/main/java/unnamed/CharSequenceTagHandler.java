package unnamed;

import android.text.TextUtils;
import android.view.View;

/**
 * Stores CharSequence values through ViewSupport's text accessor.
 */
public final class CharSequenceTagHandler extends ViewSupport.ViewTagHandler {
   @Override
   public final Object getValue(View view) {
      return ViewSupport.TextTagAccessor.readText(view);
   }

   @Override
   public final void setValue(View view, Object value) {
      // Values must be CharSequence, or the cast throws ClassCastException.
      ViewSupport.TextTagAccessor.writeText(view, (CharSequence)value);
   }

   @Override
   public final boolean areEqual(Object first, Object second) {
      // TextUtils.equals treats two nulls as equal and compares contents, not identity.
      return !TextUtils.equals((CharSequence)first, (CharSequence)second);
   }

   public CharSequenceTagHandler(int tagKey, Class type, int contentChangeType, int minSdk) {
      super(tagKey, type, contentChangeType, minSdk);
   }
}
