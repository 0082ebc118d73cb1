/*
 * Adapts Path.toFile to java.util.function.Function so it can be used in stream map calls and
 * similar APIs.
 */
package unnamed;

import java.io.File;
import java.nio.file.Path;
import java.util.function.Function;

public final class PathToFileFunction implements Function<Path, File> {
    // Every variant converts the path to its file.
    public final int variant;

    public PathToFileFunction(int variant) {
        this.variant = variant;
    }

    @Override
    public File apply(final Path path) {
        // A null path throws NullPointerException here.
        File file = path.toFile();
        switch (variant) {
            default:
                return file;
        }
    }
}
