/*
 * A text input's container and its field, as built together by the UI factory.
 */
package unnamed;

public final class ViewPair {
    public final Object first;
    public final Object second;

    public ViewPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
