/*
 * Renamed library spec object: PersianInputUtils.zeroSpec is IntSpec(0), the value handed out on
 * non-TV devices where TvDefaults.SPEC is used on TV.
 */
package unnamed;

public final class IntSpec {
    public final int value;

    public IntSpec(int value) {
        this.value = value;
    }
}
