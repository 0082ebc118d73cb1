/*
 * Passes a chip's checked-state change first to the chip's internal group listener, which can
 * refuse the change or apply group-wide updates, and then to the chip's own user listener. The
 * user listener is called whatever the group decides.
 */
package unnamed;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

public final class ChipCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final Chip chip;

    public ChipCheckListener(Chip chip) {
        this.chip = chip;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Chip chip = this.chip;
        CheckableItem.InternalCheckedChangeListener<Chip> internalListener = chip.onCheckedChangeListenerInternal;
        boolean changed = true;
        if (internalListener != null) {
            // The internal listener is expected to be a ChipGroupHolder; any other implementation
            // makes this cast throw.
            ChipGroupHolder holder = (ChipGroupHolder) (Object) internalListener;
            ChipGroupDelegate delegate = holder.delegate;
            // Checking asks canCheck, and unchecking asks uncheck with the pending state; when
            // either returns false, applyCheckedChanges is skipped.
            if (isChecked ? !delegate.canCheck(chip) : !delegate.uncheck(chip, delegate.pendingState)) {
                changed = false;
            }

            if (changed) {
                delegate.applyCheckedChanges();
            }
        }

        CompoundButton.OnCheckedChangeListener listener = chip.onCheckedChangeListener;
        if (listener != null) {
            listener.onCheckedChanged(compoundButton, isChecked);
        }

    }
}
