/*
 * The minus/plus buttons of the wallet charge amount: hands on to SyromexUtilKt.updateAmountField,
 * which moves the typed amount by the step within the minimum and the maximum (none when null),
 * writes it fa-IR grouped and clears the field's error.
 */
package unnamed;

public final class AmountFieldUtils {
    private AmountFieldUtils() {
    }

    public static void updateAmountField(long minAmount, long step, EditTextField field, CancelAction layout, Long maxAmount) {
        SyromexUtilKt.updateAmountField(minAmount, step, field, layout, maxAmount);
    }
}
