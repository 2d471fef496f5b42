/*
 * GEN stand-in for FailureListener
 */
package unnamed;

public class FailureListener {

}
