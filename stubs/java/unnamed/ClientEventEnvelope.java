/*
 * Plain stand-in: replaces Firebase messaging client event envelope (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class ClientEventEnvelope {
    public Object event;
}
