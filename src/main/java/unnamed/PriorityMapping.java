/*
 * Two-way mapping between Priority constants and small integer codes, built once in a static
 * block. priorityToValue is the source table and valueToPriority is filled as its inverse. Both
 * lookups throw on an unmapped input instead of returning a default.
 */
package unnamed;

import android.util.SparseArray;

import java.util.HashMap;

public final class PriorityMapping {
  public static final SparseArray<Priority> valueToPriority = new SparseArray<>();
  public static final HashMap<Priority, Integer> priorityToValue;
  static {
    priorityToValue =
        new HashMap<>();
    priorityToValue.put(Priority.DEFAULT, 0);
    priorityToValue.put(Priority.VERY_LOW, 1);
    priorityToValue.put(Priority.HIGHEST, 2);
    // Keys arrive in HashMap order, not numeric order; SparseArray.append still places an
    // out-of-order key correctly.
    for (Priority priority : priorityToValue.keySet()) {
      valueToPriority.append(priorityToValue.get(priority), priority);
    }
  }

  public static int priorityValue(Priority priority) {
    Integer priorityValue = priorityToValue.get(priority);
    if (priorityValue == null) {
      // Only DEFAULT, VERY_LOW and HIGHEST are mapped, so any other Priority reaches this throw.
      throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
    }
    return priorityValue;
  }

  public static Priority priorityFromValue(int value) {
    Priority priority = valueToPriority.get(value);
    if (priority == null) {
      // e.g. 2 returns HIGHEST, while 3 or -1 throws here.
      throw new IllegalArgumentException("Unknown Priority for value " + value);
    }
    return priority;
  }
}
