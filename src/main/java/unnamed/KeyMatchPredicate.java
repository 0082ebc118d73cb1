/*
 * Kotlin one-argument predicate that tells whether an AttachmentEntry matches the captured
 * AttachmentInfo: same transaction id and same file name.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class KeyMatchPredicate extends Lambda implements Function1 {
    public KeyMatchPredicate(AttachmentInfo documentitemmodel) {
        super(1);
        this.item = documentitemmodel;
    }

    @Override
    public final Object invoke(Object attachmententry) {
        AttachmentEntry attachmententry1 = (AttachmentEntry) attachmententry;
        boolean flag;
        // Intrinsics.areEqual treats two nulls as equal, so an entry and an item that both lack a
        // file name still match on that field.
        if (Intrinsics.areEqual(attachmententry1.getTransactionId(), item.getTransactionId()) && Intrinsics.areEqual(attachmententry1.getFileName(), item.getFileName()))
            flag = true;
        else
            flag = false;
        return Boolean.valueOf(flag);
    }

    public final AttachmentInfo item;
}
