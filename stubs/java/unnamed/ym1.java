/*
 * Replaces the renamed androidx.work OutOfQuotaPolicy.
 */
package unnamed;

public enum ym1 {
    RUN_AS_NON_EXPEDITED_WORK_REQUEST,
    DROP_WORK_REQUEST
}
