/*
 * Stand-in for a renamed Jetpack Compose class (compose ops reader; also protobuf Reader collision): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class DataReader {
    public Object input;
    public int tag;
    public Object get(int p0) { return null; }
    public CountedList readBytes() { return null; }
    public int readFieldNumber() { return 0; }
    public void requireWireType(int p0) {}
}
