/*
 * Stand-in for the value of Compose's semantics Error property.
 * it does no drawing, layout or composing work.
 */
package unnamed;

public enum ErrorSeverity {
    Error;
}
