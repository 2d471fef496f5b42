/*
 * Gives a shared list built with argument 0, and a new list on every create call.
 */
package unnamed;

public abstract class ObjectListFactory {
    public static final GrowableObjectList defaultInstance = new GrowableObjectList(0);

    public static final GrowableObjectList create() {
        return new GrowableObjectList();
    }
}
