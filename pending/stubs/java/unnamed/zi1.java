/*
 * GEN stand-in for zi1
 */
package unnamed;

public interface zi1 {

    void a(Object p0, ProtoWriter p1);
}
