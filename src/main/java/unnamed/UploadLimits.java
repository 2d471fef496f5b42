/*
 * Size limit of one multipart part: the part's own limit, capped at 100 MiB, the largest total
 * ApiClient ever allows.
 */
package unnamed;

public final class UploadLimits {
    public static final long MAX_PART_BYTES = 104857600L;

    private UploadLimits() {
    }

    public static long partLimit(long size) {
        return Math.max(0L, Math.min(size, MAX_PART_BYTES));
    }
}
