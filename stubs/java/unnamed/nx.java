/*
 * Plain stand-in: replaces datatransport ClientInfo (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public interface nx {

}
