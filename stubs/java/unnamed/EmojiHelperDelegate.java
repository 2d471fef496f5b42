/*
 * GEN stand-in for EmojiHelperDelegate
 */
package unnamed;

public class EmojiHelperDelegate {

    public void setEnabled(boolean p0) {
    }

    public void setFilterEnabled(boolean p0) {
    }
}
