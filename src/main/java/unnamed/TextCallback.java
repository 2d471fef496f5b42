package unnamed;

/** Receives the current text of a field each time it changes (an empty string for no text). */
public interface TextCallback {
    void onText(String text);
}
