/*
 * GEN stand-in for Transaction
 */
package unnamed;

public class Transaction {

    public void begin() {
    }

    public void commit() {
    }
}
