/*
 * GEN stand-in for ContextHelper
 */
package unnamed;

public class ContextHelper {

    public static int checkSelfPermission(SyromexMessagingService p0, String p1) {
        return 0;
    }
}
