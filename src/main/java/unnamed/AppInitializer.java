/*
 * Runs startup initializers found in manifest metadata, once each and in dependency order.
 * discoverAndInitialize treats every metadata key whose value matches the androidx_startup string
 * as an Initializer class. doInitialize then builds each one after first recursing into the
 * classes its dependencies() names. Results are cached in initialized, so a component reached
 * twice is created once. The initializing set tracks the current chain, so a dependency loop fails
 * instead of recursing forever.
 */
package unnamed;

import androidx.startup.R;
import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class AppInitializer {

    public AppInitializer(Context context) {
        // The application context is kept instead of the caller's context, so the singleton does
        // not hold a shorter-lived context such as an Activity.
        Context appContext = context.getApplicationContext();
        this.appContext = appContext;
        this.discoveredInitializers = new HashSet<>();
        this.initialized = new HashMap<>();
    }

    public static AppInitializer getInstance(Context context) {
        // Double-checked locking. The volatile field lets later calls skip the lock, and the
        // second check inside the lock stops two racing threads from each building an instance.
        // The context from the first call is the one kept.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }

    public final void discoverAndInitialize(Bundle metadata) {
        String startupKey = appContext.getString(R.string.androidx_startup);
        if (metadata != null) {
            try {
                HashSet<Class<? extends Initializer>> initializing = new HashSet<>();
                for (String key : metadata.keySet()) {
                    String value = metadata.getString(key, null);
                    // Only keys whose value equals the startup marker are loaded as class names;
                    // other metadata entries are ignored. Loaded classes that do not implement
                    // Initializer are skipped.
                    if (startupKey.equals(value)) {
                        @SuppressWarnings("unchecked")
                        Class<? extends Initializer> clazz = (Class<? extends Initializer>)
                                Class.forName(key);
                        if (Initializer.class.isAssignableFrom(clazz)) {
                            discoveredInitializers.add(clazz);
                        }
                    }
                }

                for (Class<? extends Initializer> component
                        : (HashSet<Class<? extends Initializer>>) discoveredInitializers) {
                    doInitialize(component, initializing);
                }
            } catch (ClassNotFoundException e) {
                throw new BindServiceException(e);
            }
        }
    }

    public final Object doInitialize(Class<? extends Initializer> component,
                        HashSet<Class<? extends Initializer>> initializing) {
		try {
            boolean z = androidx.tracing.Trace.isEnabled();
            if (z) {
	            Trace.beginSection(component.getSimpleName());
            }
            // Meeting a component that is already in the current chain means its dependencies lead
            // back to it, for example when A needs B and B needs A.
            if (initializing.contains(component)) {
                String message = String.format("Cannot initialize %s. Cycle detected.",
                        component.getName());
                throw new IllegalStateException(message);
            }
            Object result;
            if (!initialized.containsKey(component)) {
                initializing.add(component);
                try {
                    Initializer initializer = component.getDeclaredConstructor()
                            .newInstance();
                    List<Class<? extends Initializer>> dependencies = initializer.dependencies();

                    if (!dependencies.isEmpty()) {
                        for (Class<? extends Initializer> clazz : dependencies) {
                            if (!initialized.containsKey(clazz)) {
                                doInitialize(clazz, initializing);
                            }
                        }
                    }
                    // The component leaves the chain only after create succeeds, and its result is
                    // then cached for later lookups.
                    result = initializer.create(appContext);
                    initializing.remove(component);
                    initialized.put(component, result);
                } catch (Throwable throwable) {
                    // Any failure is rethrown wrapped in BindServiceException. This includes
                    // reflective construction errors and a cycle detected in a nested call.
                    throw new BindServiceException(throwable);
                }
            } else {
                result = initialized.get(component);
            }
            return result;
        } finally {
            Trace.endSection();
        }
    }
    public final Context appContext;
    public final HashSet discoveredInitializers;
    public final HashMap initialized;
    public static volatile AppInitializer instance;

    public static final Object lock;
    static  {
        lock = new Object();
    }


}
