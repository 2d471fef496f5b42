/*
 * Reads schedulable work from the work database in one transaction and hands it to a list of
 * schedulers. Eligible work is stamped with the current time through insertRecord and sent to the
 * schedulers that report isReady. The separate all-eligible list goes to the schedulers that are
 * not ready. TAG is a prefixed log tag computed once.
 */
package unnamed;

import android.os.Build;

import androidx.work.impl.WorkDatabase;

import java.util.Iterator;
import java.util.List;

public abstract class WorkSchedulers {

    public static final String TAG;

    static {
        final String tagWithPrefix;
        tagWithPrefix = LogFactory.tagWithPrefix("Schedulers");
        TAG = tagWithPrefix;
    }

    public static void updateLastScheduleTime(final DbQueryHelper dbQueryHelper, final TaskConfig taskConfig, final List list) {
        if (list.size() > 0) {
            // getClass only forces a null check on taskConfig; the timestamp comes from
            // System.currentTimeMillis, and every item in the list gets the same value.
            taskConfig.getClass();
            final long currentTimeMillis = System.currentTimeMillis();
            final Iterator<DeleteArgs> iterator = list.iterator();
            while (iterator.hasNext()) {
                dbQueryHelper.insertRecord(currentTimeMillis, iterator.next().id);
            }
        }
    }

    public static void rescheduleEligibleWork(final WorkConfig config, final WorkDatabase workDatabase, final List<MessageSink> list) {
        // A null or empty scheduler list returns at once, without touching the database.
        if (list != null && list.size() != 0) {
            final DbQueryHelper g = workDatabase.g();
            workDatabase.beginTransaction();
            List<DeleteArgs> eligibleWork;
            List<DeleteArgs> allEligibleWork;
            try {
                List<DeleteArgs> newerApiWork;
                // The extra query runs only on API 24 and above. Its results are stamped and
                // appended to eligibleWork, so ready schedulers receive both sets.
                if (Build.VERSION.SDK_INT >= 24) {
                    newerApiWork = (List<DeleteArgs>) AppUtils.runSuspendingTransaction(g.store, true, false, new DaoQueryFunction(20));
                    updateLastScheduleTime(g, config.clock, newerApiWork);
                } else {
                    newerApiWork = null;
                }
                final int k = config.schedulerLimit;
                eligibleWork = (List<DeleteArgs>) AppUtils.runSuspendingTransaction(g.store, true, false, new WorkSpecQueryFunction(k, 2));
                updateLastScheduleTime(g, config.clock, eligibleWork);
                if (newerApiWork != null) {
                    eligibleWork.addAll(newerApiWork);
                }
                allEligibleWork = (List<DeleteArgs>) AppUtils.runSuspendingTransaction(g.store, true, false, new DaoQueryFunction(23));
                // All three reads and the timestamp writes commit together. If any of them throws,
                // endTransaction runs without a successful mark, so the writes roll back and no
                // scheduler is called.
                workDatabase.setTransactionSuccessful();
            } finally {
                workDatabase.endTransaction();
            }
            // For example, with one ready scheduler and one that is not, the ready one gets
            // eligibleWork and the other gets allEligibleWork; an empty list is never submitted.
            if (eligibleWork.size() > 0) {
                final DeleteArgs[] a = eligibleWork.toArray(new DeleteArgs[eligibleWork.size()]);
                for (final MessageSink sink : list) {
                    if (sink.isReady()) {
                        sink.submit(a);
                    }
                }
            }
            if (allEligibleWork.size() > 0) {
                final DeleteArgs[] a2 = allEligibleWork.toArray(new DeleteArgs[allEligibleWork.size()]);
                for (final MessageSink sink2 : list) {
                    if (!sink2.isReady()) {
                        sink2.submit(a2);
                    }
                }
            }
        }
    }
}
