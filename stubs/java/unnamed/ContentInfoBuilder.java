/*
 * GEN stand-in for ContentInfoBuilder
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
