/*
 * Replaces the renamed Compose Orientation under the name the callers use; it is the Orientation
 * stand-in itself, so vm1.Horizontal is Orientation.Horizontal.
 */
package unnamed;

public class vm1 extends Orientation {
}
