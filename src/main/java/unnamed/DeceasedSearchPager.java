/*
 * View-model factory for one view-model class: asked for that class it builds the view model with
 * its initializer; any other class is refused.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DeceasedSearchPager implements ViewModelFactory {
    public final Class modelClass;
    public final Function0 initializer;

    public DeceasedSearchPager(Class modelClass, Function0 initializer) {
        this.modelClass = modelClass;
        this.initializer = initializer;
    }

    @Override
    public final BaseFragment create2(Class requested) {
        if (!this.modelClass.isAssignableFrom(requested) && !requested.isAssignableFrom(this.modelClass)) {
            throw new IllegalArgumentException("Unknown view model class " + requested.getName());
        }
        return (BaseFragment) this.initializer.invoke();
    }
}
