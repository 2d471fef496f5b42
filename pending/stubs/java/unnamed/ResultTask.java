/*
 * GEN stand-in for ResultTask
 */
package unnamed;

public class ResultTask {

}
