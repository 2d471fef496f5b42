/*
 * Handles content pasted or dropped into a TextView by writing each clip item's text into the
 * view's Editable. The first item replaces the current selection, and each later item is appended
 * after a newline. Payloads with source 2 are handed back untouched, and all others are consumed,
 * so the method returns null.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

public final class ReceiveContentHelper {
    
    public static Matrix2D onReceiveContent(View view, Matrix2D matrix2D) {
        if (Log.isLoggable("ReceiveContent", 3)) {
            Log.d("ReceiveContent", "onReceive: " + matrix2D);
        }
        ClipContentInfo content = matrix2D.content;
        int source = content.getSource();
       
        // Returning the payload unchanged tells the caller it was not consumed here.
        if (source == 2) {
            return matrix2D;
        }
        int i = 0;
        ClipData clip = matrix2D.content.getClip();
        int flags = matrix2D.content.getFlags();
        TextView textView2 = (TextView) view;
        Editable text = (Editable) textView2.getText();
        Context context = textView2.getContext();
        boolean hasInserted = false;
        int i2 = 0;
        while (i < clip.getItemCount()) {
            ClipData.Item itemAt = clip.getItemAt(i);
            CharSequence coerceToText;
            // Flag bit 1 asks for plain text, so styled results are flattened with toString to
            // drop their spans.
            if ((flags & 1) != 0) {
                coerceToText = itemAt.coerceToText(context);
                if (coerceToText instanceof Spanned) {
                    coerceToText = coerceToText.toString();
                }
            } else {
                coerceToText = itemAt.coerceToStyledText(context);
            }
            if (coerceToText != null) {
                // i2 becomes 1 only after an item was actually inserted, so null items before the
                // first text never take the newline path.
                if (i2 == 0) {
                    int selectionStart = Selection.getSelectionStart(text);
                    int selectionEnd = Selection.getSelectionEnd(text);
                    // A missing selection (-1) clamps to 0, and a backwards selection 7..3 becomes
                    // start 3, end 7.
                    int max = Math.max(0, Math.min(selectionStart, selectionEnd));
                    int max2 = Math.max(0, Math.max(selectionStart, selectionEnd));
                    Selection.setSelection(text, max2);
                    text.replace(max, max2, coerceToText);
                    hasInserted = true;
                } else {
                    text.insert(Selection.getSelectionEnd(text), "\n");
                    text.insert(Selection.getSelectionEnd(text), coerceToText);
                }
            }
            i++;
            i2 = hasInserted ? 1 : i2;
            hasInserted = false;
        }
        return null;
    }
}
