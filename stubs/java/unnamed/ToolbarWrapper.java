/*
 * GEN stand-in for ToolbarWrapper
 */
package unnamed;

public class ToolbarWrapper {
    public boolean menuPrepared;
    public CharSequence title;
    public Object toolbar;
    public Callback windowCallback;
}
