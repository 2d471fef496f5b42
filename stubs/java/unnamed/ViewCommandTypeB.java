/*
 * GEN stand-in for ViewCommandTypeB
 */
package unnamed;

public class ViewCommandTypeB {

}
