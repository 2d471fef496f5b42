/*
 * GEN stand-in for EventRecord
 */
package unnamed;

public class EventRecord {
    public Object eventsDroppedCount;
    public Object reason;
}
