/*
 * Lets observers of type LifecycleListener2 be registered and later unregistered.
 */
package unnamed;

public interface LifecycleOwner {
   void addObserver(LifecycleListener2 observer);

   void removeObserver(LifecycleListener2 observer);
}
