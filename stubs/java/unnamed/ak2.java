/*
 * Plain stand-in: replaces androidx.transition TransitionListenerAdapter (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class ak2 {

}
