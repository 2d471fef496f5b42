/*
 * Action run when a pressed app card is released as a click.
 */
package unnamed;

public interface PressCallback extends ActionSupplier {
}
