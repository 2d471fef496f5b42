/*
 * A value store held twice by StoreHolder2 (the last value put).
 */
package unnamed;

public final class Store {
    public volatile Object value;
}
