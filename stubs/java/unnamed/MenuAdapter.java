/*
 * GEN stand-in for MenuAdapter
 */
package unnamed;

public class MenuAdapter {

}
