/*
 * Run on each edit of a relation's names field (kind 1): AdMakerActionTask's relation-name case
 * stores the names typed in the chosen relation entry, saves the draft and refreshes the preview.
 */
package unnamed;

import android.widget.EditText;

public final class RelationNamesUpdater extends AdMakerActionTask {
    public RelationNamesUpdater(DigitalObituaryController controller, EditText input, int relationId, int kind) {
        super(controller, input, relationId, kind);
    }
}
