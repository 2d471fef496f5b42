/*
 * Replaces Kotlin runtime helpers under the name the callers use (Kotlin asSequence helpers). Each
 * method does what the Kotlin standard library function does, handing on to kotlin-stdlib where
 * it has the function.
 */
package unnamed;

public class SequenceHelpers {
    public SequenceHelpers() {
    }


}
