/*
 * Intercepts commitContent on a wrapped input connection and offers the content to a listener
 * first, passing it on to the wrapped connection only when the listener declines.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class CommitInputConnection extends InputConnectionWrapper {

    public final MultiModeHandler commitListener;

    public CommitInputConnection(InputConnection inputConnection, MultiModeHandler paramOnCommitContentListener) {
        super(inputConnection, false);
        this.commitListener = paramOnCommitContentListener;
    }

    @Override
    public boolean commitContent(InputContentInfo inputContentInfo, int i, Bundle bundle) {
        // On API levels below 25, or when no content is given, the listener receives null instead
        // of a wrapped content object.
        ContentInfo2 contentInfo = inputContentInfo != null && Build.VERSION.SDK_INT >= 25 ? new ContentInfo2(28, new InputContentInfoWrapper(inputContentInfo)) : null;
        // A true result from the listener consumes the content, and the wrapped connection never
        // sees it.
        if (this.commitListener.commitContent(contentInfo, i, bundle)) {
            return true;
        }
        return super.commitContent(inputContentInfo, i, bundle);
    }

}
