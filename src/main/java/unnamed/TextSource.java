/*
 * A source of request body text (NonNullStringWrapper holds it as value).
 */
package unnamed;

public interface TextSource {
}
