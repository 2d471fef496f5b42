/*
 * Stand-in for the value of Compose's semantics Error property.
 */
package unnamed;

public enum ErrorSeverity {
    Error;
}
