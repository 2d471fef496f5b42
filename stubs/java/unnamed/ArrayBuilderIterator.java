/*
 * Stand-in for a renamed Jetpack Compose class (ArrayBuilderIterator): only the members the app's files use;
 * it does no drawing, layout or composing work.
 */
package unnamed;

public class ArrayBuilderIterator {
    public ArrayBuilderIterator(int p0) {
    }
    public int getSize() { return 0; }
    public Object get(int p0) { return null; }
    public java.util.List subList(int p0, int p1) { return null; }
}
