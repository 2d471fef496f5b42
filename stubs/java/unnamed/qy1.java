/*
 * GEN stand-in for qy1
 */
package unnamed;

import android.app.Fragment;

public class qy1 extends Fragment {

}
