/*
 * Plain stand-in: replaces Play services API client event (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class ClientEvent {

    public ClientEvent(int p0, int p1, int p2, long p3, long p4, Object p5, Object p6, int p7, int p8) {
    }

    protected ClientEvent() {
    }
}
