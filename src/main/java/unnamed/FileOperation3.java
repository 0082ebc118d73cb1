/*
 * Bundles several java.nio.file.Files calls behind Commons IO's functional I/O interfaces so they
 * can be passed around as values. The one-argument apply chooses its operation by kind. The three-
 * and four-argument forms create a temporary directory or file, whatever kind is. The andThen and
 * compose methods switch on kind too, but each branch within a method makes the same call, so
 * their result does not depend on kind.
 */
package unnamed;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOQuadFunction;
import org.apache.commons.io.function.IOSupplier;
import org.apache.commons.io.function.IOTriFunction;
import org.apache.commons.io.function.g;

public final class FileOperation3 implements IOTriFunction, IOFunction, IOQuadFunction {

    /**
     * Set once at construction; values 0 to 5 select an operation in the one-argument apply.
     */
    public final int kind;

    public FileOperation3(int i) {
        this.kind = i;
    }

    /**
     * Like every composition method below, each branch here makes the identical call, so any kind,
     * including values outside 0 to 5, behaves the same way.
     */
    @Override // org.apache.commons.io.function.IOFunction
    public final Function asFunction() {
        switch (this.kind) {
            case 0:
                return g.e(this);
            case 1:
                return g.e(this);
            case 2:
                return g.e(this);
            case 3:
            default:
                return g.e(this);
            case 4:
                return g.e(this);
            case 5:
                return g.e(this);
        }
    }

    @Override // org.apache.commons.io.function.IOConsumer
    public final IOConsumer andThen(Consumer consumer) {
        switch (this.kind) {
            case 0:
                return g.a(this, consumer);
            case 1:
                return g.a(this, consumer);
            case 2:
                return g.a(this, consumer);
            case 3:
            default:
                return g.a(this, consumer);
            case 4:
                return g.a(this, consumer);
            case 5:
                return g.a(this, consumer);
        }
    }

    @Override // org.apache.commons.io.function.IOConsumer
    public final IOConsumer andThen(IOConsumer iOConsumer) {
        switch (this.kind) {
            case 0:
                return g.b(this, iOConsumer);
            case 1:
                return g.b(this, iOConsumer);
            case 2:
                return g.b(this, iOConsumer);
            case 3:
            default:
                return g.b(this, iOConsumer);
            case 4:
                return g.b(this, iOConsumer);
            case 5:
                return g.b(this, iOConsumer);
        }
    }

    @Override // org.apache.commons.io.function.IOFunction
    public final IOFunction andThen(Function function) {
        switch (this.kind) {
            case 0:
                return g.c(this, function);
            case 1:
                return g.c(this, function);
            case 2:
                return g.c(this, function);
            case 3:
            default:
                return g.c(this, function);
            case 4:
                return g.c(this, function);
            case 5:
                return g.c(this, function);
        }
    }

    /**
     * The only four-argument composition; it delegates to QuadFunctions.andThen with no switch on
     * kind.
     */
    @Override // org.apache.commons.io.function.IOQuadFunction
    public final IOQuadFunction andThen_3(IOFunction iOFunction) {
        return QuadFunctions.andThen(this, iOFunction);
    }

    /**
     * Delegates to IOTriFunctions.andThen and, like the four-argument form, ignores kind.
     */
    @Override // org.apache.commons.io.function.IOTriFunction
    public final IOTriFunction andThen(IOFunction iOFunction) {
        return IOTriFunctions.andThen(this, iOFunction);
    }

    @Override // org.apache.commons.io.function.IOFunction
    public final IOFunction andThen_2(IOFunction iOFunction) {
        switch (this.kind) {
            case 0:
                return g.d(this, iOFunction);
            case 1:
                return g.d(this, iOFunction);
            case 2:
                return g.d(this, iOFunction);
            case 3:
            default:
                return g.d(this, iOFunction);
            case 4:
                return g.d(this, iOFunction);
            case 5:
                return g.d(this, iOFunction);
        }
    }

    /**
     * Casts its arguments to a directory, a prefix, a suffix and an attribute array for
     * Files.createTempFile, which returns the new file's Path. A wrong argument type throws
     * ClassCastException before any file is made.
     */
    @Override // org.apache.commons.io.function.IOQuadFunction
    public final Object apply(Object obj, Object obj2, Object obj3, Object obj4) throws IOException {
        return Files.createTempFile((Path) obj, (String) obj2, (String) obj3, (FileAttribute[]) obj4);
    }

    /**
     * Kinds 0 and 3 return a Boolean: false when nothing existed to delete, or a
     * DirectoryNotEmptyException for a non-empty directory. Kind 1 returns the link's target Path,
     * 2 returns the whole file as a byte array read into memory, 4 returns a content-type String
     * or null when none is found, and 5 returns whatever PathHelper.process gives. For example,
     * new FileOperation3(0).apply(missingPath) returns false rather than throwing.
     */
    @Override // org.apache.commons.io.function.IOFunction
    public final Object apply(Object obj) throws IOException {
        switch (this.kind) {
            case 0:
                return Files.deleteIfExists((Path) obj);
            case 1:
                return Files.readSymbolicLink((Path) obj);
            case 2:
                return Files.readAllBytes((Path) obj);
            case 3:
            default:
                // Kinds outside 0 to 5 also land here, so an unknown kind deletes the path rather
                // than failing.
                return Files.deleteIfExists((Path) obj);
            case 4:
                return Files.probeContentType((Path) obj);
            case 5:
                return PathHelper.process((Path) obj);
        }
    }

    /**
     * Casts its arguments to a parent directory, a name prefix and an attribute array for
     * Files.createTempDirectory, returning the new directory's Path.
     */
    @Override // org.apache.commons.io.function.IOTriFunction
    public final Object apply(Object obj, Object obj2, Object obj3) throws IOException {
        return Files.createTempDirectory((Path) obj, (String) obj2, (FileAttribute[]) obj3);
    }

    @Override // org.apache.commons.io.function.IOFunction
    public final IOFunction compose(Function function) {
        switch (this.kind) {
            case 0:
                return g.f(this, function);
            case 1:
                return g.f(this, function);
            case 2:
                return g.f(this, function);
            case 3:
            default:
                return g.f(this, function);
            case 4:
                return g.f(this, function);
            case 5:
                return g.f(this, function);
        }
    }

    @Override // org.apache.commons.io.function.IOFunction
    public final IOFunction compose(IOFunction iOFunction) {
        switch (this.kind) {
            case 0:
                return g.g(this, iOFunction);
            case 1:
                return g.g(this, iOFunction);
            case 2:
                return g.g(this, iOFunction);
            case 3:
            default:
                return g.g(this, iOFunction);
            case 4:
                return g.g(this, iOFunction);
            case 5:
                return g.g(this, iOFunction);
        }
    }

    @Override // org.apache.commons.io.function.IOFunction
    public final IOSupplier compose(Supplier supplier) {
        switch (this.kind) {
            case 0:
                return g.h(this, supplier);
            case 1:
                return g.h(this, supplier);
            case 2:
                return g.h(this, supplier);
            case 3:
            default:
                return g.h(this, supplier);
            case 4:
                return g.h(this, supplier);
            case 5:
                return g.h(this, supplier);
        }
    }

    @Override // org.apache.commons.io.function.IOFunction
    public final IOSupplier compose(IOSupplier iOSupplier) {
        switch (this.kind) {
            case 0:
                return g.i(this, iOSupplier);
            case 1:
                return g.i(this, iOSupplier);
            case 2:
                return g.i(this, iOSupplier);
            case 3:
            default:
                return g.i(this, iOSupplier);
            case 4:
                return g.i(this, iOSupplier);
            case 5:
                return g.i(this, iOSupplier);
        }
    }
}
