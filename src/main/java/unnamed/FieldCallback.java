/*
 * Receives the new value of one digital obituary form field (the text typed, or the item chosen
 * in a spinner).
 */
package unnamed;

public interface FieldCallback {
    void onValue(Object value);
}
