/*
 * GEN stand-in for ClientEventEnvelope
 */
package unnamed;

public class ClientEventEnvelope {
    public Object event;
}
