/*
 * GEN stand-in for ViewStateHolder
 */
package unnamed;

public class ViewStateHolder {
    public ViewState viewState;
}
