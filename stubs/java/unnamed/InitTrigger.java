/*
 * GEN stand-in for InitTrigger
 */
package unnamed;

public class InitTrigger {
    public static int value;
}
