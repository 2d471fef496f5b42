/*
 * GEN stand-in for EventScheduler
 */
package unnamed;

import java.util.logging.Logger;

public class EventScheduler {
    public static Logger LOGGER;
    public Object backendRegistry;
    public Object guard;
}
