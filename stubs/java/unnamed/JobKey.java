/*
 * Replaces the renamed kotlinx.coroutines.Job.Key: KEY is the key under which a context holds its
 * job (the same object as PersianInputUtils.typeSeven).
 */
package unnamed;

public interface JobKey extends CoroutineElement {
    ScrollListener KEY = PersianInputUtils.typeSeven;
}
