/*
 * Reattaches view models' saved-state controllers to a state registry and lifecycle.
 * restoreSavedStateHandle reads the controller stored under a fixed tag in the view model's
 * closeable store, holding the store's lock while it reads. It attaches the controller only if it
 * is not attached yet, then either schedules recreation at once or defers that to an observer.
 * OnRecreation runs this for every view model in the owner's store, then schedules recreation once
 * more if the store is non-empty.
 */
package unnamed;

import java.util.HashSet;
import java.util.LinkedHashMap;

public final class ViewModelSavedStateUtils {
    public static final void restoreSavedStateHandle(Response2 viewModel, StateRegistry registry, LifecycleListener lifecycle) {
        StateController controller;
        CloseableStore closeableStore = viewModel.closeableStore;
        if (closeableStore != null) {
            synchronized (closeableStore.lock) {
                // A view model without a closeable store, or without a controller under this tag,
                // is left alone.
                controller = (StateController) closeableStore.tagged.get("androidx.lifecycle.savedstate.vm.tag");
            }
        } else {
            controller = null;
        }
        StateController savedController = controller;
        if (savedController != null) {
            if (!savedController.attached) {
                savedController.attach(lifecycle, registry);
                LifecycleListener.State state = lifecycle.getCurrentState();
                // Recreation is scheduled now when the lifecycle is INITIALIZED or at least
                // STARTED. In any other state a RecreationObserver is registered to handle it
                // later.
                if (state == LifecycleListener.State.INITIALIZED || state.isAtLeast(LifecycleListener.State.STARTED)) {
                    registry.scheduleRecreation();
                } else {
                    lifecycle.addObserver(new RecreationObserver(lifecycle, registry));
                }
            }
        }
    }

    public static final class OnRecreation implements StateRegistry.RecreationCallback {
        @Override
        public final void onRecreated(StateRegistryOwner owner) {
            // The owner must implement ViewModelStoreOwner, since the view models are taken from
            // its store.
            if (!(owner instanceof ViewModelStoreOwner)) {
                throw new IllegalStateException("Internal error: OnRecreation should be registered only on components that implement ViewModelStoreOwner".toString());
            }
            ViewModelStore viewModelStore = ((ViewModelStoreOwner) owner).getViewModelStore();
            StateRegistry savedStateRegistry = owner.getSavedStateRegistry();
            LinkedHashMap<String, Response2> viewModels = viewModelStore.map;
            // Iterates over a copy of the keys, so changes to the map during restore cannot break
            // the loop.
            for (String key : new HashSet<>(viewModels.keySet())) {
                Response2 viewModel = viewModels.get(key);
                ViewModelSavedStateUtils.restoreSavedStateHandle(viewModel, savedStateRegistry, owner.getLifecycle());
            }
            if (!new HashSet<>(viewModels.keySet()).isEmpty()) {
                savedStateRegistry.scheduleRecreation();
            }
        }
    }
}
