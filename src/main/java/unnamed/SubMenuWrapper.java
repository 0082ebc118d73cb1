/*
 * Adapts a g53 to the platform SubMenu interface by passing each header and icon call straight to
 * the delegate. Each setter returns this wrapper rather than the delegate's own result, so chained
 * calls keep going through the wrapper. The same delegate is also handed to the yp1 base
 * constructor. getItem passes the delegate's item through the inherited c before returning it.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

public final class SubMenuWrapper extends yp1 implements SubMenu {
    /**
     * Kept with its own type so the SubMenu-specific calls below can reach it.
     */
    public final g53 delegate;

    public SubMenuWrapper(Context context, g53 delegate) {
        super(context, delegate);
        this.delegate = delegate;
    }

    @Override
    public final void clearHeader() {
        this.delegate.clearHeader();
    }

    @Override
    public final MenuItem getItem() {
        // The delegate's item is not returned directly; it goes through c first.
        return c(this.delegate.getItem());
    }

    @Override
    public final SubMenu setHeaderIcon(int i) {
        this.delegate.setHeaderIcon(i);
        return this;
    }

    @Override
    public final SubMenu setHeaderTitle(int i) {
        this.delegate.setHeaderTitle(i);
        return this;
    }

    @Override
    public final SubMenu setHeaderView(View view) {
        this.delegate.setHeaderView(view);
        return this;
    }

    @Override
    public final SubMenu setIcon(int i) {
        this.delegate.setIcon(i);
        return this;
    }

    @Override
    public final SubMenu setHeaderIcon(Drawable drawable) {
        this.delegate.setHeaderIcon(drawable);
        return this;
    }

    @Override
    public final SubMenu setHeaderTitle(CharSequence charSequence) {
        this.delegate.setHeaderTitle(charSequence);
        return this;
    }

    @Override
    public final SubMenu setIcon(Drawable drawable) {
        this.delegate.setIcon(drawable);
        return this;
    }
}
