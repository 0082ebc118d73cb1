/*
 * Holds calls until a picker is available, then starts them on the transport the picker chooses.
 * newStream fails at once after shutdown, starts a stream directly when the current picker yields
 * a transport, and otherwise queues a QueuedStream. updatePicker retries every queued stream with
 * the new picker and removes those it starts. State is guarded by lock, while listener
 * notifications are queued on syncContext inside the lock and run by drain after it is released.
 * start must be called before the other methods, because it sets listener and creates the ready,
 * idle and shutdown notifiers they schedule.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.concurrent.Executor;

public final class DeferredTransport implements ManagedTransport {
    public final TransportAttributes logger=TransportAttributes.create(DeferredTransport.class, null);
    /**
     * Guards picker, pickerVersion, shutdownStatus, shutdownTask and pendingStreams.
     */
    public final Object lock=new Object();
    public final Executor executor;
    public final CancelableTasks syncContext;
    public ManagedTransport.Listener listener;
    public PickerStrategy.Picker picker;
    /**
     * Bumped on every updatePicker call, including one with a null picker, so newStream can tell
     * whether the picker changed since its last failed pick.
     */
    public long pickerVersion;
    public ErrorStatus shutdownStatus;
    public Runnable shutdownTask;
    public IdleNotifier idleTask;
    public ReadyNotifier readyTask;
    /**
     * Insertion order is kept, so updatePicker retries queued streams in arrival order.
     */
    public Collection<QueuedStream> pendingStreams=new LinkedHashSet<>();

    public DeferredTransport(Executor executor, CancelableTasks syncContext) {
        this.executor=executor;
        this.syncContext=syncContext;
    }

    public final boolean hasPendingStreams() {
        synchronized (this.lock) {
            return !this.pendingStreams.isEmpty();
        }
    }

    @Override
    public final void shutdownNow(ErrorStatus status) {
        // shutdown runs first and does nothing if it was already called. shutdownTask is still set
        // afterwards only when shutdown left it waiting for queued streams.
        shutdown(status);
        Collection<QueuedStream> collection;
        Runnable runnable;
        synchronized (this.lock) {
            collection=this.pendingStreams;
            runnable=this.shutdownTask;
            this.shutdownTask=null;
            if (!collection.isEmpty()) {
                this.pendingStreams=Collections.emptyList();
            }
        }
        if (runnable != null) {
            for (QueuedStream stream : collection) {
                TargetRunnable runnable2;
                // Each queued stream gets a FailingStream with REFUSED progress. The runnable that
                // setStream returns is run on this thread before the shutdown task is passed to
                // syncContext.execute.
                runnable2 = stream.setStream(new FailingStream(status, StreamListener.Progress.REFUSED, stream.tracers));
                if (runnable2 != null) {
                    runnable2.run();
                }
            }
            this.syncContext.execute(runnable);
        }
    }

    public final QueuedStream newPendingStream(CallKey args, StreamTracer[] tracers) {
        QueuedStream stream=new QueuedStream(args, tracers);
        this.pendingStreams.add(stream);
        int size;
        synchronized (this.lock) {
            size=this.pendingStreams.size();
        }
        // first queued stream marks the transport as in use
        if (size == 1) {
            // Only the move from zero to one queued stream schedules the ready task. That task
            // runs on the drain that newStream's finally block performs.
            this.syncContext.add(this.readyTask);
        }
        for (StreamTracer tracer : tracers) {
            tracer.onPending();
        }
        return stream;
    }

    public final void updatePicker(PickerStrategy.Picker picker) {
        ArrayList<QueuedStream> arrayList3;
        synchronized (this.lock) {
            this.picker=picker;
            this.pickerVersion++;
            // With no picker or nothing queued, only the picker and version are recorded, and no
            // drain runs.
            if (picker == null || !hasPendingStreams()) {
                return;
            }
            // The picks run on a snapshot outside the lock, so picking and stream creation never
            // hold it.
            arrayList3=new ArrayList<>(this.pendingStreams);
        }
        ArrayList<QueuedStream> arrayList2=new ArrayList<QueuedStream>();
        for (QueuedStream stream : arrayList3) {
            PickerStrategy.Pick result=picker.pick(stream.args);
            CallSettings callOptions=((CallKey)stream.args).callOptions;
            // A null transport leaves the stream queued for the next picker. Wait-for-ready counts
            // only when the option is Boolean.TRUE.
            StreamTransport transport=TransportUtil.transportForPick(result, Boolean.TRUE.equals(callOptions.waitForReady));
            if (transport != null) {
                Executor executor=this.executor;
                Executor executor2=callOptions.executor;
                if (executor2 != null) {
                    executor=executor2;
                }
                final CallContext context2=stream.context;
                // The stream is created inside the call context captured when it was queued. The
                // finally block restores the previous context even if newStream throws.
                CallContext context3=context2.attach();
                CallStream callStream;
                try {
                    PickerStrategy.PickerArgs args=stream.args;
                    callStream = transport.newStream(
                            ((CallKey) args).methodDescriptor, ((CallKey) args).headers, ((CallKey) args).callOptions, stream.tracers);
                } finally {
                    context2.detach(context3);
                }
                TargetRunnable runnable = stream.setStream(callStream);
                if (runnable != null) {
                    executor.execute(runnable);
                }
                arrayList2.add(stream);
            }
        }
        synchronized (this.lock) {
            // If the queue was emptied meanwhile, for example by shutdownNow, nothing is removed
            // or scheduled.
            if (!hasPendingStreams()) {
                return;
            } else {
                this.pendingStreams.removeAll(arrayList2);
                if (this.pendingStreams.isEmpty()) {
                    this.pendingStreams = new LinkedHashSet<>();
                }
                // Once the queue is empty, the listener is told the transport is idle. A pending
                // shutdown task is then scheduled and cleared, so it runs once.
                if (!hasPendingStreams()) {
                    this.syncContext.add(this.idleTask);
                    if (this.shutdownStatus != null && this.shutdownTask != null) {
                        this.syncContext.add(this.shutdownTask);
                        this.shutdownTask=null;
                    }
                }
            }
        }
        this.syncContext.drain();
    }

    @Override
    public final void shutdown(final ErrorStatus status) {
        synchronized (this.lock) {
            // Only the first status is kept; later calls return without scheduling or draining.
            if (this.shutdownStatus != null) {
                return;
            }
            this.shutdownStatus=status;
            this.syncContext.add(new Runnable(){
                @Override
                public final void run() {
                    DeferredTransport.this.listener.onShutdown(status);
                }
            });
            // While streams are still queued, the shutdown task waits until updatePicker or a
            // stream's shutdownStream empties the queue, or until shutdownNow takes it.
            if (!hasPendingStreams()) {
                if (this.shutdownTask != null) {
                    this.syncContext.add(this.shutdownTask);
                    this.shutdownTask=null;
                }
            }
        }
        this.syncContext.drain();
    }

    @Override
    public final Runnable start(ManagedTransport.Listener clientTransportListener) {
        // The listener must be a SubchannelState.TransportListener, or the cast throws. null is
        // returned, so the caller has nothing to run.
        this.listener=clientTransportListener;
        SubchannelState.TransportListener transportListener=(SubchannelState.TransportListener) clientTransportListener;
        this.readyTask=new ReadyNotifier(transportListener);
        this.idleTask=new IdleNotifier(transportListener);
        this.shutdownTask=new ShutdownNotifier(transportListener);
        return null;
    }

    @Override
    public final CallStream newStream(MethodSpec<?, ?> methodDescriptor, CallHeaders metadata, CallSettings callOptions, StreamTracer[] tracers) {
        try {
            CallKey args=new CallKey(methodDescriptor, metadata, callOptions);
            PickerStrategy.Picker lastPicker=null;
            long pickerVersion=-1L;
            // Example: a pick at version 3 returns no transport, so lastPicker is set. On the next
            // pass, version 3 queues the call, while version 4 retries with the new picker.
            while (true) {
                PickerStrategy.Picker picker;
                synchronized (this.lock) {
                    ErrorStatus shutdownStatus=this.shutdownStatus;
                    if (shutdownStatus != null) {
                        return new FailingStream(shutdownStatus, tracers);
                    }
                    picker=this.picker;
                    if (picker == null) {
                        return newPendingStream(args, tracers);
                    }
                    // the picker has not changed since the last failed pick
                    if (lastPicker != null && pickerVersion == this.pickerVersion) {
                        return newPendingStream(args, tracers);
                    }
                    pickerVersion=this.pickerVersion;
                }
                StreamTransport transport=TransportUtil.transportForPick(picker.pick(args), Boolean.TRUE.equals(callOptions.waitForReady));
                if (transport != null) {
                    return transport.newStream(args.methodDescriptor, args.headers, args.callOptions, tracers);
                }
                lastPicker=picker;
            }
        } finally {
            // Runs notifications queued under the lock, such as the ready task, after the lock is
            // released.
            this.syncContext.drain();
        }
    }

    @Override
    public final TransportAttributes getLogger() {
        return this.logger;
    }

    public final class QueuedStream extends BufferedStream {
        /**
         * Captured on the thread that queued the call, so updatePicker can create the real stream
         * in the same context.
         */
        public final CallContext context=CallContext.current();
        public final PickerStrategy.PickerArgs args;
        public final StreamTracer[] tracers;

        public QueuedStream(CallKey callKey, StreamTracer[] tracers) {
            this.args=callKey;
            this.tracers=tracers;
        }

        @Override
        public final void shutdownStream(ErrorStatus status) {
            super.shutdownStream(status);
            synchronized (DeferredTransport.this.lock) {
                if (DeferredTransport.this.shutdownTask != null) {
                    boolean removed=DeferredTransport.this.pendingStreams.remove(this);
                    // Only an actual removal that empties the queue schedules the idle task, plus
                    // the shutdown task if shutdown was requested.
                    if (!DeferredTransport.this.hasPendingStreams() && removed) {
                        DeferredTransport.this.syncContext.add(DeferredTransport.this.idleTask);
                        if (DeferredTransport.this.shutdownStatus != null) {
                            DeferredTransport.this.syncContext.add(DeferredTransport.this.shutdownTask);
                            DeferredTransport.this.shutdownTask=null;
                        }
                    }
                }
            }
            DeferredTransport.this.syncContext.drain();
        }

        @Override
        public final void applyHeaders(DebugInfoBuilder requestHeaders) {
            CallSettings callOptions=((CallKey)this.args).callOptions;
            if (Boolean.TRUE.equals(callOptions.waitForReady)) {
                requestHeaders.appendValue("wait_for_ready");
            }
            super.applyHeaders(requestHeaders);
        }

        @Override
        public final void cancelStreams(ErrorStatus status) {
            for (StreamTracer streamTracer : this.tracers) {
                streamTracer.streamClosed(status);
            }
        }
    }
}
