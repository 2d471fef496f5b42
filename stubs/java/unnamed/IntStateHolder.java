/*
 * Stand-in for Compose's MutableIntState as a painter node uses it: holds an int, set when made.
 */
package unnamed;

public class IntStateHolder {
    public IntStateHolder(int p0) {
        this.value = p0;
    }
    public int value;

    public int currentValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
