/*
 * The minus/plus buttons of the wallet charge amount: the amount typed (Persian digits and
 * separators allowed; the minimum when empty) moves by the step and is kept between the minimum
 * and the maximum (none when null), then written back to the field.
 */
package unnamed;

public final class AmountFieldUtils {
    private AmountFieldUtils() {
    }

    public static void updateAmountField(long minAmount, long step, EditTextField field, CancelAction layout, Long maxAmount) {
        CharSequence text = field.getText();
        String digits = DigitNormalizer.normalize(text == null ? "" : text.toString()).replaceAll("[^0-9]", "");
        long current;
        try {
            current = digits.isEmpty() ? minAmount - step : Long.parseLong(digits);
        } catch (NumberFormatException tooLong) {
            current = maxAmount != null ? maxAmount : minAmount;
        }
        long next = Math.max(minAmount, current + step);
        if (maxAmount != null) {
            next = Math.min(next, maxAmount);
        }
        String value = String.valueOf(next);
        field.setText(value);
        field.setSelection(value.length());
    }
}
