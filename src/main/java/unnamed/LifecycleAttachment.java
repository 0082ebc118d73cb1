/*
 * attach may only run while the instance is not attached. It sets the flag, observes the
 * lifecycle, and registers the handle's saved-state provider under key. An ON_DESTROY event clears
 * the flag, so a later attach is allowed again. close does nothing.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.SavedStateHandle;
import androidx.savedstate.SavedStateRegistry;

import kotlin.jvm.internal.Intrinsics;

import java.io.Closeable;

/**
 * Registers a saved-state entry under a key once attached to a lifecycle, and stops
 * observing that lifecycle when it is destroyed.
 */
public final class LifecycleAttachment implements RequestCallback, Closeable {
    public final String key;
    public final SavedStateHandle provider;
    /**
     * True from a successful attach until the observed lifecycle sends ON_DESTROY.
     */
    public boolean attached;

    @Override
    public void onStateChanged(final LifecycleOwner source, final Lifecycle.Event event) {
        // Every other lifecycle event is ignored, so the observer stays registered until
        // destruction.
        if (event == Lifecycle.Event.ON_DESTROY) {
            this.attached = false;
            source.getLifecycle().removeObserver(this);
        }
    }

    @Override
    public void close() {
    }

    public LifecycleAttachment(final String key, final SavedStateHandle provider) {
        this.key = key;
        this.provider = provider;
    }

    public final void attach(final Lifecycle lifecycle, final SavedStateRegistry registry) {
        Intrinsics.checkNotNullParameter(registry, "registry");
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        // The check comes before any observer or provider is registered, so a rejected second call
        // leaves the lifecycle and the registry unchanged.
        if (!(!this.attached)) {
            throw new IllegalStateException(
                    "Already attached to lifecycleOwner".toString());
        }
        this.attached = true;
        lifecycle.addObserver(this);
        // The provider comes from the handle passed to the constructor and is registered only
        // under this instance's key.
        final SavedStateRegistry.SavedStateProvider entry = this.provider.savedStateProvider();
        registry.registerSavedStateProvider(this.key, entry);
    }
}
