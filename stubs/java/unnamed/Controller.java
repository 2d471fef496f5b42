/*
 * GEN stand-in for Controller
 */
package unnamed;

public class Controller {

}
