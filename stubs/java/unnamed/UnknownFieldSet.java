/*
 * Plain stand-in: replaces protobuf-lite UnknownFieldSetLite of a message (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class UnknownFieldSet {
    public Object count;
    public boolean isMutable;
    public int memoizedSize;
    public Object[] tags;
    public Object[] values;
}
