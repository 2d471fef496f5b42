/*
 * Copies the user's invite code to the clipboard and confirms it with a toast. kind is the R8
 * merge tag of the original lambda (0).
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import ir.syromex.app.AccountActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CopyCodeAction implements Function0<Unit> {
    public final int kind;
    private final AccountActivity activity;
    private final String code;

    public CopyCodeAction(int kind, AccountActivity activity, String code) {
        this.kind = kind;
        this.activity = activity;
        this.code = code;
    }

    @Override
    public Unit invoke() {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("invite_code", code));
            Toast.makeText(activity, "\u06a9\u062f \u062f\u0639\u0648\u062a \u06a9\u067e\u06cc \u0634\u062f.", Toast.LENGTH_SHORT).show();
        }
        return Unit.INSTANCE;
    }
}
