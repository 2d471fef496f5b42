/*
 * Plain stand-in: replaces protobuf wire field type GROUP constant (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class GroupWireFieldType extends WireFieldType {

}
