/*
 * Transformer that returns the same value instance it receives, unchanged.
 */
package unnamed;

public final class IdentityTransformer implements Transformer {
    @Override
    public final Value transform(Value value) {
        return value;
    }
}
