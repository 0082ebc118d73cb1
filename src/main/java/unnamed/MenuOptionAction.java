package unnamed;

import java.util.concurrent.Callable;

/**
 * The callback of a bottom menu option. The option's work is done by the page, which
 * MenuOptionClickListener tells; the callback itself has nothing to add.
 */
public final class MenuOptionAction implements Callable<Void> {
    @Override
    public Void call() {
        return null;
    }
}
