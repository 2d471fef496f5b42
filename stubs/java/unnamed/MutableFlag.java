/*
 * Replaces the Compose MutableState<Boolean> that records whether emoji support has loaded; it
 * holds the flag last set.
 */
package unnamed;

public class MutableFlag {
    public boolean value;

    public void setValue(boolean value) {
        this.value = value;
    }
}
