/*
 * Delivers dropped content to a view through ViewCompat.performReceiveContent. Each method asks
 * the activity for drag-and-drop permissions for the event and wraps the event's ClipData in a
 * ContentInfoCompat. On API 31 and above it uses the platform-backed builder; below that it fills
 * the legacy builder's fields directly. It then passes the content on and returns true. The
 * TextView variant first moves the cursor to the character under the drop point, so insertion can
 * happen at that offset.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.os.Build;
import android.text.Selection;
import android.text.Spannable;
import android.view.DragEvent;
import android.view.View;
import android.widget.TextView;

public final class DragAndDropHelper {

    public static boolean handleDragIntoTextView(DragEvent dragEvent, TextView textView, Activity activity) {
        activity.requestDragAndDropPermissions(dragEvent);
        int offsetForPosition = textView.getOffsetForPosition(dragEvent.getX(), dragEvent.getY());
        // The batch edit wraps both the cursor move and the receive call, and finally ends it even
        // when receiving throws.
        textView.beginBatchEdit();
        try {
            Selection.setSelection((Spannable) textView.getText(), offsetForPosition);
            ClipData clipData = dragEvent.getClipData();
            ContentInfoCompat.BuilderCompat builder;
            // Source 3 marks content coming from drag and drop
            if (Build.VERSION.SDK_INT >= 31) {
                builder = new ContentInfoCompat.BuilderCompat31Impl(clipData, 3);
            } else {
                ContentInfoCompat.BuilderCompatImpl legacyBuilder = new ContentInfoCompat.BuilderCompatImpl();
                builder = legacyBuilder;
                legacyBuilder.mClip = clipData;
                legacyBuilder.mSource = 3;
            }
            ViewCompat.performReceiveContent(textView, builder.build());
            return true;
        } finally {
            textView.endBatchEdit();
        }
    }

    public static boolean handleDragIntoView(DragEvent dragEvent, View view, Activity activity) {
        activity.requestDragAndDropPermissions(dragEvent);
        ClipData clipData = dragEvent.getClipData();
        ContentInfoCompat.BuilderCompat builder;
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new ContentInfoCompat.BuilderCompat31Impl(clipData, 3);
        } else {
            ContentInfoCompat.BuilderCompatImpl legacyBuilder = new ContentInfoCompat.BuilderCompatImpl();
            builder = legacyBuilder;
            legacyBuilder.mClip = clipData;
            legacyBuilder.mSource = 3;
        }
        ViewCompat.performReceiveContent(view, builder.build());
        return true;
    }
}
