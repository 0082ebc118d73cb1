/*
 * Binds a FileSystem and a character into an IntUnaryOperator, so the pair can be used wherever a
 * one-argument int function is expected.
 */
package unnamed;

import j$.util.function.IntUnaryOperator$_CC;

import java.util.function.IntUnaryOperator;

import org.apache.commons.io.FileSystem;

public final class FileSystemCharOperator
implements IntUnaryOperator {
    public final FileSystem fileSystem;
    public final char character;

    public FileSystemCharOperator(FileSystem fileSystem, char character) {
        this.fileSystem = fileSystem;
        this.character = character;
    }

    @Override
    public final int applyAsInt(int n) {
        // Each input is passed with both bound fields to the static FileSystem.a; the operator
        // keeps no state between calls.
        return FileSystem.a(this.fileSystem, this.character, n);
    }

    @Override
    public final IntUnaryOperator andThen(IntUnaryOperator intUnaryOperator) {
        return IntUnaryOperator$_CC.$default$andThen(this, intUnaryOperator);
    }

    @Override
    public final IntUnaryOperator compose(IntUnaryOperator intUnaryOperator) {
        return IntUnaryOperator$_CC.$default$compose(this, intUnaryOperator);
    }
}
