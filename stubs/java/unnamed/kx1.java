/*
 * Stand-in for a renamed Jetpack Compose class (kx1): only the members the app's files use;
 * it does no drawing, layout or composing work.
 */
package unnamed;

public class kx1 {
    public float a;
    public float b;
    public float c;
    public float d;
}
