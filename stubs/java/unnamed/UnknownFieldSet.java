/*
 * GEN stand-in for UnknownFieldSet
 */
package unnamed;

public class UnknownFieldSet {
    public Object count;
    public boolean isMutable;
    public int memoizedSize;
    public Object[] tags;
    public Object[] values;
}
