package unnamed;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

/**
 * Adds emoji handling to a TextView. When EmojiCompat has no instance, filters and transformations
 * pass through unchanged.
 */
public final class EmojiTextViewHelper2 {
    public final EmojiInputHelperBase helper;

    public static class EmojiInputHelperBase {
        public EmojiInputHelperBase() {
        }

        public InputFilter[] getFilters(InputFilter[] inputFilterArr) {
            // The base class only defines the interface. Every method throws, so subclasses must
            // override all of them.
            throw null;
        }

        public boolean isEnabled() {
            throw null;
        }

        public void setEnabled(boolean z) {
            throw null;
        }

        public void updateEnabled(boolean z) {
            throw null;
        }

        public TransformationMethod wrapTransformationMethod(TransformationMethod transformationMethod) {
            throw null;
        }
    }

    public static final class EmojiEnabledHelper extends EmojiInputHelperBase {
        public final EmojiEnabledState textViewState;

        public EmojiEnabledHelper(TextView textView) {
            this.textViewState = new EmojiEnabledState(textView);
        }

        @Override
        public final InputFilter[] getFilters(InputFilter[] inputFilterArr) {
            return !(androidx.emoji2.text.EmojiCompat.sInstance != null) ? inputFilterArr : this.textViewState.getFilters(inputFilterArr);
        }

        @Override
        public final boolean isEnabled() {
            return this.textViewState.enabled;
        }

        @Override
        public final void setEnabled(boolean z) {
            if (!(androidx.emoji2.text.EmojiCompat.sInstance != null)) {
                return;
            }
            this.textViewState.setEnabled(z);
        }

        @Override
        public final void updateEnabled(boolean z) {
            // Without EmojiCompat, only the flag is recorded and the TextView is left untouched.
            boolean z2 = !(androidx.emoji2.text.EmojiCompat.sInstance != null);
            EmojiEnabledState emojiEnabledState = this.textViewState;
            if (z2) {
                emojiEnabledState.enabled = z;
            } else {
                emojiEnabledState.updateEnabled(z);
            }
        }

        @Override
        public final TransformationMethod wrapTransformationMethod(TransformationMethod transformationMethod) {
            return !(androidx.emoji2.text.EmojiCompat.sInstance != null) ? transformationMethod : this.textViewState.wrapTransformationMethod(transformationMethod);
        }
    }

    public static final class EmojiEnabledState extends EmojiInputHelperBase {
        public boolean enabled;
        public final EmojiFilter emojiFilter;
        public final TextView textView;

        public EmojiEnabledState(TextView textView) {
            this.textView = textView;
            this.enabled = true;
            this.emojiFilter = new EmojiFilter(textView);
        }

        @Override
        public final InputFilter[] getFilters(InputFilter[] inputFilterArr) {
            // When enabled, appends this helper's filter once, so [A, B] becomes [A, B, emoji].
            // When disabled, removes every EmojiFilter, not just this one.
            InputFilter[] inputFilterArr2;
            if (this.enabled) {
                int length = inputFilterArr.length;
                for (int i = 0; i < length; i++) {
                    // An identity check, so a second call returns the same array instead of adding
                    // a duplicate.
                    if (inputFilterArr[i] == this.emojiFilter) {
                        return inputFilterArr;
                    }
                }
                inputFilterArr2 = new InputFilter[inputFilterArr.length + 1];
                System.arraycopy(inputFilterArr, 0, inputFilterArr2, 0, length);
                inputFilterArr2[length] = this.emojiFilter;
            } else {
                SparseArray sparseArray = new SparseArray(1);
                for (int i2 = 0; i2 < inputFilterArr.length; i2++) {
                    InputFilter inputFilter = inputFilterArr[i2];
                    if (inputFilter instanceof EmojiFilter) {
                        sparseArray.put(i2, inputFilter);
                    }
                }
                if (sparseArray.size() == 0) {
                    return inputFilterArr;
                }
                int length2 = inputFilterArr.length;
                // For example, 3 filters containing 1 EmojiFilter give an array of 2, with order
                // kept.
                InputFilter[] inputFilterArr3 = new InputFilter[inputFilterArr.length - sparseArray.size()];
                int i3 = 0;
                for (int i4 = 0; i4 < length2; i4++) {
                    if (sparseArray.indexOfKey(i4) < 0) {
                        inputFilterArr3[i3] = inputFilterArr[i4];
                        i3++;
                    }
                }
                inputFilterArr2 = inputFilterArr3;
            }
            return inputFilterArr2;
        }

        @Override
        public final boolean isEnabled() {
            return this.enabled;
        }

        @Override
        public final void setEnabled(boolean z) {
            // false is ignored and does not clear enabled. Only updateEnabled changes the flag.
            if (z) {
                TextView textView = this.textView;
                textView.setTransformationMethod(wrapTransformationMethod(textView.getTransformationMethod()));
            }
        }

        @Override
        public final void updateEnabled(boolean z) {
            // The flag must be set before wrapping and filtering, because both read it.
            this.enabled = z;
            TextView textView = this.textView;
            textView.setTransformationMethod(wrapTransformationMethod(textView.getTransformationMethod()));
            textView.setFilters(getFilters(textView.getFilters()));
        }

        @Override
        public final TransformationMethod wrapTransformationMethod(TransformationMethod transformationMethod) {
            // When enabled, wraps unless already wrapped or a password transformation, so password
            // masking is never wrapped. When disabled, unwraps to the original.
            return this.enabled ? ((transformationMethod instanceof EmojiTransformation) || (transformationMethod instanceof PasswordTransformationMethod)) ? transformationMethod : new EmojiTransformation(transformationMethod) : transformationMethod instanceof EmojiTransformation ? ((EmojiTransformation) transformationMethod).original : transformationMethod;
        }
    }

    public EmojiTextViewHelper2(TextView textView) {
        // Fails early, because the helpers keep the TextView and use it later.
        if (textView == null) {
            throw new NullPointerException("textView cannot be null");
        }
        this.helper = new EmojiEnabledHelper(textView);
    }
}
