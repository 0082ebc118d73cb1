/*
 * Moves a floating action button sideways relative to a bottom app bar: when its callback runs, it
 * sets the button's X translation from a value the bar gives for the stored offset, then registers
 * a second callback on the button.
 */
package unnamed;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class BottomAppBarFabTranslator extends FloatingActionButton.a {
    /**
     * Fixed at construction and passed to the bar each time the callback runs.
     */
    public final int offset;
    public final BottomAppBar bottomAppBar;

    public BottomAppBarFabTranslator(BottomAppBar bottomAppBar, int offset) {
        this.bottomAppBar = bottomAppBar;
        this.offset = offset;
    }

    @Override
    public final void a(FloatingActionButton button) {
        int w0 = BottomAppBar.w0;
        button.setTranslationX(bottomAppBar.E(offset));
        // show the button again once it has been moved
        button.m(new FloatingActionButton.a() {
            @Override
            public final void b() {
                BottomAppBar bar = BottomAppBarFabTranslator.this.bottomAppBar;
                int w0 = BottomAppBar.w0;
                bar.getClass();
            }
        }, true);
    }
}
