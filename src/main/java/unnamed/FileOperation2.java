/*
 * Wraps one of several java.nio.file.Files operations as a two-argument IOBiFunction, chosen by
 * operationType at construction. apply casts its two untyped arguments to the types the chosen
 * operation needs, so callers must pass matching types or get a ClassCastException, and any
 * IOException from Files propagates. asBiFunction and andThen hand this object to
 * BiFunctionAdapters whatever the type.
 */
package unnamed;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;
import java.nio.file.attribute.FileTime;
import java.util.function.BiFunction;

import org.apache.commons.io.function.IOBiFunction;
import org.apache.commons.io.function.IOFunction;

public final class FileOperation2 implements IOBiFunction {
    public final int operationType;

    public FileOperation2(int operationType) {
        this.operationType = operationType;
    }

    @Override
    public IOBiFunction andThen(IOFunction iOFunction) {
        int i = this.operationType;
        return BiFunctionAdapters.andThen(this, iOFunction);
    }

    @Override
    public Object apply(Object obj, Object obj2) throws IOException {
        int i = this.operationType;
        // Type mapping: 0 temp directory from a prefix, 1 hard link (link path, then existing
        // target), 2 set modified time, 3 buffered reader, 4 filtered directory stream, 5 create
        // file, 6 read all lines; every other value, negatives included, creates directories.
        if (i == 0) {
            return Files.createTempDirectory((String) obj, (FileAttribute[]) obj2);
        }
        if (i == 1) {
            return Files.createLink((Path) obj, (Path) obj2);
        }
        if (i == 2) {
            return Files.setLastModifiedTime((Path) obj, (FileTime) obj2);
        }
        if (i == 3) {
            return Files.newBufferedReader((Path) obj, (Charset) obj2);
        }
        if (i == 4) {
            return Files.newDirectoryStream((Path) obj, (DirectoryStream.Filter) obj2);
        }
        if (i == 5) {
            return Files.createFile((Path) obj, (FileAttribute[]) obj2);
        }
        if (i != 6) {
            return Files.createDirectories((Path) obj, (FileAttribute[]) obj2);
        }
        return Files.readAllLines((Path) obj, (Charset) obj2);
    }

    @Override
    public BiFunction asBiFunction() {
        int i = this.operationType;
        // Every branch makes the same adapter call, so the type has no effect on the result here.
        switch (i) {
            case 0:
                return BiFunctionAdapters.asBiFunction(this);
            case 1:
                return BiFunctionAdapters.asBiFunction(this);
            case 2:
                return BiFunctionAdapters.asBiFunction(this);
            case 3:
                return BiFunctionAdapters.asBiFunction(this);
            case 4:
                return BiFunctionAdapters.asBiFunction(this);
            case 5:
                return BiFunctionAdapters.asBiFunction(this);
            case 6:
                return BiFunctionAdapters.asBiFunction(this);
            default:
                return BiFunctionAdapters.asBiFunction(this);
        }
    }
}
