/*
 * GEN stand-in for s6
 */
package unnamed;

import android.content.ContextWrapper;
import android.widget.VideoView;

public class s6 {
    public ContextWrapper a;
    public Object c;
    public Object d;
    public Object e;
    public String f;
    public String k;
    public DialogClickAction l;
    public String message;
    public Object n;
    public Object p;
    public Object q;
    public VideoView r;
    public String title;
}
