/*
 * GEN stand-in for ViewConfig
 */
package unnamed;

import android.os.Parcelable;

public class ViewConfig implements Parcelable {

}
