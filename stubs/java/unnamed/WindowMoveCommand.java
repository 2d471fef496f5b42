/*
 * Plain stand-in: replaces AccessibilityViewCommand MoveWindowArguments (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class WindowMoveCommand {

}
