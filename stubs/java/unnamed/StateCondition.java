/*
 * Replaces the renamed constraint-tracker condition: whether a tracker value holds work back, and
 * the value now.
 */
package unnamed;

public interface StateCondition {
    boolean matches(Object value);

    Object currentValue();
}
