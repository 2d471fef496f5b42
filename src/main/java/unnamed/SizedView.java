/*
 * Three values kept together (Kotlin's Triple as the code uses it, ValueTriple): an icon with its
 * width and height, a stat label with its count and icon, or a text role with its JSON key and
 * label. The values are read under the names that fit each use.
 */
package unnamed;

public class SizedView extends ValueTriple {
    public final Object key;
    public final Object jsonKey;
    public final Object label;

    public SizedView(Object first, Object second, Object third) {
        super(first, second, third);
        this.key = first;
        this.jsonKey = second;
        this.label = third;
    }
}
