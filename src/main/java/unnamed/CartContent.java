/*
 * The lines of the shopping cart.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Objects;

public class CartContent {
    public final ArrayList items;

    public CartContent(ArrayList items) {
        this.items = items;
    }

    @Override
    public boolean equals(Object other) {
        // Any two CartContent objects, whatever their subclass, are equal when their item lists
        // are equal; Objects.equals also treats two null lists as equal.
        return other instanceof CartContent && Objects.equals(this.items, ((CartContent) other).items);
    }

    @Override
    public int hashCode() {
        // Hashes the same list that equals compares, so equal carts hash alike.
        return Objects.hashCode(this.items);
    }
}
