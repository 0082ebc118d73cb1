package unnamed;

import android.view.View;

import com.bribebex.app.fragments.AddOnFragment;

/**
 * Empties the add-on search box and puts the placeholder hint back.
 */
public final class IconCancelClickListener implements View.OnClickListener {
    public final AddOnFragment fragment;

    public IconCancelClickListener(AddOnFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.searchEdit.setText("");
        this.fragment.searchEdit.setHint("Search");
    }
}
