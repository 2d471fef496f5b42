/*
 * GEN stand-in for AppViewModel
 */
package unnamed;

public class AppViewModel {

}
