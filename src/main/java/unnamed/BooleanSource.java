/*
 * One method that supplies a boolean value when asked.
 */
package unnamed;

public interface BooleanSource {
    boolean value();
}
