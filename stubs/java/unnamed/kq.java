/*
 * Stand-in for Play services' TaskApiCall.Builder under its renamed name: b the method key, c
 * whether missing features are resolved automatically, d the remote call to run on the client, e
 * the features it needs; a builds the call.
 */
package unnamed;

public final class kq {
    public int b;
    public boolean c;
    public Object d;
    public Object[] e;

    /** The built call: the builder's settings as they stand. */
    public kq a() {
        return this;
    }
}
