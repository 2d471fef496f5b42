/*
 * GEN stand-in for ViewInsets
 */
package unnamed;

public class ViewInsets {

}
