/*
 * Serves as one object for many callback and function interfaces: first and second hold two
 * operands, and kind picks the branch in apply and get. onDownloaded, execute, test and then
 * ignore kind and cast first and second to fixed types. Whoever builds an instance must therefore
 * pair the operands with the one interface it will be used through, and a mismatch throws
 * ClassCastException when that method runs. The composing methods (and, or, negate, compose,
 * andThen, asPredicate) each pass this object, with any other operand, to a static helper.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.io.File;
import java.io.IOException;
import java.nio.file.Path;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.filefilter.AgeFileFilter;
import org.apache.commons.io.filefilter.HiddenFileFilter;
import org.apache.commons.io.filefilter.IOFileFilter;
import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOPredicate;
import org.apache.commons.io.function.IOSupplier;

public final class FunctionAdapter2 implements FileDownloadTask2.DownloadCallback, TaskRunner.Task2, Continuation, IOFunction, IOSupplier, IOPredicate {
    public final Object first;

    public final Object second;

    /**
     * Read by apply and get to pick a branch. In asFunction and asSupplier every branch returns
     * the same conversion, so kind has no effect there.
     */
    public final int kind;

    public FunctionAdapter2(int in_kind, Object in_first, Object in_second) {
        this.kind = in_kind;
        this.first = in_first;
        this.second = in_second;
    }

    public final IOPredicate and(IOPredicate paramIOPredicate) {
        return org.apache.commons.io.function.i.a(this, paramIOPredicate);
    }

    public final IOConsumer andThen(Consumer paramConsumer) {
        return org.apache.commons.io.function.g.a(this, paramConsumer);
    }

    public final Object apply(Object param1Object) throws IOException {
        int i = this.kind;
        Object in_second = this.second;
        Object in_first = this.first;
        // kind 3 passes both operands as IOFileFilter, with the argument as a File, to FileUtils.
        // kind 6 passes an IOFunction and a plain Function. Every other kind passes two
        // IOFunctions.
        switch (i) {
            default:
                return org.apache.commons.io.function.g.p((IOFunction) in_first, (IOFunction) in_second, param1Object);
            case 6:
                return org.apache.commons.io.function.g.k((IOFunction) in_first, (Function) in_second, param1Object);
            case 3:
                break;
        }
        return FileUtils.g((IOFileFilter) in_first, (IOFileFilter) in_second, (File) param1Object);
    }

    public final Function asFunction() {
        switch (this.kind) {
            default:
                return org.apache.commons.io.function.g.e(this);
            case 6:
                return org.apache.commons.io.function.g.e(this);
            case 3:
                break;
        }
        return org.apache.commons.io.function.g.e(this);
    }

    public final Predicate asPredicate() {
        return org.apache.commons.io.function.i.b(this);
    }

    public final Supplier asSupplier() {
        switch (this.kind) {
            default:
                return SupplierAdapters.toJavaSupplier(this);
            case 4:
                break;
        }
        return SupplierAdapters.toJavaSupplier(this);
    }


    @Override
    public void onDownloaded(File file) {
        DownloadCoordinator.Slave target = (DownloadCoordinator.Slave) this.first;
        FunctionAdapter functionAdapter = (FunctionAdapter) this.second;
        // A null slave or file throws here, before either field on the slave changes.
        Intrinsics.checkNotNullParameter(target, "$slave");
        Intrinsics.checkNotNullParameter(file, "file");
        // Both fields are set before the callback runs, so the callback can read the function and
        // the downloaded file.
        target.function = functionAdapter;
        target.file = file;
        Runnable runnable = target.callback;
        if (runnable != null)
            runnable.run();
    }

    public final IOFunction compose(Function paramFunction) {
        return org.apache.commons.io.function.g.f(this, paramFunction);
    }

    public final Object execute() {
        ImageCaptureManager imageCaptureManager = (ImageCaptureManager) this.first;
        Map hashMap = (Map) this.second;
        // getClass() forces an NPE when first is null, even if the map is empty.
        imageCaptureManager.getClass();
        // Each entry's value must be an Integer and is reported as the int code, with its key as
        // the text. A null value throws on unboxing.
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet())
            imageCaptureManager.tracker.report(((Integer) entry.getValue()).intValue(), EventLog.Reason.INVALID_PAYLOD, (String) entry.getKey());
        // The result is always null.
        return null;
    }

    public final Object get() {
        int i = this.kind;
        Object in_second = this.second;
        Object in_first = this.first;
        // kind 4 hands first as an AgeFileFilter and second as a Path to AgeFileFilter. Any other
        // kind does the same with HiddenFileFilter.
        switch (i) {
            default:

                return HiddenFileFilter.a((HiddenFileFilter) in_first, (Path) in_second);
            case 4:
                break;
        }

        return AgeFileFilter.a((AgeFileFilter) in_first, (Path) in_second);
    }

    public final IOPredicate negate() {
        return org.apache.commons.io.function.i.c(this);
    }

    public final IOPredicate or(IOPredicate paramIOPredicate) {
        return org.apache.commons.io.function.i.d(this, paramIOPredicate);
    }

    public final boolean test(Object paramObject) throws IOException {
        // Both operands are cast to IOPredicate whatever kind is, so an instance used as a
        // predicate needs two predicates.
        return org.apache.commons.io.function.i.e((IOPredicate) this.first, (IOPredicate) this.second, paramObject);
    }

    public final Object then(Task paramTask) {
        ConfigFetchHandler configFetchHandler = (ConfigFetchHandler) this.first;
        Map map = (Map) this.second;
        // Passes the handler, the map and the finished task to ConfigFetchHandler's static helper,
        // and returns its result as the continuation's value.
        return ConfigFetchHandler.e(configFetchHandler, map, paramTask);
    }

    public final IOConsumer andThen(IOConsumer paramIOConsumer) {
        return org.apache.commons.io.function.g.b(this, paramIOConsumer);
    }

    public final IOFunction compose(IOFunction paramIOFunction) {
        return org.apache.commons.io.function.g.g(this, paramIOFunction);
    }

    public final IOFunction andThen(Function paramFunction) {
        return org.apache.commons.io.function.g.c(this, paramFunction);
    }

    public final IOSupplier compose(Supplier paramSupplier) {
        return org.apache.commons.io.function.g.h(this, paramSupplier);
    }

    public final IOFunction andThen(IOFunction paramIOFunction) {
        return org.apache.commons.io.function.g.d(this, paramIOFunction);
    }

    public final IOSupplier compose(IOSupplier paramIOSupplier) {
        return org.apache.commons.io.function.g.i(this, paramIOSupplier);
    }
}
