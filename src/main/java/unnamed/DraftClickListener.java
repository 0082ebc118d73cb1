package unnamed;

import android.view.View;

import com.bribebex.app.fragments.ProductFilterFragment;

/**
 * Kind 7 is the product filter's cancel button, which closes the filter. The other kinds are the
 * "Drafts" button of the list headers, which every adapter keeps hidden; nothing in the code says
 * what a tap on it would open, so it does nothing.
 */
public final class DraftClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public DraftClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 7) {
            ((ProductFilterFragment) this.owner).dismiss();
        }
    }
}
