/*
 * Stand-in for Compose's FocusDirection value class.
 */
package unnamed;

public class KeyDirection {
    public int value;
    public KeyDirection(int p0) {
        this.value = p0;
    }
}
