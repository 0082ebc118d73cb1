package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class ContentCommitInputConnection extends InputConnectionWrapper {

    public final CommitContentListener listener;

    public ContentCommitInputConnection(InputConnection inputConnection, KindSwitchDelegate listener) {
        super(inputConnection, false);
        this.listener = listener;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle bundle) {
        // Below API 25, or when the info is null, the listener gets null instead of a wrapper, so
        // it must handle missing content.
        InputContentInfoCompat wrap = (inputContentInfo == null || Build.VERSION.SDK_INT < 25) ? null :
                new InputContentInfoCompat(new InputContentInfoCompat.InputContentInfoCompatApi25Impl(inputContentInfo));
        if (((KindSwitchDelegate) listener).performCommitContent(wrap,
                flags, bundle)) {
            return true;
        }
        // When the listener declines, the wrapped connection gets the original, unwrapped
        // arguments.
        return super.commitContent(inputContentInfo, flags, bundle);
    }

}
