package unnamed;

/**
 * Marker combining DeclarationContainer and Annotated; it adds no members.
 */
public interface ItemSource<T> extends DeclarationContainer, Annotated {

}
