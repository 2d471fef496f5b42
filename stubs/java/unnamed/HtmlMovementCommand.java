/*
 * Plain stand-in: replaces androidx.core accessibility HTML movement command arguments (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class HtmlMovementCommand {

}
