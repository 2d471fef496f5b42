/*
 * Plain stand-in: replaces AccessibilityViewCommand arguments class (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class ViewCommandTypeB {

}
