/*
 * Plain stand-in: replaces Material TextInputLayout clear-text end icon delegate (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class ClearIconAnimationDelegate extends IconAnimationDelegate {

}
