package unnamed;

import android.widget.EditText;

/**
 * Attaches an {@link EmojiEditTextWatcher} and a shared {@link EmojiEditableFactory} to an
 * {@link EditText}.
 */
public final class EmojiEditTextSupport {

    public final EditTextAttacher mAttacher;

    public EmojiEditTextSupport(final EditText editText) {
        // A null EditText fails here rather than later inside the attacher.
        if (editText == null) {
            throw new NullPointerException("editText cannot be null");
        }
        this.mAttacher = new EditTextAttacher(editText);
    }

    /**
     * The base class that does nothing.
     */
    public static class Base {
    }

    public static final class EditTextAttacher extends Base {

        public final EditText editText;
        public final EmojiEditTextWatcher mTextWatcher;

        public EditTextAttacher(EditText editText) {
            this.editText = editText;
            mTextWatcher = new EmojiEditTextWatcher(editText);
            // Each attacher adds its own watcher, so attaching twice to one EditText adds two
            // watchers.
            editText.addTextChangedListener(mTextWatcher);
            // create the shared factory once, checked again under its lock
            if (CustomEditableFactory.instance == null) {
                Object lock = CustomEditableFactory.lock;
                synchronized (lock) {
                    if (CustomEditableFactory.instance == null) {
                        CustomEditableFactory factory = new CustomEditableFactory();
                        try {
                            // The lookup does not initialize the class; if it fails, the factory
                            // is still published.
                            CustomEditableFactory.editableClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false,
                                    CustomEditableFactory.class.getClassLoader());
                        } catch (Throwable t) {
                        }
                        // Assigned inside the lock and after the lookup, so the lookup runs at
                        // most once.
                        CustomEditableFactory.instance = factory;
                    }
                }
            }
            // Every attached EditText shares this single factory instance.
            editText.setEditableFactory(CustomEditableFactory.instance);
        }
    }

}
