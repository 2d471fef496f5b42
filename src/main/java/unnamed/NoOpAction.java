/*
 * The release action of a media dialog before it holds a video: there is nothing to release.
 * A video's own release action replaces it.
 */
package unnamed;

public final class NoOpAction implements ActionSupplier {
    public final int kind;

    public NoOpAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
