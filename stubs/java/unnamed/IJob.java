/*
 * Replaces the renamed kotlinx Job's context-element side (short-name scheme).
 */
package unnamed;

public interface IJob extends CoroutineElement {
}
