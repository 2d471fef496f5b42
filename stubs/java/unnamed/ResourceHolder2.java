/*
 * Plain stand-in: replaces androidx.core TextDirectionHeuristicsCompat constants (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class ResourceHolder2 {
    public static ResourceKey keyA;
    public static ResourceKey keyC;
}
