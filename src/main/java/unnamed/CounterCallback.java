/*
 * Counts completions on a shared counter and, when the count reaches the threshold, uploads the
 * given items with the stored key, value, activity and holder. The counter is held by reference,
 * so every callback built with the same object adds to one count.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.bribebex.app.webform.MasterListWebAppActivity;

import java.util.List;

/* Counts finished tasks and starts uploading all documents once the count reaches the
 * threshold */
public final class CounterCallback
    extends Lambda implements ResultFunction {

  public final PendingItemList counter;

  public final int threshold;

  public final DataOwnerUploadService callback;

  public final String key;

  public final String value;

  public final MasterListWebAppActivity activity;

  public final WebAppBridge2 holder;

  public final List<AttachmentEntry> items;

  public CounterCallback(PendingItemList counter, int threshold, DataOwnerUploadService callback,
                  String key, String value, MasterListWebAppActivity activity, WebAppBridge2 holder,
                  List<AttachmentEntry> items) {
    super(1);
    this.counter = counter;
    this.threshold = threshold;
    this.callback = callback;
    this.key = key;
    this.value = value;
    this.activity = activity;
    this.holder = holder;
    this.items = items;
  }

  @Override
  public final Object invoke(Object o) {
    // The upload fires only when the count equals the threshold exactly: with threshold 3, the
    // third call uploads and a fourth does not. Upload exceptions are printed and swallowed, and
    // Unit is returned either way.
    if (++counter.count == threshold) {
      try {
        callback.uploadAllDocumentsToFirebase(key, value, activity, holder, items);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    return Unit.INSTANCE;
  }
}
