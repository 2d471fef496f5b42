/*
 * A repository's answer handed to a screen: ResendSuccess with the parsed value or ResendError
 * with the API error.
 */
package unnamed;

public abstract class ResendResult {
    ResendResult() {
    }
}
