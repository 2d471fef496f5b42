/*
 * Plain stand-in: replaces Firebase messaging client event envelope (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class ClientEventEnvelope {
    public Object event;

    public ClientEventEnvelope() {
    }

    /** Wraps one delivery-metrics event (AppUiHelper.kt builds it so). */
    public ClientEventEnvelope(Object event) {
        this.event = event;
    }
}
