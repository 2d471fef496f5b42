/*
 * Type of the static default value Defaults keeps.
 */
package unnamed;

public class DefaultValue {
}
