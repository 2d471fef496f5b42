/*
 * Replaces a renamed kotlin Continuation parameter/field type (see Continuation).
 */
package unnamed;

public interface SuspendHandle extends Continuation {
}
