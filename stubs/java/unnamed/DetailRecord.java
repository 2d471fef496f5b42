/*
 * Plain stand-in: replaces datatransport encoded record type (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class DetailRecord {

}
