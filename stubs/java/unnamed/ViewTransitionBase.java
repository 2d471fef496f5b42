/*
 * Plain stand-in: replaces base transition/visibility animator provider (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

import android.view.View;

public class ViewTransitionBase {

    public ViewTransitionBase(View p0) {
    }

    protected ViewTransitionBase() {
    }
}
