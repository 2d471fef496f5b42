/*
 * Receives the Menu2 that changed each time onChange fires.
 */
package unnamed;

public interface ChangeListener {

    void onChange(Menu2 menu);
}
