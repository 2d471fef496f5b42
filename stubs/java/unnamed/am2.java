/*
 * Plain stand-in: replaces Firebase executor qualifier annotation (Background/Lightweight) (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class am2 {

}
