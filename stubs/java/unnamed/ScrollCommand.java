/*
 * Plain stand-in: replaces androidx.core AccessibilityViewCommand scroll-to-position arguments (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class ScrollCommand {

}
