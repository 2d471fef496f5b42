/*
 * GEN stand-in for ContentInfoBuilderCompat
 */
package unnamed;

import android.content.ClipData;

public class ContentInfoBuilderCompat extends ContentInfoBuilder {
    public ClipData clip;
    public int source;
}
