/*
 * An idempotency key (IdempotencyKey) built under the name that some callers use: a scope and a
 * signature, sent with a POST so that the server runs one request only once.
 */
package unnamed;

public final class PostPayload extends IdempotencyKey {
    public PostPayload(String scope, String signature) {
        super(scope, signature);
    }
}
