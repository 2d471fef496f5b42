/*
 * Stand-in for a renamed Jetpack Compose class (persistent vector iterator (trie + tail)).
 * Compose composes nothing in this app, so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

import java.util.ListIterator;

public class WaveFeedbackHolder2 implements ListIterator {
    public WaveFeedbackHolder2() {
    }
    public WaveFeedbackHolder2(Object p0, Object p1, int p2, int p3, int p4) {
    }
}
