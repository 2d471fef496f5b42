/*
 * GEN stand-in for ResultFactory
 */
package unnamed;

public class ResultFactory {

}
