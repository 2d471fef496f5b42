/*
 * Plain stand-in: replaces datatransport client info record (encoder registered) (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class InfoRecord {

}
