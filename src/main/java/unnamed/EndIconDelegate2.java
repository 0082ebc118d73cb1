/*
 * On detach, sets the layout's p field to null, removes the end icon button's long-click listener
 * and passes null to TextInputIcons.updateIconAccessibility for that button.
 */
package unnamed;

import com.google.android.material.internal.CheckableImageButton;

public final class EndIconDelegate2 extends EndIconDelegate {
    public EndIconDelegate2(com.google.android.material.textfield.a layout) {
        super(layout);
    }

    @Override
    public final void onDetach() {
        com.google.android.material.textfield.a layout = super.endLayout;
        layout.p = null;
        CheckableImageButton checkableImageButton = layout.g;
        checkableImageButton.setOnLongClickListener(null);
        TextInputIcons.updateIconAccessibility(checkableImageButton, null);
    }
}
