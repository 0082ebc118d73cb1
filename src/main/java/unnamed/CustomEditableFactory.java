package unnamed;

import androidx.emoji2.text.SpannableBuilder;
import android.text.Editable;

/**
 * Builds editables of a class chosen at run time through the static editableClass.
 */
public final class CustomEditableFactory extends Editable.Factory {
    public static Class<?> editableClass;
    public static final Object lock = new Object();
    public static volatile CustomEditableFactory instance;

    @Override
    public final Editable newEditable(CharSequence source) {
        // Falls back to the default editable when no editable class has been set
        Class<?> editableClass = CustomEditableFactory.editableClass;
        // The static field is copied to a local first so a concurrent change cannot pass the null
        // check and then fail.
        if (editableClass != null) {
            return SpannableBuilder.create(editableClass, source);
        }
        return super.newEditable(source);
    }
}
