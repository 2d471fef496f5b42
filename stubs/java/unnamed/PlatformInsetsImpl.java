/*
 * GEN stand-in for PlatformInsetsImpl
 */
package unnamed;

public class PlatformInsetsImpl {
    public Object platformInsets;
}
