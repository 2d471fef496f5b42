/*
 * GEN stand-in for ExecutorOptions
 */
package unnamed;

public class ExecutorOptions {

}
