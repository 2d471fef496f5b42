/*
 * Plain stand-in: replaces Play services ConnectionResult/status detail (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class StatusMessage {
    public int code;
}
