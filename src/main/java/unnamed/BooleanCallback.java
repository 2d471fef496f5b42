/*
 * Receives one boolean result (HandlerCallbackAdapter forwards it to a Handler).
 */
package unnamed;

public interface BooleanCallback {
    void onValue(boolean value);
}
