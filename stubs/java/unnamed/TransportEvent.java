/*
 * Plain stand-in: replaces datatransport event (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class TransportEvent {
    /** The payload and its product data (Event.ofData as AppUiHelper.kt builds it). */
    public Object payload;
    public Object productData;

    public TransportEvent() {
    }

    public TransportEvent(Object payload, Object productData) {
        this.payload = payload;
        this.productData = productData;
    }
}
