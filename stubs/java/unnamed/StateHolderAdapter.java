/*
 * GEN stand-in for StateHolderAdapter
 */
package unnamed;

public class StateHolderAdapter {
    public static Object INSTANCE;
}
