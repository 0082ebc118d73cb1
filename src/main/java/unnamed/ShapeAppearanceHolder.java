package unnamed;

/**
 * Implemented by classes whose shape appearance model can be set.
 */
public interface ShapeAppearanceHolder {
  /**
   * Receives the model to apply to the implementing object.
   */
  void setShapeAppearanceModel(tw2 shapeAppearanceModel);
}
