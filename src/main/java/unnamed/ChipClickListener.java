package unnamed;

import android.view.View;

import com.bribebex.app.fragments.AccountFragment;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;

/**
 * A tap on a selected-item chip does nothing. On the account screen's type chips (All, Customer,
 * Supplier, Other) the tapped type becomes the selected one, the chips are recolored and the
 * accounts are loaded again, as the account dialog's type chips do.
 */
public final class ChipClickListener implements View.OnClickListener {
    public final AccountFragment fragment;
    public final Chip chip;

    public ChipClickListener() {
        this(null, null);
    }

    public ChipClickListener(AccountFragment fragment, Chip chip) {
        this.fragment = fragment;
        this.chip = chip;
    }

    @Override
    public final void onClick(View view) {
        if (this.fragment == null) {
            return;
        }
        String label = this.chip.getTag().toString().trim();
        if (label.equalsIgnoreCase("Customer")) {
            this.fragment.selectedId = 101;
        } else if (label.equalsIgnoreCase("Supplier")) {
            this.fragment.selectedId = 102;
        } else if (label.equalsIgnoreCase("Other")) {
            this.fragment.selectedId = 103;
        } else {
            this.fragment.selectedId = 0;
        }
        for (int i = 0; i < this.fragment.chipGroup.getChildCount(); i++) {
            View child = this.fragment.chipGroup.getChildAt(i);
            if (child instanceof Chip) {
                Chip other = (Chip) child;
                boolean selected = other == this.chip;
                ((ChipDrawable) other.getChipDrawable()).setChipBackgroundColorResource(selected ? ColorIds.action_bar : ColorIds.chip_back_color);
                other.setTextColor(this.fragment.getResources().getColor(selected ? ColorIds.white : ColorIds.black_color));
            }
        }
        this.fragment.loadAccounts();
    }
}
