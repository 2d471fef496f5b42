/*
 * GEN stand-in for ActionMenuItem
 */
package unnamed;

public class ActionMenuItem {

}
