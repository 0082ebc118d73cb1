package unnamed;


import java.nio.file.Path;
import java.util.function.Function;

/**
 * Maps each Path to its form relative to basePath; inputs must be Path objects.
 */
public final class RelativePathMapper implements Function {
    public final Path basePath;

    public RelativePathMapper(Path path) {
        this.basePath = path;
    }

    @Override
    public final Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object o) {
        Path path = (Path) o;
        // Throws IllegalArgumentException when the two paths cannot be relativized, such as one
        // absolute and one relative.
        return basePath.relativize(path);
    }

    @Override
    public final Function compose(Function function) {
        return Function.super.compose(function);
    }
}
