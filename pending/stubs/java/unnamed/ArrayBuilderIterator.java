/*
 * Stand-in for a renamed Jetpack Compose class (ArrayBuilderIterator): only the members the app's files use;
 * it does no drawing, layout or composing work.
 */
package unnamed;

public class ArrayBuilderIterator {
    public ArrayBuilderIterator(int p0) {
    }
}
