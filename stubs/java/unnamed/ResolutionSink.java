/*
 * Replaces the renamed androidx.work constraint listener: receives the constraints state.
 */
package unnamed;

public interface ResolutionSink {
    void apply(Resolution resolution);
}
