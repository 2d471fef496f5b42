/*
 * Extends Dismissible with one no-argument dismiss() that implementers must provide.
 */
package unnamed;

public interface DismissListener2 extends Dismissible {

    void dismiss();
}
