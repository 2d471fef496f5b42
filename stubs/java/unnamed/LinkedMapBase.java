/*
 * GEN stand-in for LinkedMapBase
 */
package unnamed;

public class LinkedMapBase {
    public Object entries;
}
