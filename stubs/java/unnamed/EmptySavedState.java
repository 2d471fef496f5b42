/*
 * GEN stand-in for EmptySavedState
 */
package unnamed;

public class EmptySavedState {

}
