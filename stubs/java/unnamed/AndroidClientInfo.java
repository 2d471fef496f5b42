/*
 * Plain stand-in: replaces datatransport CCT AndroidClientInfo (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class AndroidClientInfo {

}
