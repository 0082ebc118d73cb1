/*
 * Marker interface that joins KDeclarationContainer with Annotated and adds no members.
 */
package unnamed;

import kotlin.reflect.KDeclarationContainer;

public interface ItemSource<T> extends KDeclarationContainer, Annotated {

}
