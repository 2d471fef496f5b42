/*
 * GEN stand-in for ObservableToggle
 */
package unnamed;

public class ObservableToggle {

    public void dispose() {
    }

    public void setActive(boolean p0) {
    }
}
