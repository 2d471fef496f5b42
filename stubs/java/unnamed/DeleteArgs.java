/*
 * Replaces the renamed androidx.work WorkSpec: everything stored about one piece of work (its
 * worker class, input/output, timing, constraints, backoff and run state), one row of the
 * workspec table. readAll maps the rows of a "SELECT * FROM workspec ..." statement.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DeleteArgs extends TracedWork {
    public static final int defaultFlags = 0;
    public static final long MIN_PERIODIC_INTERVAL_MILLIS = 900000L;
    public static final long MIN_PERIODIC_FLEX_MILLIS = 300000L;

    public ItemRecord state;
    public final String workerClassName;
    public final String inputMergerClassName;
    public WorkOutput input;
    public WorkOutput output;
    public long initialDelay;
    public long repeatIntervalMillis;
    public long flexIntervalMillis;
    public ConstraintsSpec constraints;
    public int runAttemptCount;
    public nm backoffPolicy;
    public long backoffDelayDuration;
    public long lastEnqueueTime;
    public long minimumRetentionDuration;
    public long scheduleRequestedAt;
    public boolean expedited;
    public ym1 outOfQuotaPolicy;
    public int periodCount;
    public final int generation;
    public long nextScheduleTimeOverride;
    public int nextScheduleTimeOverrideGeneration;
    public int stopReason;
    public String traceTag;
    public Boolean backoffOnSystemInterruptions;

    public DeleteArgs(String id, ItemRecord state, String workerClassName, String inputMergerClassName, WorkOutput input,
            WorkOutput output, long initialDelay, long intervalDuration, long flexDuration, ConstraintsSpec constraints,
            int runAttemptCount, nm backoffPolicy, long backoffDelayDuration, long lastEnqueueTime,
            long minimumRetentionDuration, long scheduleRequestedAt, boolean expedited, ym1 outOfQuotaPolicy,
            int periodCount, int generation, long nextScheduleTimeOverride, int nextScheduleTimeOverrideGeneration,
            int stopReason, String traceTag, Boolean backoffOnSystemInterruptions) {
        super(id);
        this.state = state;
        this.workerClassName = workerClassName;
        this.inputMergerClassName = inputMergerClassName;
        this.input = input;
        this.output = output;
        this.initialDelay = initialDelay;
        this.repeatIntervalMillis = intervalDuration;
        this.flexIntervalMillis = flexDuration;
        this.constraints = constraints;
        this.runAttemptCount = runAttemptCount;
        this.backoffPolicy = backoffPolicy;
        this.backoffDelayDuration = backoffDelayDuration;
        this.lastEnqueueTime = lastEnqueueTime;
        this.minimumRetentionDuration = minimumRetentionDuration;
        this.scheduleRequestedAt = scheduleRequestedAt;
        this.expedited = expedited;
        this.outOfQuotaPolicy = outOfQuotaPolicy;
        this.periodCount = periodCount;
        this.generation = generation;
        this.nextScheduleTimeOverride = nextScheduleTimeOverride;
        this.nextScheduleTimeOverrideGeneration = nextScheduleTimeOverrideGeneration;
        this.stopReason = stopReason;
        this.traceTag = traceTag;
        this.backoffOnSystemInterruptions = backoffOnSystemInterruptions;
    }

    /** A new spec for a worker class, enqueued now with default settings. */
    public DeleteArgs(String id, String workerClassName) {
        this(id, ItemRecord.ENQUEUED, workerClassName, "androidx.work.OverwritingInputMerger", WorkOutput.EMPTY,
                WorkOutput.EMPTY, 0L, 0L, 0L, ConstraintsSpec.NONE, 0, nm.EXPONENTIAL, 30000L, -1L, 0L, -1L, false,
                ym1.RUN_AS_NON_EXPEDITED_WORK_REQUEST, 0, 0, Long.MAX_VALUE, 0, -256, null, null);
    }

    /** Room's insert statement for a work spec (an existing id is kept). */
    public static final String INSERT_SQL = "INSERT OR IGNORE INTO `WorkSpec` (`id`,`state`,`worker_class_name`,"
            + "`input_merger_class_name`,`input`,`output`,`initial_delay`,`interval_duration`,`flex_duration`,"
            + "`run_attempt_count`,`backoff_policy`,`backoff_delay_duration`,`last_enqueue_time`,"
            + "`minimum_retention_duration`,`schedule_requested_at`,`run_in_foreground`,`out_of_quota_policy`,"
            + "`period_count`,`generation`,`next_schedule_time_override`,`next_schedule_time_override_generation`,"
            + "`stop_reason`,`trace_tag`,`backoff_on_system_interruptions`,`required_network_type`,"
            + "`required_network_request`,`requires_charging`,`requires_device_idle`,`requires_battery_not_low`,"
            + "`requires_storage_not_low`,`trigger_content_update_delay`,`trigger_max_content_delay`,"
            + "`content_uri_triggers`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

    /** The values of INSERT_SQL's parameters, in order. */
    public final Object[] rowValues() {
        ConstraintsSpec c = constraints != null ? constraints : ConstraintsSpec.NONE;
        // The required_network_request and content_uri_triggers columns always get empty byte
        // arrays here, while WorkManager serializes the network request and the content-URI
        // triggers from the constraints.
        return new Object[] {id, state.ordinal(), workerClassName, inputMergerClassName,
                (input != null ? input : WorkOutput.EMPTY).toByteArray(),
                (output != null ? output : WorkOutput.EMPTY).toByteArray(), initialDelay, repeatIntervalMillis,
                flexIntervalMillis, runAttemptCount, backoffPolicy == null ? 0 : backoffPolicy.ordinal(),
                backoffDelayDuration, lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, expedited,
                outOfQuotaPolicy == null ? 0 : outOfQuotaPolicy.ordinal(), periodCount, generation,
                nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason, traceTag,
                backoffOnSystemInterruptions, c.networkTypeOrdinal(), new byte[0], c.requiresCharging,
                c.requiresDeviceIdle, c.requiresBatteryNotLow, c.requiresStorageNotLow, c.contentTriggerUpdateDelayMillis,
                c.contentTriggerMaxDelayMillis, new byte[0]};
    }

    public final long nextScheduleTime() {
        return calculateNextRunTime();
    }

    public final boolean isPeriodic() {
        return repeatIntervalMillis != 0L;
    }

    public final boolean isBackedOff() {
        return state == ItemRecord.ENQUEUED && runAttemptCount > 0;
    }

    /** When this work may next run: the enqueue time plus its delay, period or backoff. */
    public final long calculateNextRunTime() {
        if (isBackedOff()) {
            long delay = backoffPolicy == nm.LINEAR ? backoffDelayDuration * runAttemptCount
                    : (long) Math.scalb((float) backoffDelayDuration, runAttemptCount - 1);
            return lastEnqueueTime + Math.min(18000000L, delay);
        }
        if (isPeriodic()) {
            if (periodCount == 0) {
                return lastEnqueueTime + initialDelay;
            }
            long start = lastEnqueueTime + repeatIntervalMillis;
            return flexIntervalMillis != repeatIntervalMillis ? start - flexIntervalMillis + flexIntervalMillis : start;
        }
        return lastEnqueueTime == -1L ? Long.MAX_VALUE : lastEnqueueTime + initialDelay;
    }

    private static int column(RowCursor s, String name) {
        return StatementUtils.getColumnIndexOrThrow(s, name);
    }

    /**
     * An out-of-range stored value falls back to the enum's first constant here, while
     * WorkManager's type converters throw IllegalArgumentException for a value they cannot
     * convert.
     */
    private static <E extends Enum<E>> E enumAt(Class<E> type, long value) {
        E[] all = type.getEnumConstants();
        return value >= 0 && value < all.length ? all[(int) value] : all[0];
    }

    public static List<DeleteArgs> readAll(RowCursor s) {
        int id = column(s, "id");
        int state = column(s, "state");
        int worker = column(s, "worker_class_name");
        int merger = column(s, "input_merger_class_name");
        int input = column(s, "input");
        int output = column(s, "output");
        int initialDelay = column(s, "initial_delay");
        int interval = column(s, "interval_duration");
        int flex = column(s, "flex_duration");
        int attempts = column(s, "run_attempt_count");
        int backoff = column(s, "backoff_policy");
        int backoffDelay = column(s, "backoff_delay_duration");
        int lastEnqueue = column(s, "last_enqueue_time");
        int retention = column(s, "minimum_retention_duration");
        int requested = column(s, "schedule_requested_at");
        int foreground = column(s, "run_in_foreground");
        int quota = column(s, "out_of_quota_policy");
        int periodCount = column(s, "period_count");
        int generation = column(s, "generation");
        int override = column(s, "next_schedule_time_override");
        int overrideGeneration = column(s, "next_schedule_time_override_generation");
        int stopReason = column(s, "stop_reason");
        int traceTag = StatementUtils.getColumnIndex(s, "trace_tag");
        int backoffOnInterrupt = StatementUtils.getColumnIndex(s, "backoff_on_system_interruptions");
        int network = column(s, "required_network_type");
        int charging = column(s, "requires_charging");
        int idle = column(s, "requires_device_idle");
        int battery = column(s, "requires_battery_not_low");
        int storage = column(s, "requires_storage_not_low");
        int updateDelay = column(s, "trigger_content_update_delay");
        int maxDelay = column(s, "trigger_max_content_delay");
        List<DeleteArgs> result = new ArrayList<>();
        while (s.step()) {
            // Unlike WorkManager, this stub never reads the network-request and
            // content-URI-trigger columns, so every loaded spec gets a null network request and an
            // empty trigger set.
            v30 constraints = new v30(new jh1(null), enumAt(ph1.class, s.getLong(network)), s.getLong(charging) != 0,
                    s.getLong(idle) != 0, s.getLong(battery) != 0, s.getLong(storage) != 0, s.getLong(updateDelay),
                    s.getLong(maxDelay), Collections.emptySet());
            result.add(new DeleteArgs(s.getString(id), ItemRecord.fromInt((int) s.getLong(state)), s.getString(worker),
                    s.getString(merger), CommonUtil.deserializeData(s.getBlob(input)),
                    CommonUtil.deserializeData(s.getBlob(output)), s.getLong(initialDelay), s.getLong(interval),
                    s.getLong(flex), constraints, (int) s.getLong(attempts), enumAt(nm.class, s.getLong(backoff)),
                    s.getLong(backoffDelay), s.getLong(lastEnqueue), s.getLong(retention), s.getLong(requested),
                    s.getLong(foreground) != 0, enumAt(ym1.class, s.getLong(quota)), (int) s.getLong(periodCount),
                    (int) s.getLong(generation), s.getLong(override), (int) s.getLong(overrideGeneration),
                    (int) s.getLong(stopReason), traceTag < 0 || s.isNull(traceTag) ? null : s.getString(traceTag),
                    backoffOnInterrupt < 0 || s.isNull(backoffOnInterrupt) ? null : s.getLong(backoffOnInterrupt) != 0));
        }
        return result;
    }

    @Override
    public String toString() {
        return "{WorkSpec: " + id + '}';
    }
}
