/*
 * Plain stand-in: replaces ContentInfoCompat.Builder (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

import android.os.Bundle;

public class ContentInfoBuilder {

    public Object build() {
        return null;
    }

    public void setExtras(Bundle p0) {
    }

    public void setLinkUri(Object p0) {
    }
}
