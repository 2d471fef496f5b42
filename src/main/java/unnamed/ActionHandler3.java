/*
 * Abstract callback type; subclasses implement handle to act on a given ActionTarget.
 */
package unnamed;

public abstract class ActionHandler3 {
  public abstract void handle(final ActionTarget action);
}
