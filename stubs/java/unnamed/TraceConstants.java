/*
 * GEN stand-in for TraceConstants
 */
package unnamed;

public class TraceConstants {
    public static int ID;
}
