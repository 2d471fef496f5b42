/*
 * Applies one of three functions to its argument, chosen by kind, each using the stored integer
 * value. Kind 0 always throws an IndexOutOfBoundsException naming value as the missing index, and
 * kind 1 hands value and a database to OfflineCacheDao_Impl.trimEntries. Any other kind loads
 * enqueued, not yet requested specs from the workspec table, up to value minus those already
 * scheduled. It turns each result row into a DeleteArgs and returns them as a list.
 */
package unnamed;

import ir.syromex.app.data.cache.OfflineCacheDao_Impl;

import java.util.ArrayList;

public final class WorkSpecQueryFunction implements os0 {
    public final int kind;
    public final int value;

    /**
     * The argument order is swapped against the fields: the first parameter is the value and the
     * second selects the kind.
     */
    public WorkSpecQueryFunction(int i, int i2) {
        this.kind = i2;
        this.value = i;
    }

    @Override // unnamed.os0
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                ((Integer) obj).intValue();
                // The argument is only unboxed; the message always reports the stored value, not
                // the argument.
                throw new IndexOutOfBoundsException("Collection doesn't contain element at index " + this.value + '.');
            case 1:
                return OfflineCacheDao_Impl.trimEntries(this.value, (WorkDatabase2) obj);
            default:
                WorkDatabase2 db = (WorkDatabase2) obj;
                int limit = this.value;
                // Picks rows with state 0 whose schedule_requested_at is still -1, oldest
                // last_enqueue_time first. The LIMIT subtracts the rows already scheduled that
                // have no content URI triggers and a state outside 2, 3 and 5, and never goes
                // below 0. Example: value 20 with 15 such rows gives LIMIT 5; with 25 rows MAX
                // gives 0 and the list is empty.
                d22 STMT = db.internal_query("SELECT * FROM workspec WHERE state=0 AND schedule_requested_at=-1 ORDER BY last_enqueue_time LIMIT (SELECT MAX(?-COUNT(*), 0) FROM workspec WHERE schedule_requested_at<>-1 AND LENGTH(content_uri_triggers)=0 AND state NOT IN (2, 3, 5))");
                try {
                    // Binds value to the single placeholder, which sits inside the LIMIT subquery.
                    STMT.bindLong(1, limit);
                    // Column positions are looked up by name once, before any row is read, so the
                    // loop does not depend on the column order that SELECT * returns.
                    int columnIndexOrThrow = AdMakerHelpers.getColumnIndexOrThrow(STMT, "id");
                    int columnIndexOrThrow2 = AdMakerHelpers.getColumnIndexOrThrow(STMT, "state");
                    int columnIndexOrThrow3 = AdMakerHelpers.getColumnIndexOrThrow(STMT, "worker_class_name");
                    int columnIndexOrThrow4 = AdMakerHelpers.getColumnIndexOrThrow(STMT, "input_merger_class_name");
                    int columnIndexOrThrow5 = AdMakerHelpers.getColumnIndexOrThrow(STMT, "input");
                    int columnIndexOrThrow6 = AdMakerHelpers.getColumnIndexOrThrow(STMT, "output");
                    int columnIndexOrThrow7 = AdMakerHelpers.getColumnIndexOrThrow(STMT, "initial_delay");
                    int columnIndexOrThrow8 = AdMakerHelpers.getColumnIndexOrThrow(STMT, "interval_duration");
                    int columnIndexOrThrow9 = AdMakerHelpers.getColumnIndexOrThrow(STMT, "flex_duration");
                    int columnIndexOrThrow10 = AdMakerHelpers.getColumnIndexOrThrow(STMT, "run_attempt_count");
                    int columnIndexOrThrow11 = AdMakerHelpers.getColumnIndexOrThrow(STMT, "backoff_policy");
                    int columnIndexOrThrow12 = AdMakerHelpers.getColumnIndexOrThrow(STMT, "backoff_delay_duration");
                    int columnIndexOrThrow13 = AdMakerHelpers.getColumnIndexOrThrow(STMT, "last_enqueue_time");
                    int columnIndexOrThrow14 = AdMakerHelpers.getColumnIndexOrThrow(STMT, "minimum_retention_duration");
                    int columnIndexOrThrow15 = AdMakerHelpers.getColumnIndexOrThrow(STMT, "schedule_requested_at");
                    int columnIndexOrThrow16 = AdMakerHelpers.getColumnIndexOrThrow(STMT, "run_in_foreground");
                    int columnIndexOrThrow17 = AdMakerHelpers.getColumnIndexOrThrow(STMT, "out_of_quota_policy");
                    int columnIndexOrThrow18 = AdMakerHelpers.getColumnIndexOrThrow(STMT, "period_count");
                    int columnIndexOrThrow19 = AdMakerHelpers.getColumnIndexOrThrow(STMT, "generation");
                    int columnIndexOrThrow20 = AdMakerHelpers.getColumnIndexOrThrow(STMT, "next_schedule_time_override");
                    int columnIndexOrThrow21 = AdMakerHelpers.getColumnIndexOrThrow(STMT, "next_schedule_time_override_generation");
                    int columnIndexOrThrow22 = AdMakerHelpers.getColumnIndexOrThrow(STMT, "stop_reason");
                    int columnIndexOrThrow23 = AdMakerHelpers.getColumnIndexOrThrow(STMT, "trace_tag");
                    int columnIndexOrThrow24 = AdMakerHelpers.getColumnIndexOrThrow(STMT, "backoff_on_system_interruptions");
                    int columnIndexOrThrow25 = AdMakerHelpers.getColumnIndexOrThrow(STMT, "required_network_type");
                    int columnIndexOrThrow26 = AdMakerHelpers.getColumnIndexOrThrow(STMT, "required_network_request");
                    int columnIndexOrThrow27 = AdMakerHelpers.getColumnIndexOrThrow(STMT, "requires_charging");
                    int columnIndexOrThrow28 = AdMakerHelpers.getColumnIndexOrThrow(STMT, "requires_device_idle");
                    int columnIndexOrThrow29 = AdMakerHelpers.getColumnIndexOrThrow(STMT, "requires_battery_not_low");
                    int columnIndexOrThrow30 = AdMakerHelpers.getColumnIndexOrThrow(STMT, "requires_storage_not_low");
                    int columnIndexOrThrow31 = AdMakerHelpers.getColumnIndexOrThrow(STMT, "trigger_content_update_delay");
                    int columnIndexOrThrow32 = AdMakerHelpers.getColumnIndexOrThrow(STMT, "trigger_max_content_delay");
                    int columnIndexOrThrow33 = AdMakerHelpers.getColumnIndexOrThrow(STMT, "content_uri_triggers");
                    ArrayList result = new ArrayList();
                    // Each pass while isDone returns true turns the current row into one
                    // DeleteArgs, keeping the query's order.
                    while (STMT.isDone()) {
                        String dbId = STMT.getString(columnIndexOrThrow);
                        // State, backoff policy, out-of-quota policy and network type are stored
                        // as integers and converted by BannerUtils helpers; input and output are
                        // blobs passed to CommonUtil.deserializeData.
                        ItemRecord itemRecordStateFromInt = BannerUtils.stateFromInt((int) STMT.getLong(columnIndexOrThrow2));
                        String wc = STMT.getString(columnIndexOrThrow3);
                        String imc = STMT.getString(columnIndexOrThrow4);
                        byte[] blob = STMT.getBlob(columnIndexOrThrow5);
                        WorkOutput empty = WorkOutput.EMPTY;
                        WorkOutput workOutputDeserializeData2 = CommonUtil.deserializeData(blob);
                        WorkOutput workOutputDeserializeData3 = CommonUtil.deserializeData(STMT.getBlob(columnIndexOrThrow6));
                        long data = STMT.getLong(columnIndexOrThrow7);
                        long data2 = STMT.getLong(columnIndexOrThrow8);
                        long data3 = STMT.getLong(columnIndexOrThrow9);
                        int attempt = (int) STMT.getLong(columnIndexOrThrow10);
                        nm backoffPolicy = BannerUtils.toBackoffPolicy((int) STMT.getLong(columnIndexOrThrow11));
                        long data4 = STMT.getLong(columnIndexOrThrow12);
                        long data5 = STMT.getLong(columnIndexOrThrow13);
                        long data6 = STMT.getLong(columnIndexOrThrow14);
                        long data7 = STMT.getLong(columnIndexOrThrow15);
                        // Integer columns serve as booleans here: any non-zero value reads as
                        // true.
                        boolean inFg = ((int) STMT.getLong(columnIndexOrThrow16)) != 0;
                        ym1 outOfQuotaPolicy = BannerUtils.toOutOfQuotaPolicy((int) STMT.getLong(columnIndexOrThrow17));
                        int periodCount = (int) STMT.getLong(columnIndexOrThrow18);
                        int generation = (int) STMT.getLong(columnIndexOrThrow19);
                        long data8 = STMT.getLong(columnIndexOrThrow20);
                        int generation2 = (int) STMT.getLong(columnIndexOrThrow21);
                        int stopReason = (int) STMT.getLong(columnIndexOrThrow22);
                        // trace_tag and backoff_on_system_interruptions are the only columns
                        // checked for NULL. A NULL in the latter becomes a null Boolean rather
                        // than false, so three states stay distinct.
                        String traceTag = STMT.isNull(columnIndexOrThrow23) ? null : STMT.getString(columnIndexOrThrow23);
                        Integer num = STMT.isNull(columnIndexOrThrow24) ? null : Integer.valueOf((int) STMT.getLong(columnIndexOrThrow24));
                        Boolean itemRecord = num == null ? null : Boolean.valueOf(num.intValue() != 0);
                        ph1 networkType = BannerUtils.toNetworkType((int) STMT.getLong(columnIndexOrThrow25));
                        jh1 networkRequest = BannerUtils.deserializeIntPair(STMT.getBlob(columnIndexOrThrow26));
                        boolean canIdle = ((int) STMT.getLong(columnIndexOrThrow27)) != 0;
                        boolean exactTimeSupported = ((int) STMT.getLong(columnIndexOrThrow28)) != 0;
                        boolean exempted = ((int) STMT.getLong(columnIndexOrThrow29)) != 0;
                        boolean defaultApps = ((int) STMT.getLong(columnIndexOrThrow30)) != 0;
                        // Constraint values go into v30 in this order: network request, network
                        // type, the four requires_ columns in table order, the two trigger delays,
                        // then the decoded content URI set.
                        v30 constraints = new v30(networkRequest, networkType, canIdle, exactTimeSupported, exempted, defaultApps, STMT.getLong(columnIndexOrThrow31), STMT.getLong(columnIndexOrThrow32), BannerUtils.deserializeUriSet(STMT.getBlob(columnIndexOrThrow33)));
                        // DeleteArgs receives 25 values by position, so any change to the query or
                        // the constructor must keep this order.
                        DeleteArgs spec = new DeleteArgs(dbId, itemRecordStateFromInt, wc, imc, workOutputDeserializeData2, workOutputDeserializeData3, data, data2, data3, constraints, attempt, backoffPolicy, data4, data5, data6, data7, inFg, outOfQuotaPolicy, periodCount, generation, data8, generation2, stopReason, traceTag, itemRecord);
                        result.add(spec);
                    }
                    return result;
                } finally {
                    STMT.close();
                }
        }
    }
}
