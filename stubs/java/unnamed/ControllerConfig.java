/*
 * Replaces the renamed constraint-controller listener type paired with a controller (see
 * ResolutionSink).
 */
package unnamed;

public interface ControllerConfig extends ResolutionSink {
}
