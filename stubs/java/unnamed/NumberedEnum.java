/*
 * Plain stand-in: replaces protobuf Internal.EnumLite (getNumber) (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public interface NumberedEnum {
    /** The value's wire number. */
    int getNumber();
}
