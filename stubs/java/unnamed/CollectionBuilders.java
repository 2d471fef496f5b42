/*
 * Replaces Kotlin's buildList support (CollectionsKt.createListBuilder/build) and listOf(vararg)
 * under the names the callers use.
 */
package unnamed;

import java.util.List;

public final class CollectionBuilders {
    private CollectionBuilders() {
    }

    public static ItemBuilder newSetBuilder() {
        return new ItemBuilder();
    }

    public static List build(ItemBuilder builder) {
        return builder.build();
    }

    public static List listOfItems(Object[] elements) {
        return CollectionSupport.listOf(elements);
    }
}
