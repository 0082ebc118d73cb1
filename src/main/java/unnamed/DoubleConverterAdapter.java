package unnamed;

/**
 * Maps values through the wrapped converter in both directions.
 */
public final class DoubleConverterAdapter extends DoubleMapper {

  /**
   * Must be assigned before either mapping call, since both read it without a null check.
   */
  public UnitConverter converter;

  @Override
  public final double toForward(double value) {
    return this.converter.forward(value);
  }

  @Override
  public final double toInverse(double value) {
    return this.converter.inverse(value);
  }
}
