package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;

import java.lang.ref.WeakReference;

/**
 * TextWatcher to be attached to an EditText. When EmojiEditTextWatcher
 * receives onTextChanged(), it will use {@link EmojiCompat} to
 * apply EmojiSpans to the edited text.
 */
public final class EmojiEditTextWatcher implements TextWatcher {
	public final EditText editText;
	public final boolean fallbackEnabled;
	public boolean enabled;
	public WeakEditTextCallback callback;

	public EmojiEditTextWatcher(EditText editText) {
		this.editText = editText;
		fallbackEnabled = false;
		enabled = true;
	}

	/**
	 * Only reason 1 is acted on. A null EditText (the weak reference was cleared) or one that is
	 * not attached to a window is skipped.
	 */
	public static void reprocessEmoji(EditText editText, int reason) {
		EmojiCompat emojiCompat;
		if (reason != 1) {
			return;
		}

		if (editText == null) {
			return;
		}

		if (!editText.isAttachedToWindow()) {
			return;
		}

		// The selection is read before the whole text is reprocessed and restored afterwards, so
		// the cursor stays put. A negative end is left unrestored.
		Editable editable = editText.getEditableText();
		int selectionStart = Selection.getSelectionStart(editable);
		int selectionEnd = Selection.getSelectionEnd(editable);

		emojiCompat = EmojiCompat.get();
		int length = 0;
		if (editable != null) {
			emojiCompat.getClass();
			length = editable.length();
		}
		emojiCompat.process(editable, 0, length);

		if (selectionStart >= 0 && selectionEnd >= 0) {
			Selection.setSelection(editable, selectionStart, selectionEnd);
		} else if (selectionStart >= 0) {
			Selection.setSelection(editable, selectionStart);
		} else if (selectionEnd >= 0) {
			Selection.setSelection(editable, selectionEnd);
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		// NO-OP
	}

	@Override
	public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
		final EditText localEditText = editText;
		if (localEditText.isInEditMode()) {
			return;
		}

		// Only edits that keep or grow the text (before <= count) on Spannable text are processed.
		// Processing also requires the watcher to be enabled and either an EmojiCompat instance or
		// the fallback.
		final boolean shouldProcessEmojiSpans = enabled
				&& (fallbackEnabled || EmojiCompat.isConfigured())
				&& (before <= count)
				&& (charSequence instanceof Spannable);
		if (!shouldProcessEmojiSpans) {
			return;
		}

		int loadState = EmojiCompat.get().getLoadState();
		switch (loadState) {
			// Load states 0 and 3 defer the work. One weak callback is created once, reused, and
			// registered so the text is reprocessed after loading.
			case 0:
			case 3:
				final EmojiCompat emojiCompat = EmojiCompat.get();
				if (callback == null) {
					callback = new WeakEditTextCallback(localEditText);
				}
				emojiCompat.registerInitCallback(callback);
				break;
			case 1:
				Spannable spannable = (Spannable) charSequence;
				EmojiCompat.get().process(spannable, start, count + start);
				break;
			default:
				// any other load state: nothing to do
		}
	}

	@Override
	public void afterTextChanged(Editable s) {
		// NO-OP
	}

	/**
	 * Holds the EditText weakly so a pending init callback does not keep the view alive.
	 */
	public static final class WeakEditTextCallback extends EmojiCompat.InitCallback {
		public final WeakReference editTextRef;

		public WeakEditTextCallback(EditText editText) {
			this.editTextRef = new WeakReference(editText);
		}

		@Override
		public void onInitialized() {
			reprocessEmoji((EditText) this.editTextRef.get(), 1);
		}
	}
}
