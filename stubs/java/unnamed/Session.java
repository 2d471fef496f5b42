/*
 * Plain stand-in: replaces object returned by owner interface getter; likely ViewModelStore (renamed) (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class Session {

}
