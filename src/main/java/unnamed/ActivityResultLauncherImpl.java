/*
 * Launches an activity-result request through a registry under a registered key. launch looks up
 * the key's request code in keyToRc and marks the key as launched. It then has the registry start
 * the request with the contract and input, and removes the mark if that call throws. unregister
 * hands the key back to the registry.
 */
package unnamed;

import java.util.HashMap;

public final class ActivityResultLauncherImpl extends ActivityResultLauncher<Object> {
    public final ActivityResultRegistry registry;
    public final String key;
    public final ActivityResultContract contract;

    public ActivityResultLauncherImpl(ActivityResultRegistry registry, String key, ActivityResultContract contract) {
        this.registry = registry;
        this.key = key;
        this.contract = contract;
    }

    @Override
    public final void launch(Object ob) {
        ActivityResultRegistry registry = this.registry;
        HashMap hashMap = registry.keyToRc;
        String key = this.key;
        Integer integer = (Integer) hashMap.get(key);
        ActivityResultContract contract = this.contract;
        // A key with no request code fails at once with IllegalStateException, before the key is
        // marked as launched.
        if (integer == null) {
            throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with contract " + contract + " and input " + ob + ". You must ensure the ActivityResultLauncher is registered before calling launch().");
        }
        // The key is added before onLaunch and removed if onLaunch throws, so it stays in
        // launchedKeys only after a launch that did not throw; the exception is rethrown as is.
        registry.launchedKeys.add(key);
        try {
            registry.onLaunch(integer, contract, ob);

        } catch (Exception e) {
            registry.launchedKeys.remove(key);

            throw e;
        }


    }

    @Override
    public final void unregister() {
        ActivityResultRegistry registry = this.registry;
        String key = this.key;
        registry.unregister(key);

    }

}
