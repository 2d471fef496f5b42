/*
 * A base type for messages that compute their hash against a schema and write themselves through a
 * SizeUtils.
 */
package unnamed;

import java.io.IOException;

public abstract class AbstractMessage {
    protected int memoizedHashCode;

    public abstract int computeHash(MessageSchema messageSchema);

    public abstract void writeTo(SizeUtils sizeUtils) throws IOException;
}
