/*
 * Receives the value a finished job leaves behind: SwitchTask kind 23 cancels the job and then
 * hands its ResultValue to emit.
 */
package unnamed;

public interface ResultCollector {
    void emit(Object value);
}
