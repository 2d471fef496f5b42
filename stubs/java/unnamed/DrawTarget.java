/*
 * Stand-in for a renamed Jetpack Compose class (layout node draw/text layout target with layout direction): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class DrawTarget {
    public DrawTarget.Owner owner;
    public Object getLayoutDirection() { return null; }
    /** The owner of a draw target and its state, as snapshot for text layout. */
    public static class Owner {
        public State state = new State();
    }

    public static class State {
        public Object snapshot() {
            return null;
        }
    }
}
