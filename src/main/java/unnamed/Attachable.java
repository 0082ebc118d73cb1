/*
 * Contract for objects that can be attached to another Attachable.
 */
package unnamed;

public interface Attachable {

  void attachTo(Attachable other);
}
