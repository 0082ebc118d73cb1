/*
 * Supplies the registry lazily by calling RegistryFactory.createAndInitRegistry with the Glide
 * instance, the library modules and the app module. The initializing flag makes a re-entrant get()
 * during that build throw IllegalStateException instead of recursing. The finally block clears the
 * flag and ends the trace section even when creation throws, so a later get() can retry.
 */
package unnamed;

import android.os.Trace;

import com.bumptech.glide.util.GlideSuppliers;

import java.util.List;

public final class GlideRegistryProvider implements GlideSuppliers.GlideSupplier {
    public final com.bumptech.glide.Glide glide;
    public final List libraryModules;
    public final ModuleBase appModule;
    public boolean initializing;

    public GlideRegistryProvider(com.bumptech.glide.Glide glide, List libraryModules, ModuleBase appModule) {
        this.glide = glide;
        this.libraryModules = libraryModules;
        this.appModule = appModule;
    }

    @Override
    public final Object get() {
        if (this.initializing) {
            throw new IllegalStateException("Recursive Registry initialization! In your AppGlideModule and LibraryGlideModules, Make sure you're using the provided Registry rather calling glide.getRegistry()!");
        }

        Trace.beginSection("Glide registry");
        this.initializing = true;
        try {
            return com.bumptech.glide.RegistryFactory.createAndInitRegistry(this.glide, this.libraryModules, this.appModule);

        } finally {
            this.initializing = false;
            Trace.endSection();
        }
    }
}
