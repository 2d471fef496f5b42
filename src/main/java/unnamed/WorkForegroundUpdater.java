/*
 * Holds the work processor, the task executor and a DAO obtained from the WorkDatabase; loading
 * the class registers the "WMFgUpdater" log tag.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

public final class WorkForegroundUpdater
{
  static
  {
    LogFactory.tag("WMFgUpdater");
  }

  public final WorkProcessor callback;
  public final DbQueryHelper workSpecDao;
  public final ActionItemHandler taskExecutor;

  public WorkForegroundUpdater(WorkDatabase database, WorkProcessor callback, ActionItemHandler taskExecutor)
  {
    this.callback = callback;
    this.taskExecutor = taskExecutor;
    // The DAO is fetched once from database.g() at construction and kept for the object's
    // lifetime.
    this.workSpecDao = database.g();
  }
}
