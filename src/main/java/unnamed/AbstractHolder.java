/*
 * Base for Holder types that share one static default value, wrapped from DefaultFactory(0).
 */
package unnamed;

public abstract class AbstractHolder {

    public static final LazyValue defaultValue = AppHelpers3.wrapWithDefault(new DefaultFactory(0));
}
