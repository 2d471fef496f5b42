/*
 * GEN stand-in for ResultEnvelope
 */
package unnamed;

public class ResultEnvelope {

    public ResultEnvelope(ClientEvent p0, int p1, int p2, int p3) {
    }

    protected ResultEnvelope() {
    }
}
