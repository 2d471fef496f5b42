/*
 * Replaces a renamed Room connection block of useConnectionInternal under the name some callers
 * use: the same block as CompatConnectionBlock, which does the work.
 */
package unnamed;

public final class ContextConnectionBlock extends CompatConnectionBlock {
    public ContextConnectionBlock(Object completion, Object connectionUsage, Database2 database, boolean readOnly) {
        super(completion, connectionUsage, database, readOnly);
    }
}
