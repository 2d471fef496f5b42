/*
 * Holds the captured values of one view plus a list of targets, and equals another instance only
 * when both refer to the same view object and hold equal value maps.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class TransitionValues {
    public final HashMap values = new HashMap();
    public final ArrayList targets = new ArrayList();
    public final View view;

    public TransitionValues(View view) {
        this.view = view;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof TransitionValues)) {
            return false;
        }
        TransitionValues transitionValues = (TransitionValues) obj;
        // The view is compared by identity and the values by map equality; targets play no part in
        // equality or hashing.
        return this.view == transitionValues.view && this.values.equals(transitionValues.values);
    }

    public final int hashCode() {
        // Combines the same two fields that equals uses, the map hash plus the view hash times 31,
        // so equal instances hash alike.
        return this.values.hashCode() + (this.view.hashCode() * 31);
    }

    public final String toString() {
        String str = ("TransitionValues@" + Integer.toHexString(hashCode()) + ":\n") + "    view = " + this.view + "\n";
        String concat = str.concat("    values:");
        Set keys = this.values.keySet();
        Iterator it = keys.iterator();
        // Adds one indented line per key; each key is cast to String.
        while (it.hasNext()) {
            String str2 = (String) it.next();
            concat = concat + "    " + str2 + ": " + this.values.get(str2) + "\n";
        }
        return concat;
    }
}
