/*
 * GEN stand-in for ViewModelFactory
 */
package unnamed;

public class ViewModelFactory {

}
