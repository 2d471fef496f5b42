/*
 * GEN stand-in for ClipContentInfo
 */
package unnamed;

public class ClipContentInfo {

    public int getSource() {
        return 0;
    }
}
