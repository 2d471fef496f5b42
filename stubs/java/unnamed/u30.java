/*
 * Replaces the renamed androidx.work Constraints.ContentUriTrigger: a content Uri whose changes
 * trigger work, and whether changes to its descendants count too.
 */
package unnamed;

import android.net.Uri;

public final class u30 {
    public final boolean isTriggeredForDescendants;
    public final Uri uri;

    public u30(boolean isTriggeredForDescendants, Uri uri) {
        this.isTriggeredForDescendants = isTriggeredForDescendants;
        this.uri = uri;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof u30)) {
            return false;
        }
        u30 that = (u30) other;
        return isTriggeredForDescendants == that.isTriggeredForDescendants && uri.equals(that.uri);
    }

    @Override
    public int hashCode() {
        return uri.hashCode() * 31 + Boolean.hashCode(isTriggeredForDescendants);
    }
}
