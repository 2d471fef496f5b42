/*
 * Plain stand-in: replaces messaging client event record for encoding (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class EventRecord {
    public Object eventsDroppedCount;
    public Object reason;
}
