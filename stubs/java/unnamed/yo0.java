/*
 * Stands in for Compose's FocusTargetNode: c0() gives its focus state (inactive, as nothing is
 * composed here) and a0() its focus properties, whose a tells whether it can take focus.
 */
package unnamed;

public class yo0 extends sd1 {
    public xo0 state = xo0.Inactive;
    public final Properties properties = new Properties();

    public xo0 c0() { return state; }
    public Properties a0() { return properties; }

    /** Focus properties: a is canFocus. */
    public static class Properties {
        public boolean a = true;
    }
}
