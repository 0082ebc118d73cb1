/*
 * Bundles two captured values with a selector so one class can stand in for several unrelated
 * callback interfaces: a Tasks Continuation, a Firebase DeferredHandler, SyncGuard and TaskRunner
 * callbacks, and commons-io supplier, function and tri-function types. Each entry point casts
 * first and second to the types its call needs, so an instance works only for the callbacks
 * matching the values it was built with; a mismatch fails with ClassCastException when called.
 * Only get and then call different code depending on selector; the other entry points ignore it.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.android.AndroidAppCheckTokenProvider;
import com.google.firebase.database.core.TokenProvider;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;

import java.time.Instant;

import java.io.File;
import java.io.IOException;
import java.nio.file.Path;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.filefilter.EmptyFileFilter;
import org.apache.commons.io.filefilter.IOFileFilter;
import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOSupplier;
import org.apache.commons.io.function.IOTriFunction;

public final class FunctionAdapter implements SyncGuard.CriticalSection, TaskRunner.Task2, Deferred.DeferredHandler, Continuation, IOSupplier, IOFunction, IOTriFunction {
    /**
     * Its meaning depends on which interface method runs; the constructor does not check its type.
     */
    public final Object first;
    public final Object second;
    /**
     * Read by get, then and asSupplier to choose a switch branch.
     */
    public final int selector;

    public FunctionAdapter(int selector, Object first, Object second) {
        this.selector = selector;
        this.first = first;
        this.second = second;
    }

    @Override // org.apache.commons.io.function.IOFunction
    public final IOConsumer andThen(Consumer consumer) {
        return org.apache.commons.io.function.g.a(this, consumer);
    }

    @Override // org.apache.commons.io.function.IOTriFunction
    public final IOTriFunction andThen(IOFunction function) {
        return IOTriFunctions.andThen(this, function);
    }

    @Override // org.apache.commons.io.function.IOTriFunction
    public final Object apply(Object t, Object u, Object v) throws IOException {
        // Treats first as an IOTriFunction and second as an IOFunction, and hands both, with the
        // three arguments, to IOTriFunctions.apply.
        return IOTriFunctions.apply((IOTriFunction) this.first, (IOFunction) this.second, t, u, v);
    }

    @Override // org.apache.commons.io.function.IOFunction
    public final Function asFunction() {
        return org.apache.commons.io.function.g.e(this);
    }

    @Override
    public final Supplier asSupplier() {
        switch (this.selector) {
            case 5:
                return SupplierAdapters.toJavaSupplier(this);
            case 7:
                return SupplierAdapters.toJavaSupplier(this);
            default:
                return SupplierAdapters.toJavaSupplier(this);
        }
    }

    @Override // org.apache.commons.io.function.IOFunction
    public final IOFunction compose(Function function) {
        return org.apache.commons.io.function.g.f(this, function);
    }

    @Override // org.apache.commons.io.function.IOFunction
    public final IOFunction andThen(Function function) {
        return org.apache.commons.io.function.g.c(this, function);
    }

    @Override // org.apache.commons.io.function.IOFunction
    public final IOFunction andThenFunction(IOFunction function) {
        return org.apache.commons.io.function.g.d(this, function);
    }

    @Override // org.apache.commons.io.function.IOFunction
    public final Object apply(Object obj) {
        // Expects first and second to be file filters and the argument to be a File; the result
        // comes from FileUtils.s.
        return FileUtils.s((IOFileFilter) this.first, (IOFileFilter) this.second, (File) obj);
    }

    @Override
    public final Object execute() {
        // Loads events for the EventContext in second from the event store of the EventUploader in
        // first.
        return ((EventUploader) this.first).eventStore.loadEvents((EventContext) this.second);
    }

    @Override // org.apache.commons.io.function.IOSupplier
    public final Object get() throws IOException {
        int selector = this.selector;
        Object second = this.second;
        Object first = this.first;
        // Branch 5 expects a File and an Instant, branch 7 an EmptyFileFilter and a Path; the
        // default branch expects an IOFunction and an IOSupplier.
        switch (selector) {
            case 5:
                return FileUtils.d((File) first, (Instant) second);
            case 7:
                return EmptyFileFilter.a((EmptyFileFilter) first, (Path) second);
            default:
                return org.apache.commons.io.function.g.q((IOFunction) first, (IOSupplier) second);
        }
    }

    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public final void handle(Provider provider) {
        // Passes the captured executor and token-change listener, plus the provider Firebase
        // delivers, to AndroidAppCheckTokenProvider.b.
        AndroidAppCheckTokenProvider.b((ExecutorService) this.first, (TokenProvider.TokenChangeListener) this.second, provider);
    }

    @Override // org.apache.commons.io.function.IOFunction
    public final IOSupplier compose(Supplier supplier) {
        return org.apache.commons.io.function.g.h(this, supplier);
    }

    @Override // org.apache.commons.io.function.IOFunction
    public final IOSupplier compose(IOSupplier supplier) {
        return org.apache.commons.io.function.g.i(this, supplier);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        int selector = this.selector;
        Object second = this.second;
        Object first = this.first;
        // Selector 3 uses first as a ConfigFetchHandler with a Date; any other value uses a
        // ConfigRealtimeHttpClient with a second Task, alongside the completed task passed in.
        switch (selector) {
            case 3:
                return ConfigFetchHandler.d((ConfigFetchHandler) first, (Date) second, task);
            default:
                return ConfigRealtimeHttpClient.a((ConfigRealtimeHttpClient) first, (Task) second, task);
        }
    }
}
