/*
 * Deferred action that closes the host's session state by clearing its active flag and storing the
 * captured start and end values. It then hands that state to the listener currently set on the
 * session's source.
 */
package unnamed;

public final class SessionResetAction extends Lambda implements ActionSupplier {

    public final SessionHolder session;
    public final LayoutHost owner;
    public final long start;
    public final long end;

    public SessionResetAction(LayoutHost layoutHost, long j, long j2, SessionHolder sessionHolder) {
        super(0);
        this.owner = layoutHost;
        this.start = j;
        this.end = j2;
        this.session = sessionHolder;
    }

    @Override
    public final Object invoke() {
        LayoutHost layoutHost = this.owner;
        layoutHost.getSessionState().active = false;
        layoutHost.getSessionState().start = this.start;
        layoutHost.getSessionState().end = this.end;
        // The listener is looked up when invoke runs, not at construction, so a listener set later
        // is still reached; a null listener means no notification.
        Callback onResult = this.session.source.getListener();
        if (onResult != null) {
            onResult.invoke(layoutHost.getSessionState());
        }
        return Unit.INSTANCE;
    }
}
