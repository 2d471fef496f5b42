/*
 * Abstract RequestBase subtype that adds no members of its own.
 */
package unnamed;

public abstract class AbstractRequestHolder extends RequestBase {
}
