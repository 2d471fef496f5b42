/*
 * GEN stand-in for TouchExplorationListenerAdapter
 */
package unnamed;

public class TouchExplorationListenerAdapter {

    public TouchExplorationListenerAdapter(MultiModeHandler p0) {
    }

    protected TouchExplorationListenerAdapter() {
    }
}
