/*
 * GEN stand-in for NumberedEnum
 */
package unnamed;

public interface NumberedEnum {

}
