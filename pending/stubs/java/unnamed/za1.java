/*
 * GEN stand-in for za1
 */
package unnamed;

import android.content.Context;
import android.widget.Button;

public class za1 extends Button {

    public za1(Context context) {
        super(context);
    }
}
