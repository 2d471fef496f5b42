/*
 * The provinces given explicitly besides those found in the city list: none, so the province list
 * is built from the cities alone. It is an empty, unmodifiable list.
 */
package unnamed;

import java.util.AbstractList;

public final class ProvinceMapper extends AbstractList {
    public static final ProvinceMapper INSTANCE = new ProvinceMapper();

    private ProvinceMapper() {
    }

    @Override
    public final Object get(int index) {
        throw new IndexOutOfBoundsException("No explicit provinces; index " + index);
    }

    @Override
    public final int size() {
        return 0;
    }
}
