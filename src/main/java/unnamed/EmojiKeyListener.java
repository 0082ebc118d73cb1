package unnamed;

import android.text.Editable;
import android.text.method.KeyListener;
import android.text.method.MetaKeyKeyListener;
import android.view.KeyEvent;
import android.view.View;

/**
 * Wraps another key listener so that delete keys can remove a whole emoji; all other calls go
 * straight to the delegate.
 */
public final class EmojiKeyListener implements KeyListener {
    public final KeyListener delegate;
    public final KeyHelper emojiHelper;

    public static final class KeyHelper {
    }

    public EmojiKeyListener(KeyListener keyListener) {
        KeyHelper keyHelper = new KeyHelper();
        this.delegate = keyListener;
        this.emojiHelper = keyHelper;
    }

    @Override // android.text.method.KeyListener
    public final void clearMetaKeyState(View view, Editable editable, int i) {
        this.delegate.clearMetaKeyState(view, editable, i);
    }

    @Override // android.text.method.KeyListener
    public final int getInputType() {
        return this.delegate.getInputType();
    }

    @Override // android.text.method.KeyListener
    public final boolean onKeyDown(View view, Editable editable, int i, KeyEvent keyEvent) {
        Object ignored = androidx.emoji2.text.d.j;
        boolean a;
        // 67 is backspace, 112 is forward delete: both may remove a whole emoji
        if (i == 67) {
            a = androidx.emoji2.text.f.a(editable, keyEvent, false);
        } else if (i == 112) {
            a = androidx.emoji2.text.f.a(editable, keyEvent, true);
        } else {
            a = false;
        }
        // When the emoji helper consumed the key, meta state is reset as a normal keypress would
        // do and the delegate is skipped; otherwise the delegate handles the key.
        if (a) {
            MetaKeyKeyListener.adjustMetaAfterKeypress(editable);
            return true;
        }
        return this.delegate.onKeyDown(view, editable, i, keyEvent);
    }

    @Override // android.text.method.KeyListener
    public final boolean onKeyOther(View view, Editable editable, KeyEvent keyEvent) {
        return this.delegate.onKeyOther(view, editable, keyEvent);
    }

    @Override // android.text.method.KeyListener
    public final boolean onKeyUp(View view, Editable editable, int i, KeyEvent keyEvent) {
        return this.delegate.onKeyUp(view, editable, i, keyEvent);
    }
}
