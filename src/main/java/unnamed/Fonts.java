/*
 * The app's typefaces: IRANYekan regular for body text and its bold face (with Persian digits)
 * for titles. Each face is loaded once from the font resources and cached; where the resource
 * cannot be loaded the system face of the same weight is used.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;

import ir.syromex.app.R;

public final class Fonts {
    private static Typeface regular;
    private static Typeface bold;

    private Fonts() {
    }

    public static synchronized Typeface typeface(Context context, boolean boldFace) {
        if (boldFace) {
            if (bold == null) {
                bold = load(context, R.font.iranyekanwebboldfanum, Typeface.DEFAULT_BOLD);
            }
            return bold;
        }
        if (regular == null) {
            regular = load(context, R.font.iranyekanwebregular, Typeface.DEFAULT);
        }
        return regular;
    }

    public static Typeface bold(Context context, boolean boldFace) {
        return typeface(context, boldFace);
    }

    /**
     * Weights of 500 and above use the bold face.
     */
    public static Typeface weighted(Context context, int weight) {
        return typeface(context, weight >= 500);
    }

    private static Typeface load(Context context, int fontId, Typeface fallback) {
        if (Build.VERSION.SDK_INT >= 26) {
            try {
                Typeface face = context.getResources().getFont(fontId);
                if (face != null) {
                    return face;
                }
            } catch (RuntimeException missing) {
                return fallback;
            }
        }
        return fallback;
    }
}
