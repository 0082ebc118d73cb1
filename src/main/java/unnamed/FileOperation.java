/*
 * Wraps java.nio.file.Files calls in one Commons IO functional object whose operationId picks the
 * call. The one-, three- and four-argument apply methods each switch on that id and cast their
 * arguments to the types the chosen Files method needs, so the id and the arity used must match.
 * The andThen and compose overloads delegate to Commons IO helpers to chain this function with
 * others.
 */
package unnamed;

import java.io.IOException;
import java.nio.file.CopyOption;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.OpenOption;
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

public final class FileOperation implements IOQuadFunction, IOFunction, IOTriFunction {
    // Selects which Files operation this instance performs
    public final int operationId;

    public FileOperation(int i) {
        this.operationId = i;
    }

    @Override
    public final IOConsumer andThen(Consumer consumer) {
        int i = this.operationId;
        return org.apache.commons.io.function.g.a(this, consumer);
    }

    /**
     * Ids 1, 7, 9 and 10 pick their own calls; any other id, including those meant for the
     * three-argument form, opens a directory stream.
     */
    @Override
    public final Object apply(Object obj) throws IOException {
        int i = this.operationId;
        Path path = (Path) obj;
        switch (i) {
            case 1:
                return Files.readAllLines(path);
            case 7:
                return Files.isHidden(path);
            case 9:
                return PathReaders.read(path);
            case 10:
                return Files.newBufferedReader(path);
            default:
                return Files.newDirectoryStream(path);
        }
    }

    @Override
    public final Function asFunction() {
        // Every branch returns the same conversion, so the id has no effect here.
        switch (this.operationId) {
            case 1:
                return org.apache.commons.io.function.g.e(this);
            case 7:
                return org.apache.commons.io.function.g.e(this);
            case 9:
                return org.apache.commons.io.function.g.e(this);
            case 10:
                return org.apache.commons.io.function.g.e(this);
            default:
                return org.apache.commons.io.function.g.e(this);
        }
    }

    @Override
    public final IOFunction compose(Function function) {
        int i = this.operationId;
        return org.apache.commons.io.function.g.f(this, function);
    }

    @Override
    public final IOConsumer andThen(IOConsumer iOConsumer) {
        int i = this.operationId;
        return org.apache.commons.io.function.g.b(this, iOConsumer);
    }

    /**
     * Arguments are cast without checks, so a wrong type for the chosen id throws
     * ClassCastException; options arrive as arrays, e.g. id 13 copies obj to obj2 with the
     * CopyOption[] in obj3.
     */
    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) throws IOException {
        switch (this.operationId) {
            case 2:
                return Files.move((Path) obj, (Path) obj2, (CopyOption[]) obj3);
            case 3:
                return Files.createTempFile((String) obj, (String) obj2, (FileAttribute[]) obj3);
            case 4:
                return Files.write((Path) obj, (byte[]) obj2, (OpenOption[]) obj3);
            case 5:
                return Files.createSymbolicLink((Path) obj, (Path) obj2, (FileAttribute[]) obj3);
            case 6:
                return Files.readAttributes((Path) obj, (String) obj2, (LinkOption[]) obj3);
            case 8:
                return Files.getAttribute((Path) obj, (String) obj2, (LinkOption[]) obj3);
            case 11:
                return Files.readAttributes((Path) obj, (Class) obj2, (LinkOption[]) obj3);
            case 13:
                return Files.copy((Path) obj, (Path) obj2, (CopyOption[]) obj3);
            // Any id not listed, including 1 or 7, falls back to the same class-based
            // readAttributes call as id 11.
            default:
                return Files.readAttributes((Path) obj, (Class) obj2, (LinkOption[]) obj3);
        }
    }

    @Override
    public final IOFunction compose(IOFunction iOFunction) {
        int i = this.operationId;
        return org.apache.commons.io.function.g.g(this, iOFunction);
    }

    @Override
    public final IOFunction andThen(Function function) {
        int i = this.operationId;
        return org.apache.commons.io.function.g.c(this, function);
    }

    /**
     * Ignores operationId: the four-argument form always sets one file attribute and returns what
     * Files.setAttribute returns, the path.
     */
    @Override
    public final Object apply(Object obj, Object obj2, Object obj3, Object obj4) throws IOException {
        return Files.setAttribute((Path) obj, (String) obj2, obj3, (LinkOption[]) obj4);
    }

    @Override
    public final IOSupplier compose(Supplier supplier) {
        int i = this.operationId;
        return org.apache.commons.io.function.g.h(this, supplier);
    }

    @Override
    public final IOFunction andThen_2(IOFunction iOFunction) {
        int i = this.operationId;
        return org.apache.commons.io.function.g.d(this, iOFunction);
    }

    @Override
    public final IOSupplier compose(IOSupplier iOSupplier) {
        int i = this.operationId;
        return org.apache.commons.io.function.g.i(this, iOSupplier);
    }

    /**
     * Uses this object as the four-argument first stage, with its output passed to iOFunction
     * through QuadFunctions.
     */
    @Override
    public final IOQuadFunction andThen_3(IOFunction iOFunction) {
        return QuadFunctions.andThen(this, iOFunction);
    }

    @Override
    public final IOTriFunction andThen(IOFunction iOFunction) {
        int i = this.operationId;
        return IOTriFunctions.andThen(this, iOFunction);
    }
}
