/*
 * A function that passes its String argument to FileSystemUtils.a when mode is 0, and to
 * FileUtils.p otherwise, returning that result. Composition uses the j$ Function companion
 * defaults.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

import org.apache.commons.io.FileSystemUtils;
import org.apache.commons.io.FileUtils;

public final class PathFunction implements Function {

    // 0 applies FileSystemUtils, any other value FileUtils
    public final int mode;

    public PathFunction(int mode) {
        this.mode = mode;
    }

    @Override
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object path) {
        // Both branches cast to String, so a non-String argument throws ClassCastException.
        return switch (mode) {
            case 0 -> FileSystemUtils.a((String) path);
            default -> FileUtils.p((String) path);
        };
    }

    @Override
    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
