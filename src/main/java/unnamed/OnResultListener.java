package unnamed;

/**
 * Callback that receives a result event when one is delivered.
 */
public interface OnResultListener {
    void onResult(BackNavigable event);
}
