/*
 * Plain stand-in: replaces CoordinatorLayout.LayoutParams (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class BehaviorLayoutParams {

}
