/*
 * Stand-in for the shipped build's merged view-model factories (renamed), by kind: kind 2 makes
 * the SavedStateHandlesVM (z22) that getSavedStateHandlesVM asks for.
 */
package unnamed;

public final class jr0 implements ViewModelFactory {
    public final int kind;

    public jr0(int kind) {
        this.kind = kind;
    }

    @Override
    public BaseFragment createWithExtras(Class modelClass, CopiedLinkedMap extras) {
        if (kind == 2) {
            return new z22();
        }
        return ViewModelFactory.super.createWithExtras(modelClass, extras);
    }
}
