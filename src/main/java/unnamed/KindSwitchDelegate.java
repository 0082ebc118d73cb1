/*
 * Routes many unrelated callback interfaces through one object that holds a target and an integer
 * id. Each interface method casts the target to the type that callback expects, and where one
 * interface serves several uses, a switch on the id picks the branch, with the default branch
 * taking every id not listed. A target whose runtime type does not match the branch its id selects
 * only fails, with ClassCastException, when that callback fires. The Commons IO composition
 * methods pass this object to static helpers, so the id-selected apply or get runs later inside
 * the composed result.
 */
package unnamed;

import android.content.ClipData;
import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bribebex.app.activities.SupportTicketActivity;
import com.bribebex.app.dialogadapter.AccountSelectionDialog;
import com.bribebex.app.fragments.AccountGroupFragment;
import com.bribebex.app.fragments.AddOnFragment;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.search.SearchBar;
import com.google.api.client.googleapis.media.MediaHttpUploader;
import com.google.api.client.googleapis.media.MediaHttpUploaderProgressListener;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.database.android.AndroidAppCheckTokenProvider;
import com.google.firebase.database.android.AndroidAuthTokenProvider;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Transaction;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.io.IOException;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.internal.Util;

import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOSupplier;
import org.apache.commons.io.input.CharSequenceInputStream;
import org.apache.commons.io.input.UncheckedBufferedReader;
import org.apache.commons.io.input.UncheckedFilterInputStream;
import org.apache.commons.io.input.UncheckedFilterReader;
import org.apache.commons.io.output.UncheckedFilterWriter;

/**
 * Shared callback implementation; the behaviour of each callback is selected by {@link #id}.
 */
public final class KindSwitchDelegate implements CommitContentListener, ResultCallback, MediaHttpUploaderProgressListener, SwipeRefreshLayout.OnRefreshListener, FeatureCheck.Callback, AccessibilityHelper.TouchExplorationListener, EventStore.StoreFunction, ExecutableTask, BreadcrumbSource, Continuation, Deferred.DeferredHandler, SuccessContinuation, EventListener.Factory, IOSupplier, IOFunction {

    /**
     * Selects the branch in the methods that switch on it: the ids handled here are 1, 3, 4, 10,
     * 13, 14, 16, 17, 21 to 24 and 26, and any other value falls to each switch's default branch.
     */
    public final int id;
    /**
     * The object every callback acts on; nothing checks its type until a method casts it, so it
     * must match what the branch for the id expects.
     */
    public final Object target;

    public KindSwitchDelegate(Object target, int id) {
        this.id = id;
        this.target = target;
    }


    /**
     * Turns an input-method content commit into a receive-content call on the target view and
     * returns true only when ViewSupport.performReceiveContent returns null, that is, when nothing
     * of the payload is handed back as unconsumed.
     */
    public final boolean performCommitContent(InputContent content, int flags, Bundle extras) {

        View view = (View) target;
        if (Build.VERSION.SDK_INT >= 25) {
            // Bit 1 of flags asks for the content permission before the content is passed on; if
            // requesting it throws, the commit is reported as not handled and the view never sees
            // it.
            boolean requestPermission = (flags & 1) != 0;
            if (requestPermission) {
                try {
                    content.impl.requestPermission();
                } catch (Exception e) {
                    return false;
                }

                Parcelable inputContentInfo = (Parcelable) content.impl.getInputContentInfo();
                // The caller's extras are copied, not changed, so adding the content-info entry
                // leaves the caller's Bundle as it was; a null Bundle gets a fresh one.
                if (extras == null) {
                    extras = new Bundle();
                } else {
                    extras = new Bundle(extras);
                }
                extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);

            }
        }
        // Whatever the API level, the commit becomes a single-item clip built from the content's
        // description and URI.
        ClipData clip = new ClipData(content.impl.getDescription(), new ClipData.Item(content.impl.getContentUri()));

        Value.Builder builder;
        // On API 31 and later the platform builder is used; below that, the compat builder's
        // fields are set directly, with the same clip and source value 2 in both paths.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            builder = new Value.PlatformBuilder(clip, 2);
        } else {
            Value.CompatBuilder compatBuilder = new Value.CompatBuilder();
            builder = compatBuilder;
            compatBuilder.clip = clip;
            compatBuilder.source = 2;
        }
        builder.setLinkUri(content.impl.getLinkUri());
        builder.setExtras(extras);
        return ViewSupport.performReceiveContent(view, builder.build()) == null;
    }

    /**
     * Throws any Throwable, checked ones included, without wrapping it: the unchecked cast to T
     * lets the compiler treat it as unchecked, and the RuntimeException return type lets callers
     * write throw rethrow(th) so the branch visibly ends.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        //this should work for any T
        throw (T) x;
    }

    @Override
    public final IOConsumer andThen(Consumer consumer) {
        // The switch has only a default, so every id composes the same way.
        switch (id) {
            default:
                return org.apache.commons.io.function.g.a(this, consumer);
        }
    }

    @Override
    public final Object apply(Object input) {
        // Any failure from a branch, checked IO exceptions included, leaves through rethrow
        // unchanged rather than wrapped.
        try {
            switch (id) {

                case 10:
                    EventStore store = (EventStore) target;
                    Cursor cursor = (Cursor) input;

                    // Each row gives column 0 as an int and column 1 as a string, recorded as one
                    // dropped event with reason MESSAGE_TOO_OLD; an empty cursor records nothing,
                    // and this branch returns null either way.
                    while (cursor.moveToNext()) {
                        int i = cursor.getInt(0);
                        String text = cursor.getString(1);
                        EventDrop.Reason reason = EventDrop.Reason.MESSAGE_TOO_OLD;

                        store.recordDroppedEvent(i, reason, text);
                    }

                    return null;

                case 22:
                    return UncheckedBufferedReader.h((UncheckedBufferedReader) target, (char[]) input);
                case 26:
                    // Appendable.append returns the Appendable itself, so this branch hands the
                    // target back after appending the input.
                    return ((Appendable) target).append((CharSequence) input);
                default:
                    // Ids other than 10, 22 and 26 treat the target as an UncheckedFilterWriter
                    // and the input as a CharSequence.
                    return UncheckedFilterWriter.i((UncheckedFilterWriter) target, (CharSequence) input);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }


    @Override
    public final Function asFunction() {
        // All three branches make the same call, so the id changes nothing here.
        switch (id) {
            case 22:
                return org.apache.commons.io.function.g.e(this);

            case 26:
                return org.apache.commons.io.function.g.e(this);

            default:
                return org.apache.commons.io.function.g.e(this);
        }
    }


    @Override
    public final Supplier asSupplier() {
        // As in asFunction, every branch is identical; the real per-id work happens in get.
        switch (id) {
            case 21:
                return SupplierAdapters.toJavaSupplier(this);

            case 23:
                return SupplierAdapters.toJavaSupplier(this);
            case 24:
                return SupplierAdapters.toJavaSupplier(this);
            default:
                return SupplierAdapters.toJavaSupplier(this);
        }
    }

    @Override
    public final void onResult(Object obj) {
        switch (id) {
            case 1:
                // Id 1 handles the result of picking a database file for the activity's current
                // requestKey.
                SupportTicketActivity supportTicketActivity = (SupportTicketActivity) target;
                ActivityResult result = (ActivityResult) obj;
                AppUtils.log("registerSelectDatabaseContract: " + result);
                int resultCode = result.resultCode;
                // A result code of -1, Activity.RESULT_OK, with non-null data hands the chosen URI
                // to the controller; any other code, or missing data, marks the same key "Request
                // Cancel" and resets its progress to "0".
                if (resultCode == -1) {
                    Intent data = result.data;
                    if (data != null) {
                        supportTicketActivity.databaseHelper.controller.selectDatabase(data.getData(), supportTicketActivity.requestKey);
                        return;
                    }
                }
                supportTicketActivity.databaseHelper.controller.requestStatus.put(supportTicketActivity.requestKey, "Request Cancel");
                supportTicketActivity.databaseHelper.controller.setProgress(supportTicketActivity.requestKey, "0");
                return;
            default:
                ((UnaryFunction) target).invoke((ActivityResult) obj);
                break;
        }
    }

    @Override
    public final void logIfEnabled(boolean enabled) {
        // The target here is a string, parsed only when enabled is true; the record is saved under
        // its key only when both primary and secondary parsed to non-null, and exceptions from
        // parsing or saving are dropped.
        String str = (String) target;
        if (enabled) {
            try {
                ParsedRecord record = new ParsedRecord(str);
                if (record.primary != null && record.secondary != null) {
                    ResultKt.save(record.key, record.toString());
                }

            } catch (Exception e) {
            }


        }
    }

    @Override
    public final IOFunction compose(Function function) {
        switch (id) {

            default:
                return org.apache.commons.io.function.g.f(this, function);
        }
    }

    @Override
    public final EventListener create(Call call) {
        // Serves as an OkHttp EventListener.Factory; the target must be an EventListener, and the
        // same target is passed along with every call.
        return Util.a((EventListener) target, call);
    }

    @Override
    public final void onRefresh() {
        switch (id) {
            case 3:
                AccountSelectionDialog accountSelectionDialog = (AccountSelectionDialog) target;
                // The adapter is marked loading before the load and cleared after it, whether or
                // not loadAccounts threw, because the exception is caught and printed first.
                accountSelectionDialog.accountAdapter.loading = true;
                accountSelectionDialog.swipeRefreshLayout.setRefreshing(true);
                try {
                    accountSelectionDialog.loadAccounts();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                accountSelectionDialog.accountAdapter.loading = false;
                return;
            case 4:
                AccountGroupFragment accountGroupFragment = (AccountGroupFragment) target;
                // getClass() throws NullPointerException for a null target, so a missing fragment
                // fails here rather than inside the try, where catch (Exception) would swallow it.
                accountGroupFragment.getClass();
                try {
                    accountGroupFragment.loadAccountGroups();
                }catch (Exception e){
                    e.printStackTrace();
                }
                return;
            // Any id other than 3 and 4 expects an AddOnFragment and reruns its item search; the
            // getClass call plays the same null-check role as above.
            default:
                AddOnFragment addOnFragment = (AddOnFragment) target;
                addOnFragment.getClass();
                try {
                    addOnFragment.searchItems();
                }catch (Exception e){
                    e.printStackTrace();
                }
                return;
        }
    }

    @Override
    public final Object execute() {
        // The request runs on the calling thread, and its result is returned as-is.
        return ((HttpClient) target).performRequest();
    }

    @Override
    public final Object get() {
        // Ids 21, 23 and 24 each cast the target to a different Commons IO builder or stream; any
        // other id reads it as an UncheckedFilterReader.Builder.
        switch (id) {
            case 21:
                return CharSequenceInputStream.Builder.a((CharSequenceInputStream.Builder) this.target);
            case 23:

                return UncheckedBufferedReader.Builder.a((UncheckedBufferedReader.Builder) this.target);

            case 24:
                return UncheckedFilterInputStream.d((UncheckedFilterInputStream) this.target);
            default:

                return UncheckedFilterReader.Builder.a((UncheckedFilterReader.Builder) this.target);
        }
    }

    @Override
    public final void handle(Provider provider) {
        // Id 14 expects an app-check token provider as target; every other id expects an auth
        // token provider, and each is passed the deferred provider when it becomes available.
        switch (this.id) {
            case 14:
                AndroidAppCheckTokenProvider.d((AndroidAppCheckTokenProvider) target, provider);
                return;
            default:
                AndroidAuthTokenProvider.a((AndroidAuthTokenProvider) this.target, provider);
                return;
        }
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean z) {
        ((SearchBar) target).setFocusableInTouchMode(z);
    }

    @Override
    public final void progressChanged(MediaHttpUploader mediaHttpUploader) throws IOException {
        AttachmentBackup backup = (AttachmentBackup) target;

        // Like the fragment branches, getClass makes a null target fail with NullPointerException
        // before any logging.
        backup.getClass();

        // A null uploader is skipped; otherwise the current progress is logged on each change the
        // upload reports.
        if (mediaHttpUploader != null) {
            AppUtils.log("AttachmentBackup uploadDocumentData hasDriveFileExist progressChanged .getProgress:  " + mediaHttpUploader.getProgress());
            mediaHttpUploader.getProgress();
        }
    }

    @Override
    public final void registerBreadcrumbHandler(BreadcrumbHandler breadcrumbHandler) {
        // Registration of the Crashlytics breadcrumb handler is passed straight through with the
        // target proxy.
        AnalyticsDeferredProxy.c((AnalyticsDeferredProxy) target, breadcrumbHandler);
    }

    @Override
    public final Task then(Object obj) {
        // The continuation input is cast to Void, so only null passes; any other object throws
        // ClassCastException here.
        return FirebaseRemoteConfig.f((FirebaseRemoteConfig) target, (Void) obj);
    }

    @Override
    public final IOConsumer andThen(IOConsumer iOConsumer) {
        switch (id) {
            default:
                return org.apache.commons.io.function.g.b(this, iOConsumer);
        }
    }

    @Override
    public final IOFunction compose(IOFunction iOFunction) {
        switch (id) {

            default:
                return org.apache.commons.io.function.g.g(this, iOFunction);
        }
    }

    @Override
    public final Object then(Task task) {
        // Ids 13, 16 and 17 each expect a different target type; any other id treats the target as
        // a Firestore Transaction.
        switch (id) {
            case 13:
                return Utils.b((TaskCompletionSource) target, task);
            case 16:
                return CollectionReference.d((DocumentReference) target, task);
            case 17:
                return FirebaseFirestore.a((FirebaseFirestore) target, task);
            default:
                return Transaction.a((Transaction) target, task);
        }
    }

    @Override
    public final IOFunction andThen(Function function) {
        switch (id) {

            default:
                // Like the other composition methods, this one has only a default branch and
                // ignores the id.
                return org.apache.commons.io.function.g.c(this, function);
        }
    }

    @Override
    public final IOSupplier compose(Supplier supplier) {
        switch (id) {

            default:
                return org.apache.commons.io.function.g.h(this, supplier);
        }
    }

    @Override
    public final IOFunction andThen(IOFunction iOFunction) {
        switch (id) {

            default:
                // Pairs with andThen(Function), taking an IOFunction whose checked exceptions pass
                // through.
                return org.apache.commons.io.function.g.d(this, iOFunction);

        }
    }

    @Override
    public final IOSupplier compose(IOSupplier iOSupplier) {
        switch (id) {

            default:
                // The supplier overloads of compose, like the function ones, use this object's get
                // or apply whatever the id.
                return org.apache.commons.io.function.g.i(this, iOSupplier);
        }
    }

}
