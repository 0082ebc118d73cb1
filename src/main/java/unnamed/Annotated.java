package unnamed;

import java.lang.annotation.Annotation;
import java.util.List;

/**
 * An element that carries annotations.
 */
public interface Annotated {

    /**
     * Returns the annotations present on this element.
     */
    public List<Annotation> getAnnotations();
}
