/*
 * GEN stand-in for HtmlMovementCommand
 */
package unnamed;

public class HtmlMovementCommand {

}
