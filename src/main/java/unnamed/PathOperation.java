/*
 * Picks one of five two-argument file operations by the type given at construction and exposes it
 * as an IOBiFunction. Type 0 walks a directory tree through PathWalker, 1 reads a file's content
 * with a charset through FileContentReader, 2 opens an input stream, and 3 tests whether two paths
 * name the same file. Any other value reads POSIX permissions. Both arguments are cast to the
 * types the chosen operation needs, so callers must pair each type with matching objects.
 */
package unnamed;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.FileVisitOption;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.OpenOption;
import java.nio.file.Path;
import java.util.function.BiFunction;

import org.apache.commons.io.function.IOBiFunction;
import org.apache.commons.io.function.IOFunction;

public final class PathOperation implements IOBiFunction
{
    public final int type;
    
    public PathOperation(final int type) {
        this.type = type;
    }
    
    @Override
    public final IOBiFunction andThen(final IOFunction ioFunction) {
        return BiFunctionAdapters.andThen(this, ioFunction);
    }
    
    @Override
    public final Object apply(final Object o, final Object o2) throws IOException {
        switch (this.type) {
            default: {
                // Files.getPosixFilePermissions throws UnsupportedOperationException on file
                // systems that have no POSIX attribute view.
                return Files.getPosixFilePermissions((Path)o, (LinkOption[])o2);
            }
            case 3: {
                // isSameFile returns true without touching the disk when the two paths are equal;
                // otherwise it may read both files and throw IOException if either is missing.
                return Files.isSameFile((Path)o, (Path)o2);
            }
            case 2: {
                // The returned stream is open, and the caller must close it.
                return Files.newInputStream((Path)o, (OpenOption[])o2);
            }
            case 1: {
                return FileContentReader.read((Path)o, (Charset)o2);
            }
            case 0: {
                return PathWalker.walk((Path)o, (FileVisitOption[])o2);
            }
        }
    }
    
    @Override
    public final BiFunction asBiFunction() {
        // Each branch returns the same adapter of this object, so type does not change the result.
        switch (this.type) {
            default: {
                return BiFunctionAdapters.asBiFunction(this);
            }
            case 2: {
                return BiFunctionAdapters.asBiFunction(this);
            }
            case 1: {
                return BiFunctionAdapters.asBiFunction(this);
            }
            case 0: {
                return BiFunctionAdapters.asBiFunction(this);
            }
        }
    }
}
