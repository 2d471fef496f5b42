/*
 * Replaces a renamed type that a compiled suspend-function frame saves one of its locals as across
 * a suspension (the frame only stores and reads it back).
 */
package unnamed;

public interface SuspendSlot {
}
