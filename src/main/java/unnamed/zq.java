/*
 * Renamed library spec object: PersianInputUtils.zeroSpec is zq(0), the value handed out on
 * non-TV devices where TvDefaults.SPEC is used on TV.
 */
package unnamed;

public final class zq {
    public final int value;

    public zq(int value) {
        this.value = value;
    }
}
