/*
 * Stands in for Compose's AndroidComposeView, the view that owns a composition's layout tree. Here
 * it composes nothing: it is an empty ViewGroup that keeps the coroutine context it is given and
 * an (empty) root layout node for the callers that ask for one.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class d8 extends ViewGroup {
    private CoroutineContext2 coroutineContext;
    private AdItem root;
    public Object focusOwner;

    public d8(Context context, CoroutineContext2 coroutineContext) {
        super(context);
        this.coroutineContext = coroutineContext;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    public CoroutineContext2 getCoroutineContext() {
        return this.coroutineContext;
    }

    public void setCoroutineContext(CoroutineContext2 coroutineContext) {
        this.coroutineContext = coroutineContext;
    }

    public AdItem getRoot() {
        if (this.root == null) {
            this.root = new AdItem(0);
        }
        return this.root;
    }

    public View getView() {
        return this;
    }
}
