/*
 * A text field built by the factory: its input box and the edit text inside it.
 */
package unnamed;

public final class InputFieldViews {
    public final InputBox box;
    public final InputBoxEditText edit;

    public InputFieldViews(InputBox box, InputBoxEditText edit) {
        this.box = box;
        this.edit = edit;
    }
}
