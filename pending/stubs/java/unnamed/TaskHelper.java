/*
 * GEN stand-in for TaskHelper
 */
package unnamed;

import java.io.IOException;

public class TaskHelper {

    public static Object forException(Exception p0) {
        return null;
    }

    public static Object forException(IOException p0) {
        return null;
    }
}
