/*
 * GEN stand-in for ObjectPool
 */
package unnamed;

public class ObjectPool implements ObjectEncoder {

}
