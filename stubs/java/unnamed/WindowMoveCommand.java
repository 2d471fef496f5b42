/*
 * GEN stand-in for WindowMoveCommand
 */
package unnamed;

public class WindowMoveCommand {

}
