/*
 * Plain stand-in: replaces appcompat menu builder/controller (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class Controller {

}
