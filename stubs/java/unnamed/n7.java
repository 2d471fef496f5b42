/*
 * Plain stand-in: replaces datatransport AndroidClientInfo abstract base (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class n7 {

}
