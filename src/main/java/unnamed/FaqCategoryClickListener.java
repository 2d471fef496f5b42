/*
 * An FAQ category card opens the questions of that category.
 */
package unnamed;

import android.net.Uri;
import android.view.View;

import ir.syromex.app.MainActivity;

public final class FaqCategoryClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final String slug;
    public final String title;
    public final int kind;

    public FaqCategoryClickListener(MainActivity activity, String slug, String title, int kind) {
        this.activity = activity;
        this.slug = slug;
        this.title = title;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The slug is URI-encoded after the "faq-category:" prefix so that spaces or separators in
        // it stay inside the route key; for example, slug "a b" gives "faq-category:a%20b". The
        // title is passed along with the route.
        AppUiHelpers.navigateTo(activity, new AppRoute(ContentType.CONTENT, "faq-category:" + Uri.encode(slug), title));
    }
}
