/*
 * GEN stand-in for ResourceHolder2
 */
package unnamed;

public class ResourceHolder2 {
    public static ResourceKey keyA;
    public static ResourceKey keyC;
}
