/*
 * Action run by a guest intro page button (next or skip).
 */
package unnamed;

public interface ButtonAction extends ActionSupplier {
}
