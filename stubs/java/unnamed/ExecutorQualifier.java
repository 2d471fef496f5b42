/*
 * GEN stand-in for ExecutorQualifier
 */
package unnamed;

public class ExecutorQualifier {

}
