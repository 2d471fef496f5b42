/*
 * One TextWatcher shared by several screens, where kind picks which target object the events act
 * on. Kinds 0, 1, 3, 4 and the default act in onTextChanged, kind 2 acts in afterTextChanged, and
 * kind 5 uses a pair of calls. For kind 5, beforeTextChanged prepares the target's counter and
 * afterTextChanged updates it, so both must fire around each edit. target is cast to a different
 * type per kind, so a mismatched pairing fails with ClassCastException on the first edit.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import ir.syromex.app.DeceasedMediaActivity;
import ir.syromex.app.MainActivity;

public final class MultiTextWatcher implements TextWatcher {

    public final int kind;
    public final Object target;

    public MultiTextWatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private final void skipEditable1(Editable editable) {
    }

    private final void skipEditable2(Editable editable) {
    }

    private final void skipChange1(int start, int before, int count, CharSequence s1) {
    }

    private final void skipChange2(int start, int before, int count, CharSequence s1) {
    }

    private final void skipChange3(int start, int before, int count, CharSequence s1) {
    }

    private final void skipEditable3(Editable editable) {
    }

    private final void skipChange4(int start, int before, int count, CharSequence s1) {
    }

    private final void skipEditable4(Editable editable) {
    }

    private final void skipChange5(int start, int before, int count, CharSequence s1) {
    }

    private final void skipChange6(int start, int before, int count, CharSequence s1) {
    }

    private final void skipChange7(int start, int before, int count, CharSequence s1) {
    }

    private final void skipEditable5(Editable editable) {
    }

    private final void skipChange8(int start, int before, int count, CharSequence s1) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
            case 1:
                return;
            case 2:
                // Resets the map, keeps the raw text as cityName, and stores a normalized, trimmed
                // copy as searchQuery before refreshing the panel. A null editable becomes the
                // string "null" through String.valueOf.
                CeremonyMapPanel ceremonyMapPanel = (CeremonyMapPanel) obj;
                ceremonyMapPanel.mapView.resetView();
                ceremonyMapPanel.cityName = String.valueOf(editable);
                ceremonyMapPanel.searchQuery = StringUtils.trim(PersianInputUtils.normalizePersianText(ceremonyMapPanel.cityName)).toString();
                ceremonyMapPanel.refreshUi();
                return;
            case 5:
                ((tj0) obj).getCounter().update();
                return;
            default:
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int i, int i2, int i3) {
        switch (this.kind) {
            case 5:
                ((tj0) this.target).getCounter().prepare();
                return;
            default:
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((TextView) obj).setVisibility(s == null || StringUtils.isBlank(s) ? 8 : 0);
                return;
            case 1: {
                TextCallback callback = (TextCallback) obj;
                String text = s != null ? s.toString() : null;
                // Null text is passed on as an empty string, so the callback never receives null.
                callback.onText(text != null ? text : "");
                return;
            }
            case 2:
                return;
            case 3: {
                DeceasedMediaActivity deceasedMediaActivity = (DeceasedMediaActivity) obj;
                DeceasedMediaViewModel viewModel = deceasedMediaActivity.getViewModel();
                String caption = s != null ? s.toString() : null;
                // The caption is kept in the view model's saved state, so it survives recreation,
                // with null stored as empty.
                viewModel.savedState.set("caption", caption != null ? caption : "");
                TextView counter = deceasedMediaActivity.counter;
                if (counter == null) {
                    // Using the counter before it has been assigned stops here with an
                    // uninitialized error rather than a NullPointerException.
                    TypefaceCompatBase.throwUninitialized("counter");
                    throw null;
                }
                // The counter shows the current length in Persian digits followed by a fixed
                // suffix. For example, 12 characters is rendered as the Persian form of "12" plus
                // that suffix.
                counter.setText(PersianInputUtils.toPersianDigits(String.valueOf(s != null ? s.length() : 0)).concat("/۸۰۰"));
                return;
            }
            case 4:
                ((Refreshable) obj).refresh();
                return;
            case 5:
                return;
            default: {
                MainActivity mainActivity = (MainActivity) obj;
                String text = s != null ? s.toString() : null;
                // Digits are first converted to English form, then every non-digit is dropped. For
                // example, "12-34 5678" becomes "12345678", which the cap then limits to six
                // characters.
                String normalized = PersianInputUtils.toEnglishDigits(text != null ? text : "");
                // keep digits only, capped at six characters
                StringBuilder sb = new StringBuilder();
                int length = normalized.length();
                for (int index = 0; index < length; index++) {
                    char c = normalized.charAt(index);
                    if (Character.isDigit(c)) {
                        sb.append(c);
                    }
                }
                // The code typed so far is kept in MainActivity's OTP state, which the OTP screen
                // restores when it is rebuilt.
                mainActivity.getOtpState().otpCode = StringUtils.limitLength(sb.toString(), 6);
                return;
            }
        }
    }
}
