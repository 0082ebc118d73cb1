/*
 * Holds a primary and a secondary dependency together as one DependencyContainer binding, both
 * fixed at construction.
 */
package unnamed;

public final class DependencyHolder implements DependencyContainer.Binding {
    public final PrimaryDependency primary;
    public final SecondaryDependency secondary;

    public DependencyHolder(PrimaryDependency primary, SecondaryDependency secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
