/*
 * Plain stand-in: replaces FragmentTransaction (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class Transaction {

    public void begin() {
    }

    public void commit() {
    }
}
