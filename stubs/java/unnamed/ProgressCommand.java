/*
 * GEN stand-in for ProgressCommand
 */
package unnamed;

public class ProgressCommand {

}
