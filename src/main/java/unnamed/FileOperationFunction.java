/*
 * Adapts a fixed set of java.nio.file.Files calls to the Commons IO functional interfaces,
 * choosing the call by the kind value fixed at construction. Each apply overload casts its Object
 * arguments to the parameter types the chosen call needs. A caller must therefore pass arguments
 * that match both the kind and the arity, or a ClassCastException is thrown before any file is
 * touched. The composition and conversion methods hand this instance to static helpers and return
 * what those build.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.file.CopyOption;
import java.nio.file.FileVisitOption;
import java.nio.file.FileVisitor;
import java.nio.file.Files;
import java.nio.file.OpenOption;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOQuadFunction;
import org.apache.commons.io.function.IOSupplier;
import org.apache.commons.io.function.IOTriFunction;

public final class FileOperationFunction implements IOQuadFunction, IOTriFunction, IOFunction {
    // Selects which file operation the apply methods perform
    public final int kind;

    /**
     * No kind value is rejected: each apply overload falls back to a default Files call for any
     * kind its switch does not list.
     */
    public FileOperationFunction(int kind) {
        this.kind = kind;
    }

    /**
     * The andThen, compose and asFunction overloads pass this instance straight to static helpers,
     * and the helper chosen does not vary with kind.
     */
    @Override
    public final IOConsumer andThen(Consumer consumer) {
        int n = this.kind;
        return org.apache.commons.io.function.g.a(this, consumer);
    }

    /**
     * With one argument, kind 6 returns the FileStore holding the path; any other kind returns the
     * file's size in bytes from Files.size, for example 3 for a three-byte file.
     */
    @Override
    public final Object apply(Object first) throws IOException {
        int n = this.kind;
        Path path = (Path)first;
        switch (n) {
            case 6: {
                return Files.getFileStore(path);
            }
        }
        return Files.size(path);
    }

    @Override
    public final Function asFunction() {
        int n = this.kind;
        switch (n) {
            case 6: {
                return org.apache.commons.io.function.g.e(this);
            }
        }
        return org.apache.commons.io.function.g.e(this);
    }

    @Override
    public final IOFunction compose(Function function) {
        int n = this.kind;
        return org.apache.commons.io.function.g.f(this, function);
    }

    @Override
    public final IOConsumer andThen(IOConsumer consumer) {
        int n = this.kind;
        return org.apache.commons.io.function.g.b(this, consumer);
    }

    /**
     * With four arguments, kind 0 writes the Iterable's lines to the path in the given Charset
     * with the given open options and returns the path. Any other kind walks the tree from the
     * path using a Set of visit options, an Integer maximum depth and a FileVisitor, and returns
     * the start path.
     */
    @Override
    public final Object apply(Object first, Object second, Object third,
                              Object fourth) throws IOException {
        int n = this.kind;
        Path path = (Path)first;
        switch (n) {
            default: {
                return Files.walkFileTree(path, (Set)second, (Integer)third,
                        (FileVisitor)fourth);
            }
            case 0: {
                return Files.write(path, (Iterable)second,
                        (Charset)third, (OpenOption[])fourth);
            }

        }
    }
    @Override
    public final IOFunction compose(IOFunction function) {
        int n = this.kind;
        return org.apache.commons.io.function.g.g(this, function);
    }

    @Override
    public final IOFunction andThen(Function function) {
        int n = this.kind;
        return org.apache.commons.io.function.g.c(this, function);
    }

    /**
     * With three arguments, kind 1 opens a byte channel with option and attribute arrays, and 2
     * opens a BufferedWriter in the given Charset. Kind 3 goes to FilesCompat.walk with a depth
     * and visit options, and 4 writes lines as UTF-8. Any other kind, such as 0 or 6, copies an
     * InputStream to a Path and returns the byte count; only in that case is the first argument a
     * stream rather than a Path.
     */
    @Override
    public final Object apply(Object first, Object second, Object third) throws IOException {
        int n = this.kind;
        switch (n) {
            case 1: {
                return Files.newByteChannel((Path)first, (Set)second,
                        (FileAttribute[])third);
            }
            case 2: {
                return Files.newBufferedWriter((Path)first, (Charset)second, (OpenOption[])third);
            }
            case 3: {
                return FilesCompat.walk((Path)first, (Integer)second, (FileVisitOption[])third);
            }
            case 4: {
                return Files.write((Path)first, (Iterable)second,
                        (OpenOption[])third);
            }
        }
        return Files.copy((InputStream)first, (Path)second, (CopyOption[])third);
    }

    @Override
    public final IOSupplier compose(Supplier supplier) {
        int n = this.kind;
        return org.apache.commons.io.function.g.h(this, supplier);
    }

    @Override
    public final IOFunction andThenFunction(IOFunction function) {
        int n = this.kind;
        return org.apache.commons.io.function.g.d(this, function);
    }

    @Override
    public final IOSupplier compose(IOSupplier supplier) {
        int n = this.kind;
        return org.apache.commons.io.function.g.i(this, supplier);
    }
    /**
     * Quad and tri chaining go through QuadFunctions and IOTriFunctions instead of the helpers
     * above, passing this instance and the function to run after it.
     */
    @Override
    public final IOQuadFunction andThenQuadFunction(
            IOFunction function) {
        int n = this.kind;
        return QuadFunctions.a(this, function);
    }

    @Override
    public final IOTriFunction andThen(
            IOFunction function) {
        int n = this.kind;
        return IOTriFunctions.a(this, function);
    }

}
