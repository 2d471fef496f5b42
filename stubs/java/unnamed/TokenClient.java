/*
 * GEN stand-in for TokenClient
 */
package unnamed;

public class TokenClient {
    public Object installations;

    public ApiTask requestToken() {
        return null;
    }
}
