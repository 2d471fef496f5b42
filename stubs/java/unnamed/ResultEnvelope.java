/*
 * Plain stand-in: replaces Play services telemetry method invocation envelope (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class ResultEnvelope {

    public ResultEnvelope(ClientEvent p0, int p1, int p2, int p3) {
    }

    protected ResultEnvelope() {
    }
}
