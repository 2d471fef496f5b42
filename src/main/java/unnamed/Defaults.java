/*
 * Keeps a static copy of DefaultValueProvider.value taken once when this class is initialized;
 * reading BaseContextProvider.context first makes that class initialize before the copy is taken.
 */
package unnamed;

public abstract class Defaults {
    public static final DefaultValue value;
    /** The default fill draw style (see DrawStyles.DEFAULT). */
    public static final ScreenHelpers fillStyle = DrawStyles.DEFAULT;

    static {
        BaseContext context = BaseContextProvider.context;
        value = DefaultValueProvider.value;
    }
}
