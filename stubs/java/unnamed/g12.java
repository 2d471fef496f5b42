/*
 * Stand-in for a renamed Jetpack Compose class (RoundRect): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class g12 {
    public float a;
    public float b;
    public float c;
    public float d;
    public long e;
    public long f;
    public long g;
    public long h;
}
