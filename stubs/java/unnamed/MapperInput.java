/*
 * Stand-in for a renamed Jetpack Compose class (rememberSaveable SaveableHolder (saver, value)): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class MapperInput extends MapContext {
    public Mapper mapper;
    public Object value;
}
