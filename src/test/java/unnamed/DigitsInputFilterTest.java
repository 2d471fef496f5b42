/*
 * The numeric fields' input filter (mobile number, OTP code, amounts): Persian/Arabic digits become ASCII,
 * other characters go, and the field never grows past its length.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.text.SpannableStringBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DigitsInputFilterTest {
    @Test
    public void normalisesDropsNonDigitsAndCutsToLength() {
        DigitsInputFilter filter = new DigitsInputFilter(11);
        SpannableStringBuilder empty = new SpannableStringBuilder("");
        assertEquals("0912", filter.filter("\u06f0\u0669a1-2", 0, 6, empty, 0, 0).toString());
        // 11 digits, 2 of them replaced: room for 2 more
        SpannableStringBuilder dest = new SpannableStringBuilder("09123456789");
        assertEquals("45", filter.filter("4567890", 0, 7, dest, 7, 9).toString());
        assertEquals("", filter.filter("5", 0, 1, dest, 11, 11).toString());
        // text that passes unchanged is kept as typed (null)
        assertNull(filter.filter("x12", 1, 3, empty, 0, 0));
    }
}
