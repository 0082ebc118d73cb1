/*
 * Supplies a saved-state Bundle for one of two target kinds, chosen by the int given at
 * construction: 0 hands a FragmentActivity to a static helper on that class, and any other value
 * builds the Bundle from a StateHolder.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

public final class BundleSupplier implements StateRegistry.BundleSource {
    public final int kind;

    public final Object target;

    public BundleSupplier(Object target, int kind){
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Bundle saveState() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                return FragmentActivity.v((FragmentActivity)target);
            default:
                // The target must match the kind, or this cast throws ClassCastException.
                StateHolder holder = (StateHolder)target;
                return StateHolder.createBundle(holder);
        }
    }
}
