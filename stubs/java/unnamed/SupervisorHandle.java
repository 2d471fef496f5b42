/*
 * Replaces the renamed SupervisorJob type: a completable job whose children fail alone.
 */
package unnamed;

public interface SupervisorHandle extends JobHandle {
}
