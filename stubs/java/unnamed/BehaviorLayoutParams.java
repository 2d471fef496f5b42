/*
 * GEN stand-in for BehaviorLayoutParams
 */
package unnamed;

public class BehaviorLayoutParams {

}
