/*
 * Stand-in for Compose's merged border-drawing lambdas (draw-with-content blocks); they draw nothing.
 */
package unnamed;

public class ImageTask implements Callback {
    public final int kind;
    public final Object target;
    public final FontProvider provider;

    public ImageTask(int kind, Object target, FontProvider provider) {
        this.kind = kind;
        this.target = target;
        this.provider = provider;
    }

    @Override
    public Object invoke(Object drawScope) {
        return Unit.INSTANCE;
    }
}
