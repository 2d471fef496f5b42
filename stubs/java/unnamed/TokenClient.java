/*
 * Plain stand-in: replaces installations/messaging token client (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class TokenClient {
    public Object installations;

    public ApiTask requestToken() {
        return null;
    }
}
