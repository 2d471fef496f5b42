/*
 * Plain stand-in: replaces Firebase UserAgentPublisher for heartbeat agent string (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class AgentSource {

    public Object getAgent() {
        return null;
    }
}
