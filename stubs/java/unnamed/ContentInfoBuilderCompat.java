/*
 * Plain stand-in: replaces ContentInfoCompat BuilderCompatImpl (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

import android.content.ClipData;

public class ContentInfoBuilderCompat extends ContentInfoBuilder {
    public ClipData clip;
    public int source;
}
