/*
 * Plain stand-in: replaces androidx.transition Visibility using overlay (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class OverlayTransition {

    public void cancel() {
    }
}
