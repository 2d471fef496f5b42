/*
 * Plain stand-in: replaces PrecomputedTextCompat.Params (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;

public class TextLayoutParams {

    public TextLayoutParams(PrecomputedText.Params p0) {
    }

    public TextLayoutParams(TextPaint p0, TextDirectionHeuristic p1, int p2, int p3) {
    }

    protected TextLayoutParams() {
    }
}
