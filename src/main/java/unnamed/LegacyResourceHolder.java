package unnamed;

/**
 * Kept only for compatibility; it adds no members of its own.
 */
@Deprecated
public abstract class LegacyResourceHolder<ResourceT> implements ResourceTarget<ResourceT> {
}
