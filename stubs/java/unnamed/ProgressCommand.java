/*
 * Plain stand-in: replaces androidx.core AccessibilityViewCommand set-progress arguments (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class ProgressCommand {

}
