package unnamed;

import java.util.function.IntFunction;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.comparator.CompositeFileComparator;

/**
 * Picks one of two int-to-object functions; kind 0 selects the first, and any other value selects
 * the second.
 */
public final class SwitchingIntFunction implements IntFunction {
    public final int kind;

    public SwitchingIntFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(int i) {
        switch (kind) {
            case 0:
                return FileUtils.n(i);
            default:
                return CompositeFileComparator.c(i);
        }
    }
}
