/*
 * Plain stand-in: replaces appcompat popup menu adapter (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class MenuAdapter {

}
