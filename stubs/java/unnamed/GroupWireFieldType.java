/*
 * GEN stand-in for GroupWireFieldType
 */
package unnamed;

public class GroupWireFieldType extends WireFieldType {

}
