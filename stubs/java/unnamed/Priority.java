/*
 * Stand-in for datatransport's Priority of a telemetry event.
 */
package unnamed;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
