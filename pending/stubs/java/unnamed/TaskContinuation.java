/*
 * GEN stand-in for TaskContinuation
 */
package unnamed;

public interface TaskContinuation {

}
