/*
 * Stand-in for a renamed Jetpack Compose class (packs Constraints into long): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class ConstraintsPacker {
    public static long pack(int p0, int p1, int p2, int p3) { return 0; }
}
