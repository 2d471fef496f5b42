/*
 * Plain stand-in: replaces androidx.activity back callback toggled by lifecycle (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class ObservableToggle {

    public void dispose() {
    }

    public void setActive(boolean p0) {
    }
}
