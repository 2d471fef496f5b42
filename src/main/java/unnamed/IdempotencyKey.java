/*
 * Value type pairing a scope with a signature; two keys are equal when both strings match, and the
 * hash is scope.hashCode() * 31 + signature.hashCode().
 */
package unnamed;

public class IdempotencyKey {

    public final String scope;
    public final String signature;

    public IdempotencyKey(String scope, String signature) {
        this.scope = scope;
        this.signature = signature;
    }

    @Override
    public boolean equals(Object e) {
        boolean result = true;
        if (this == e) return result;
        else {
            if (e instanceof IdempotencyKey) {
                IdempotencyKey other = (IdempotencyKey)e;
                // Both fields are dereferenced, so they must be non-null for equals and hashCode.
                if (this.scope.equals(other.scope) && this.signature.equals(other.signature)) {
                    return result;
                }
            }

            result = false;
        }

        return result;
    }

    @Override
    public int hashCode() {
        return this.scope.hashCode() * 31 + this.signature.hashCode();
    }

    @Override
    public String toString() {
        // The printed form uses the name IdempotencyRequest.
        return "IdempotencyRequest(scope=" + this.scope + ", signature=" + this.signature + ")";
    }
}
