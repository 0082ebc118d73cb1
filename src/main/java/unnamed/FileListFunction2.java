package unnamed;

import java.io.File;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.function.IOFunction;

/**
 * Passes the recursive flag, the extensions and the given file to
 * {@link FileUtils}.
 */
public final class FileListFunction2 implements IOFunction {
    // Configuration
    public final boolean recursive;
    /**
     * The array is kept as given, so later changes by the caller show up here.
     */
    public final String[] extensions;

    public FileListFunction2(String[] extensions, boolean recursive) {
        this.recursive = recursive;
        this.extensions = extensions;
    }

    @Override
    public Object apply(Object o) {
        // The argument must be a File, or the cast throws ClassCastException.
        return FileUtils.k(recursive, extensions, (File) o);
    }

}
