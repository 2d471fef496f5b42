/*
 * Replaces the renamed androidx.work.impl.WorkDatabase (the same database under its renamed
 * name; see androidx.work.impl.WorkDatabase).
 */
package unnamed;

public abstract class WorkDatabase extends androidx.work.impl.WorkDatabase {
}
