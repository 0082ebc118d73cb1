/*
 * Every subclass except SvgModule counts as a default module; registerComponents does nothing
 * unless overridden.
 */
package unnamed;

import android.content.Context;

import com.jmedeisis.draglinearlayout.SvgModule;

public abstract class ModuleBase extends GlideConfigModule {
    public boolean isDefaultModule() {
        return !(this instanceof SvgModule);
    }

    public void registerComponents(Context context, com.bumptech.glide.b glide) {
    }
}
