/*
 * Contract for turning input data into a TransformResult under TransformOptions.
 */
package unnamed;

public interface Transformer2<T, V> {

    TransformResult transform(Object data, TransformOptions options);
}
