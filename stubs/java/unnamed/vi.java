/*
 * Stand-in for the datatransport TransportImpl (renamed): a transport for one encoding. No
 * telemetry backend can be reached here, so H (send) drops the event.
 */
package unnamed;

public final class vi {
    public final Object a;
    public final Encoding b;
    public final Object c;
    public final Object d;

    public vi(Object context, Encoding encoding, Object transformer, Object runtime) {
        this.a = context;
        this.b = encoding;
        this.c = transformer;
        this.d = runtime;
    }

    /** send: telemetry is dropped. */
    public void H(TransportEvent event) {
    }
}
