/*
 * GEN stand-in for FieldTag
 */
package unnamed;

public class FieldTag {

}
