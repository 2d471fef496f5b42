/*
 * GEN stand-in for NewInstanceHandlers
 */
package unnamed;

public class NewInstanceHandlers {
    public static Object full;
    public static Object lite;
}
