package unnamed;

import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * Implemented by classes whose shape appearance model can be set.
 */
public interface ShapeAppearanceHolder {
  /**
   * Receives the model to apply to the implementing object.
   */
  void setShapeAppearanceModel(ShapeAppearanceModel shapeAppearanceModel);
}
