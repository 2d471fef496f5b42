/*
 * GEN stand-in for ExecutorKind
 */
package unnamed;

public class ExecutorKind {

}
