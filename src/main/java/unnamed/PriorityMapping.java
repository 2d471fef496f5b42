/*
 * Two-way mapping between Priority constants and small integers, built once when the class loads.
 * A lookup that misses is reported and returns a fallback.
 */
package unnamed;

import android.util.SparseArray;

import java.util.HashMap;

public abstract class PriorityMapping {
  public static final HashMap<Priority, Integer> valueByPriority;
  public static final SparseArray<Priority> priorityByValue;

  static {
    valueByPriority = new HashMap<>();
    priorityByValue = new SparseArray<>();
    valueByPriority.put(Priority.DEFAULT, 0);
    valueByPriority.put(Priority.VERY_LOW, 1);
    valueByPriority.put(Priority.HIGHEST, 2);
    // The reverse table is built from the forward one, so the two always agree; for example,
    // HIGHEST maps to 2 and 2 maps back to HIGHEST.
    for (Priority priority : valueByPriority.keySet()) {
      int value = valueByPriority.get(priority);
      priorityByValue.append(value, priority);
    }
  }

  public static int toValue(Priority priority) {
    Integer value = valueByPriority.get(priority);
    if (value != null) {
      return value;
    }

    ErrorReporter.reportMissing(priority, "PriorityMapping is missing known Priority value ");
    // An unmapped priority falls back to 0, the same value as DEFAULT.
    return 0;
  }

  public static Priority toPriority(int priority) {
    Priority result = priorityByValue.get(priority);
    if (result != null) {
      return result;
    }

    ErrorReporter.reportUnknown(CommonHelpers.concat("Unknown Priority for value ", priority));
    // Unknown values return null, so callers must handle null.
    return null;
  }
}
