/*
 * Plain stand-in: replaces firebase encoders Protobuf field annotation (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class FieldTag {

}
