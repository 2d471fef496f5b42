/*
 * "Try again" after the templates of a banner category could not be loaded (kind 0): reloads
 * them.
 */
package unnamed;

import android.view.View;

import ir.syromex.app.BannerMakerActivity;

/**
 * One object serves as click listener, supplier and Function0; onClick, get, provide and invoke
 * all run the same reset, so the retry behaves alike whichever interface triggers it.
 */
public final class CategoryAction implements View.OnClickListener, ActionSupplier, kotlin.jvm.functions.Function0<Object> {
    public final BannerMakerActivity activity;
    public final int categoryId;
    public final int kind;

    public CategoryAction(BannerMakerActivity activity, int categoryId, int kind) {
        this.activity = activity;
        this.categoryId = categoryId;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Passes the category id captured at construction, not one read at tap time.
        TemplateLoader.resetTemplates(this.activity, this.categoryId);
        // Returns UnitValue for Function0 and supplier callers; onClick discards it.
        return UnitValue.INSTANCE;
    }

    public final Object get() {
        return invoke();
    }

    public final Object provide() {
        return invoke();
    }

    @Override
    public final void onClick(View view) {
        invoke();
    }
}
