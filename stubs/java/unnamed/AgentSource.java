/*
 * GEN stand-in for AgentSource
 */
package unnamed;

public class AgentSource {

    public Object getAgent() {
        return null;
    }
}
