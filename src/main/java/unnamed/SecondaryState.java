/*
 * Second component of a StatePair2.
 */
package unnamed;

public class SecondaryState {
}
