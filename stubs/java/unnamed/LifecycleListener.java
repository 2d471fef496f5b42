/*
 * Plain stand-in: replaces lifecycle observer adapted to event observer (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class LifecycleListener {

}
