/*
 * GEN stand-in for ScrollCommand
 */
package unnamed;

public class ScrollCommand {

}
