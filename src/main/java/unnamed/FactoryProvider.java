/*
 * Supplier selected by kind. It returns a fresh AdItem, or a fresh PathSegmentExtractor over a new
 * PathMeasure, on each call, or else null or Unit.
 */
package unnamed;

import android.graphics.PathMeasure;

public final class FactoryProvider extends ArityLambda implements ActionSupplier {

    /**
     * Shared instances for each kind, all passing 0 to ArityLambda.
     */
    public static final FactoryProvider KIND_COMPONENT = new FactoryProvider(0, 0);
    public static final FactoryProvider KIND_PATH_MEASURE = new FactoryProvider(0, 1);
    public static final FactoryProvider KIND_NULL = new FactoryProvider(0, 2);
    public static final FactoryProvider KIND_UNIT = new FactoryProvider(0, 3);
    public final int kind;

    public FactoryProvider(int base, int kind) {
        super(base);
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return new AdItem(3);
            case 1:
                return new PathSegmentExtractor(new PathMeasure());
            case 2:
                return null;
            // Any kind above 2, including KIND_UNIT's 3, returns Unit.
            default:
                return Unit.INSTANCE;
        }
    }
}
