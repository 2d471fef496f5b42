/*
 * Stand-in for androidx.activity's merged ActivityResultContracts under the name that some
 * callers use; the kinds are those of ResultContract, which does the work.
 */
package unnamed;

public class LockHolder extends ResultContract {
    public LockHolder(int kind) {
        super(kind);
    }
}
