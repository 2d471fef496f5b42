/*
 * Acts as a two-argument function whose behaviour is fixed by the kind chosen at construction.
 * Most kinds take a PageSettings and one new value and return PageSettings.copy with that value in
 * a kind-specific argument slot and a kind-specific pair of trailing integers. Kinds 26 to 28, and
 * every other kind, do the same for BannerMakerState. Kind 25 instead takes an int size and a
 * Direction and returns an offset. The casts are unchecked, so a receiver of the wrong class
 * throws ClassCastException, and a null value for an int, boolean or long kind throws
 * NullPointerException on unboxing.
 */
package unnamed;

import android.net.Uri;

import ir.syromex.app.AdMakerActivity;
import ir.syromex.app.BannerMakerActivity;

public final class SettingSetter implements ss0 {
    // selects which property this setter updates
    public final int kind;

    /**
     * Any int is accepted here; a value outside 0..28 is not rejected and reaches the default
     * branch on every call.
     */
    public SettingSetter(int i) {
        this.kind = i;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        switch (this.kind) {
            // Slots are counted after the receiver. This int fills slot 32, with Integer.MAX_VALUE
            // and 1023 as the trailing integers.
            case 0:
                PageSettings copyWith = (PageSettings) obj;
                int intValue = (Integer) obj2;
                BannerSpec[] bannerSpecArr = AdMakerActivity.delegatedProperties;
                return PageSettings.copy(copyWith, 0, false, false, false, null, null, null, null, null, 0, 0, null, 0L, null, null, null, 0, 0, 0, 0, null, null, null, null, null, null, null, null, 0, 0, 0, intValue, 0, 0, null, 0, false, null, false, 0, null, false, Integer.MAX_VALUE, 1023);
            // The boolean goes to slot 42, the last value slot, with -1 and 511 as the trailing
            // integers.
            case 1:
                PageSettings copyWith2 = (PageSettings) obj;
                boolean booleanValue = (Boolean) obj2;
                BannerSpec[] bannerSpecArr2 = AdMakerActivity.delegatedProperties;
                return PageSettings.copy(copyWith2, 0, false, false, false, null, null, null, null, null, 0, 0, null, 0L, null, null, null, 0, 0, 0, 0, null, null, null, null, null, null, null, null, 0, 0, 0, 0, 0, 0, null, 0, false, null, false, 0, null, booleanValue, -1, 511);
            // Kinds 2 through 9 put their value in slot kind + 1: booleans at slots 3 and 4,
            // strings at 5 to 9, and the int at 10. Each keeps 1023 last while the next-to-last
            // integer changes per kind.
            case 2:
                PageSettings copyWith3 = (PageSettings) obj;
                boolean booleanValue2 = (Boolean) obj2;
                BannerSpec[] bannerSpecArr3 = AdMakerActivity.delegatedProperties;
                return PageSettings.copy(copyWith3, 0, false, booleanValue2, false, null, null, null, null, null, 0, 0, null, 0L, null, null, null, 0, 0, 0, 0, null, null, null, null, null, null, null, null, 0, 0, 0, 0, 0, 0, null, 0, false, null, false, 0, null, false, -5, 1023);
            case 3:
                PageSettings copyWith4 = (PageSettings) obj;
                boolean booleanValue3 = (Boolean) obj2;
                BannerSpec[] bannerSpecArr4 = AdMakerActivity.delegatedProperties;
                return PageSettings.copy(copyWith4, 0, false, false, booleanValue3, null, null, null, null, null, 0, 0, null, 0L, null, null, null, 0, 0, 0, 0, null, null, null, null, null, null, null, null, 0, 0, 0, 0, 0, 0, null, 0, false, null, false, 0, null, false, -9, 1023);
            case 4:
                PageSettings copyWith5 = (PageSettings) obj;
                // String kinds pass the value as it is, so a null string reaches copy without
                // failing here.
                String it = (String) obj2;
                BannerSpec[] bannerSpecArr5 = AdMakerActivity.delegatedProperties;
                return PageSettings.copy(copyWith5, 0, false, false, false, it, null, null, null, null, 0, 0, null, 0L, null, null, null, 0, 0, 0, 0, null, null, null, null, null, null, null, null, 0, 0, 0, 0, 0, 0, null, 0, false, null, false, 0, null, false, -17, 1023);
            case 5:
                PageSettings copyWith6 = (PageSettings) obj;
                String it2 = (String) obj2;
                BannerSpec[] bannerSpecArr6 = AdMakerActivity.delegatedProperties;
                return PageSettings.copy(copyWith6, 0, false, false, false, null, it2, null, null, null, 0, 0, null, 0L, null, null, null, 0, 0, 0, 0, null, null, null, null, null, null, null, null, 0, 0, 0, 0, 0, 0, null, 0, false, null, false, 0, null, false, -33, 1023);
            case 6:
                PageSettings copyWith7 = (PageSettings) obj;
                String it3 = (String) obj2;
                BannerSpec[] bannerSpecArr7 = AdMakerActivity.delegatedProperties;
                return PageSettings.copy(copyWith7, 0, false, false, false, null, null, it3, null, null, 0, 0, null, 0L, null, null, null, 0, 0, 0, 0, null, null, null, null, null, null, null, null, 0, 0, 0, 0, 0, 0, null, 0, false, null, false, 0, null, false, -65, 1023);
            case 7:
                PageSettings copyWith8 = (PageSettings) obj;
                String it4 = (String) obj2;
                BannerSpec[] bannerSpecArr8 = AdMakerActivity.delegatedProperties;
                return PageSettings.copy(copyWith8, 0, false, false, false, null, null, null, it4, null, 0, 0, null, 0L, null, null, null, 0, 0, 0, 0, null, null, null, null, null, null, null, null, 0, 0, 0, 0, 0, 0, null, 0, false, null, false, 0, null, false, -129, 1023);
            case 8:
                PageSettings copyWith9 = (PageSettings) obj;
                String it5 = (String) obj2;
                BannerSpec[] bannerSpecArr9 = AdMakerActivity.delegatedProperties;
                return PageSettings.copy(copyWith9, 0, false, false, false, null, null, null, null, it5, 0, 0, null, 0L, null, null, null, 0, 0, 0, 0, null, null, null, null, null, null, null, null, 0, 0, 0, 0, 0, 0, null, 0, false, null, false, 0, null, false, -257, 1023);
            case 9:
                PageSettings copyWith10 = (PageSettings) obj;
                int intValue2 = (Integer) obj2;
                BannerSpec[] bannerSpecArr10 = AdMakerActivity.delegatedProperties;
                return PageSettings.copy(copyWith10, 0, false, false, false, null, null, null, null, null, intValue2, 0, null, 0L, null, null, null, 0, 0, 0, 0, null, null, null, null, null, null, null, null, 0, 0, 0, 0, 0, 0, null, 0, false, null, false, 0, null, false, -513, 1023);
            // Slot 33, with -1 and 1022 as the trailing integers. It sits between kind 0's slot 32
            // and kind 21's slot 34.
            case 10:
                PageSettings copyWith11 = (PageSettings) obj;
                int intValue3 = (Integer) obj2;
                BannerSpec[] bannerSpecArr11 = AdMakerActivity.delegatedProperties;
                return PageSettings.copy(copyWith11, 0, false, false, false, null, null, null, null, null, 0, 0, null, 0L, null, null, null, 0, 0, 0, 0, null, null, null, null, null, null, null, null, 0, 0, 0, 0, intValue3, 0, null, 0, false, null, false, 0, null, false, -1, 1022);
            // Slot 11 for the int, back in the group that keeps 1023 as the last argument.
            case 11:
                PageSettings copyWith12 = (PageSettings) obj;
                int intValue4 = (Integer) obj2;
                BannerSpec[] bannerSpecArr12 = AdMakerActivity.delegatedProperties;
                return PageSettings.copy(copyWith12, 0, false, false, false, null, null, null, null, null, 0, intValue4, null, 0L, null, null, null, 0, 0, 0, 0, null, null, null, null, null, null, null, null, 0, 0, 0, 0, 0, 0, null, 0, false, null, false, 0, null, false, -1025, 1023);
            // The boolean goes into slot 39, with -1 and 959 as the trailing integers.
            case 12:
                PageSettings copyWith13 = (PageSettings) obj;
                boolean booleanValue4 = (Boolean) obj2;
                BannerSpec[] bannerSpecArr13 = AdMakerActivity.delegatedProperties;
                return PageSettings.copy(copyWith13, 0, false, false, false, null, null, null, null, null, 0, 0, null, 0L, null, null, null, 0, 0, 0, 0, null, null, null, null, null, null, null, null, 0, 0, 0, 0, 0, 0, null, 0, false, null, booleanValue4, 0, null, false, -1, 959);
            // Kinds 13 to 20 fill slot kind - 1 in order: a string at 12, a long at 13, strings at
            // 14 and 15, a Uri at 16, and ints at 17 to 19.
            case 13:
                PageSettings copyWith14 = (PageSettings) obj;
                String it6 = (String) obj2;
                BannerSpec[] bannerSpecArr14 = AdMakerActivity.delegatedProperties;
                return PageSettings.copy(copyWith14, 0, false, false, false, null, null, null, null, null, 0, 0, it6, 0L, null, null, null, 0, 0, 0, 0, null, null, null, null, null, null, null, null, 0, 0, 0, 0, 0, 0, null, 0, false, null, false, 0, null, false, -2049, 1023);
            case 14:
                PageSettings copyWith15 = (PageSettings) obj;
                // The Long is unboxed to a primitive, so a null value fails here rather than
                // reaching copy.
                long longValue = (Long) obj2;
                BannerSpec[] bannerSpecArr15 = AdMakerActivity.delegatedProperties;
                return PageSettings.copy(copyWith15, 0, false, false, false, null, null, null, null, null, 0, 0, null, longValue, null, null, null, 0, 0, 0, 0, null, null, null, null, null, null, null, null, 0, 0, 0, 0, 0, 0, null, 0, false, null, false, 0, null, false, -4097, 1023);
            case 15:
                PageSettings copyWith16 = (PageSettings) obj;
                String it7 = (String) obj2;
                BannerSpec[] bannerSpecArr16 = AdMakerActivity.delegatedProperties;
                return PageSettings.copy(copyWith16, 0, false, false, false, null, null, null, null, null, 0, 0, null, 0L, it7, null, null, 0, 0, 0, 0, null, null, null, null, null, null, null, null, 0, 0, 0, 0, 0, 0, null, 0, false, null, false, 0, null, false, -8193, 1023);
            case 16:
                PageSettings copyWith17 = (PageSettings) obj;
                String it8 = (String) obj2;
                BannerSpec[] bannerSpecArr17 = AdMakerActivity.delegatedProperties;
                return PageSettings.copy(copyWith17, 0, false, false, false, null, null, null, null, null, 0, 0, null, 0L, null, it8, null, 0, 0, 0, 0, null, null, null, null, null, null, null, null, 0, 0, 0, 0, 0, 0, null, 0, false, null, false, 0, null, false, -16385, 1023);
            case 17:
                PageSettings copyWith18 = (PageSettings) obj;
                // The Uri is passed through unchanged, so this branch accepts null.
                Uri uri = (Uri) obj2;
                BannerSpec[] bannerSpecArr18 = AdMakerActivity.delegatedProperties;
                return PageSettings.copy(copyWith18, 0, false, false, false, null, null, null, null, null, 0, 0, null, 0L, null, null, uri, 0, 0, 0, 0, null, null, null, null, null, null, null, null, 0, 0, 0, 0, 0, 0, null, 0, false, null, false, 0, null, false, -32769, 1023);
            case 18:
                PageSettings copyWith19 = (PageSettings) obj;
                int intValue5 = (Integer) obj2;
                BannerSpec[] bannerSpecArr19 = AdMakerActivity.delegatedProperties;
                return PageSettings.copy(copyWith19, 0, false, false, false, null, null, null, null, null, 0, 0, null, 0L, null, null, null, intValue5, 0, 0, 0, null, null, null, null, null, null, null, null, 0, 0, 0, 0, 0, 0, null, 0, false, null, false, 0, null, false, -65537, 1023);
            case 19:
                PageSettings copyWith20 = (PageSettings) obj;
                int intValue6 = (Integer) obj2;
                BannerSpec[] bannerSpecArr20 = AdMakerActivity.delegatedProperties;
                return PageSettings.copy(copyWith20, 0, false, false, false, null, null, null, null, null, 0, 0, null, 0L, null, null, null, 0, intValue6, 0, 0, null, null, null, null, null, null, null, null, 0, 0, 0, 0, 0, 0, null, 0, false, null, false, 0, null, false, -131073, 1023);
            case 20:
                PageSettings copyWith21 = (PageSettings) obj;
                int intValue7 = (Integer) obj2;
                BannerSpec[] bannerSpecArr21 = AdMakerActivity.delegatedProperties;
                return PageSettings.copy(copyWith21, 0, false, false, false, null, null, null, null, null, 0, 0, null, 0L, null, null, null, 0, 0, intValue7, 0, null, null, null, null, null, null, null, null, 0, 0, 0, 0, 0, 0, null, 0, false, null, false, 0, null, false, -262145, 1023);
            // Slot 34, with -1 and 1021 as the trailing integers, out of step with the
            // neighbouring kinds.
            case 21:
                PageSettings copyWith22 = (PageSettings) obj;
                int intValue8 = (Integer) obj2;
                BannerSpec[] bannerSpecArr22 = AdMakerActivity.delegatedProperties;
                return PageSettings.copy(copyWith22, 0, false, false, false, null, null, null, null, null, 0, 0, null, 0L, null, null, null, 0, 0, 0, 0, null, null, null, null, null, null, null, null, 0, 0, 0, 0, 0, intValue8, null, 0, false, null, false, 0, null, false, -1, 1021);
            // Kinds 22 to 24 continue at slots 20 to 22, each with its own next-to-last integer
            // and 1023 last.
            case 22:
                PageSettings copyWith23 = (PageSettings) obj;
                int intValue9 = (Integer) obj2;
                BannerSpec[] bannerSpecArr23 = AdMakerActivity.delegatedProperties;
                return PageSettings.copy(copyWith23, 0, false, false, false, null, null, null, null, null, 0, 0, null, 0L, null, null, null, 0, 0, 0, intValue9, null, null, null, null, null, null, null, null, 0, 0, 0, 0, 0, 0, null, 0, false, null, false, 0, null, false, -524289, 1023);
            case 23:
                PageSettings copyWith24 = (PageSettings) obj;
                String it9 = (String) obj2;
                BannerSpec[] bannerSpecArr24 = AdMakerActivity.delegatedProperties;
                return PageSettings.copy(copyWith24, 0, false, false, false, null, null, null, null, null, 0, 0, null, 0L, null, null, null, 0, 0, 0, 0, it9, null, null, null, null, null, null, null, 0, 0, 0, 0, 0, 0, null, 0, false, null, false, 0, null, false, -1048577, 1023);
            case 24:
                PageSettings copyWith25 = (PageSettings) obj;
                String it10 = (String) obj2;
                BannerSpec[] bannerSpecArr25 = AdMakerActivity.delegatedProperties;
                return PageSettings.copy(copyWith25, 0, false, false, false, null, null, null, null, null, 0, 0, null, 0L, null, null, null, 0, 0, 0, 0, null, it10, null, null, null, null, null, null, 0, 0, 0, 0, 0, 0, null, 0, false, null, false, 0, null, false, -2097153, 1023);
            case 25:
                // Unlike the other kinds, obj is the int size and obj2 is the Direction, and the
                // result is a boxed Integer rather than a settings copy. For size 7 and any
                // direction other than Ltr, (1 + 1) * 3.5 = 7.0 rounds to 7, while Ltr gives 0 *
                // 3.5 = 0. A null Direction is not equal to Ltr and so yields the full size.
                int intValue10 = (Integer) obj;
                // zero for left-to-right, the full size otherwise
                return Math.round((1.0F + ((LayoutDirection) obj2 == LayoutDirection.Ltr ? -1.0F : 1.0F)) * (intValue10 / 2.0F));
            case 26:
                // BannerMakerState kinds place the value in one of the three boolean slots or the
                // int slot, each with its own final integer: 95 for the second boolean, 63 for the
                // third and 119 for the int.
                BannerMakerState banner = (BannerMakerState) obj;
                boolean booleanValue5 = (Boolean) obj2;
                BannerSpec[] bannerSpecArr26 = BannerMakerActivity.delegatedProperties;
                return BannerMakerState.copy(banner, 0, 0, null, 0, false, booleanValue5, false, 95);
            case 27:
                BannerMakerState banner2 = (BannerMakerState) obj;
                boolean booleanValue6 = (Boolean) obj2;
                BannerSpec[] bannerSpecArr27 = BannerMakerActivity.delegatedProperties;
                return BannerMakerState.copy(banner2, 0, 0, null, 0, false, false, booleanValue6, 63);
            case 28:
                BannerMakerState banner3 = (BannerMakerState) obj;
                int intValue11 = (Integer) obj2;
                BannerSpec[] bannerSpecArr28 = BannerMakerActivity.delegatedProperties;
                return BannerMakerState.copy(banner3, 0, 0, null, intValue11, false, false, false, 119);
            // Reached for kind 29 and for every kind outside 0..28, including negatives. It sets
            // the first boolean slot, with 111 as the final integer.
            default:
                BannerMakerState banner4 = (BannerMakerState) obj;
                boolean booleanValue7 = (Boolean) obj2;
                BannerSpec[] bannerSpecArr29 = BannerMakerActivity.delegatedProperties;
                return BannerMakerState.copy(banner4, 0, 0, null, 0, booleanValue7, false, false, 111);
        }
    }
}
