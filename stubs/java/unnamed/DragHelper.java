/*
 * Plain stand-in: replaces ViewDragHelper of bottom/side sheet behavior (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class DragHelper {

    public boolean continueSettling() {
        return false;
    }
}
