/*
 * Plain stand-in: replaces protobuf wire-type switch/marker constant holder (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class InitTrigger {
    public static int value;
}
