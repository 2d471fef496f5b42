/*
 * GEN stand-in for ResultMapper
 */
package unnamed;

public class ResultMapper {
    public static Object INSTANCE;
}
