/*
 * Stands in for the type of a local saved across a suspension by the orphan resume frame
 * CallbackState (its callbackHolder field); nothing constructs that frame, and no code reads the
 * saved value.
 */
package unnamed;

public interface CallbackHolder {
}
