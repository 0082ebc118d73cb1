/*
 * Turns an IOSpliterator's tryAdvance into an IOFunction. apply casts its argument to an
 * IOConsumer, passes it to tryAdvance and returns the boolean result, which tells whether an
 * element was handed to the consumer. Calling apply again and again walks the spliterator one
 * element per call until it returns false. The other methods build composed functions, consumers
 * and suppliers by passing this object to helpers in the library's function package.
 */
package unnamed;

import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOSpliterator;
import org.apache.commons.io.function.IOSupplier;

public final class SpliteratorFunction implements IOFunction
{
    public final IOSpliterator spliterator;
    
    public SpliteratorFunction(final IOSpliterator spliterator) {
        this.spliterator = spliterator;
    }
    
    /**
     * The overloads pair a plain Function or Consumer with its IO form, and the argument's static
     * type picks which one runs.
     */
    @Override
    public IOConsumer andThen(final Consumer consumer) {
        return org.apache.commons.io.function.g.a(this, consumer);
    }
    
    @Override
    public Object apply(final Object o) {
        // Each call takes at most one element and advances the shared spliterator, so the same
        // consumer can get true on one call and false on the next.
        return this.spliterator.tryAdvance((IOConsumer)o);
    }
    
    @Override
    public Function asFunction() {
        return org.apache.commons.io.function.g.e(this);
    }
    
    @Override
    public IOFunction compose(final Function function) {
        return org.apache.commons.io.function.g.f(this, function);
    }
    
    @Override
    public IOConsumer andThen(final IOConsumer ioConsumer) {
        return org.apache.commons.io.function.g.b(this, ioConsumer);
    }
    
    @Override
    public IOFunction compose(final IOFunction ioFunction) {
        return org.apache.commons.io.function.g.g(this, ioFunction);
    }
    
    @Override
    public IOFunction andThen(final Function function) {
        return org.apache.commons.io.function.g.c(this, function);
    }
    
    @Override
    public IOSupplier compose(final Supplier supplier) {
        return org.apache.commons.io.function.g.h(this, supplier);
    }
    
    @Override
    public IOFunction andThen(final IOFunction ioFunction) {
        return org.apache.commons.io.function.g.d(this, ioFunction);
    }
    
    @Override
    public IOSupplier compose(final IOSupplier ioSupplier) {
        return org.apache.commons.io.function.g.i(this, ioSupplier);
    }
}
