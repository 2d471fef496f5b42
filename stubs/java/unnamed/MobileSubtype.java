/*
 * Plain stand-in: replaces datatransport NetworkConnectionInfo.MobileSubtype enum (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class MobileSubtype {

}
