/*
 * GEN stand-in, plain: replaces protobuf wire-type switch/marker constant holder (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class InitTrigger {
    public static int value;
}
