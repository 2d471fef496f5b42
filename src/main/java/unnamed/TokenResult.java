/*
 * Immutable value holding a token, its expiration timestamp and a response code, with value
 * equality, a matching hash and a readable text form.
 */
package unnamed;

public final class TokenResult {
    public final long expirationTimestamp;
    public final int responseCode;
    public final String token;

    public TokenResult(int responseCode, long expirationTimestamp, String token) {
        this.token = token;
        this.expirationTimestamp = expirationTimestamp;
        this.responseCode = responseCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TokenResult)) {
            return false;
        }
        TokenResult tokenResult = (TokenResult) obj;
        String otherToken = tokenResult.token;
        String ownToken = this.token;
        if ((ownToken == null ? otherToken == null : ownToken.equals(otherToken)) && this.expirationTimestamp == tokenResult.expirationTimestamp) {
            int otherCode = tokenResult.responseCode;
            int ownCode = this.responseCode;
            // A code of 0 counts as unset and matches only another 0. Any other code is compared
            // through RegexUtils.sameCode.
            if (ownCode == 0 ? otherCode == 0 : RegexUtils.sameCode(ownCode, otherCode)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String token = this.token;
        // Mixes the fields with the multiplier 1000003 and folds the 64-bit timestamp to 32 bits
        // by XOR of its halves. A null token contributes 0, so the first term is 1000003*1000003
        // in int arithmetic.
        int hashCode = (((token == null ? 0 : token.hashCode()) ^ 1000003) * 1000003) ^ ((int) ((this.expirationTimestamp >>> 32) ^ this.expirationTimestamp));
        int code = this.responseCode;
        return (hashCode * 1000003) ^ (code != 0 ? RegexUtils.codeHash(code) : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TokenResult{token=");
        sb.append(this.token);
        sb.append(", tokenExpirationTimestamp=");
        sb.append(this.expirationTimestamp);
        sb.append(", responseCode=");
        int code = this.responseCode;
        // Codes 1, 2 and 3 print as OK, BAD_CONFIG and AUTH_ERROR. Any other value, including 0,
        // prints as null.
        sb.append(code != 1 ? code != 2 ? code != 3 ? "null" : "AUTH_ERROR" : "BAD_CONFIG" : "OK");
        sb.append("}");
        return sb.toString();
    }
}
