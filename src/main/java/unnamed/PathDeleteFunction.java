/*
 * Commons IO function that binds a path, link options and delete options. When applied to a
 * PosixFileAttributes value, it passes all four to a PathUtils helper and returns that helper's
 * result. The composition methods each hand this object to a static helper in Commons IO's
 * function package, together with the given function, consumer or supplier where there is one. The
 * option arrays are kept by reference as passed.
 */
package unnamed;

import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.attribute.PosixFileAttributes;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import org.apache.commons.io.file.DeleteOption;
import org.apache.commons.io.file.PathUtils;
import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOSupplier;

public final class PathDeleteFunction implements IOFunction {
    public final LinkOption[] linkOptions;
    public final DeleteOption[] deleteOptions;
    public final Path path;

    public PathDeleteFunction(Path path, LinkOption[] linkOptionArray, DeleteOption[] deleteOptionArray) {
        this.linkOptions = linkOptionArray;
        this.deleteOptions = deleteOptionArray;
        this.path = path;
    }

    /**
     * andThen and compose are overloaded on plain and IO functional types. The static type of the
     * argument picks the overload, so a lambda may need a cast to choose one.
     */
    @Override
    public final IOConsumer andThen(Consumer consumer) {
        return org.apache.commons.io.function.g.a(this, consumer);
    }

    @Override
    public final Object apply(Object o) {
        Path path = this.path;
        // Any non-null argument that is not a PosixFileAttributes throws ClassCastException; a
        // null argument passes the cast.
        PosixFileAttributes attributes = (PosixFileAttributes) o;
        return PathUtils.d(this.linkOptions, this.deleteOptions, path, attributes);
    }

    @Override
    public final Function asFunction() {
        return org.apache.commons.io.function.g.e(this);
    }

    @Override
    public final IOFunction compose(Function function) {
        return org.apache.commons.io.function.g.f(this, function);
    }

    @Override
    public final IOConsumer andThen(IOConsumer iOConsumer) {
        return org.apache.commons.io.function.g.b(this, iOConsumer);
    }

    @Override
    public final IOFunction compose(IOFunction iOFunction) {
        return org.apache.commons.io.function.g.g(this, iOFunction);
    }

    @Override
    public final IOFunction andThen(Function function) {
        return org.apache.commons.io.function.g.c(this, function);
    }

    @Override
    public final IOSupplier compose(Supplier supplier) {
        return org.apache.commons.io.function.g.h(this, supplier);
    }

    @Override
    public final IOFunction andThen(IOFunction iOFunction) {
        return org.apache.commons.io.function.g.d(this, iOFunction);
    }

    @Override
    public final IOSupplier compose(IOSupplier iOSupplier) {
        return org.apache.commons.io.function.g.i(this, iOSupplier);
    }
}
