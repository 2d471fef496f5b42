/*
 * GEN stand-in for ViewModelLazy
 */
package unnamed;

public class ViewModelLazy {

    public Object getValue() {
        return null;
    }
}
