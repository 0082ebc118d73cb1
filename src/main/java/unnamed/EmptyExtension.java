package unnamed;

/**
 * A BaseExtension that adds and overrides nothing, so it behaves exactly as its base.
 */
public class EmptyExtension extends BaseExtension {

}
