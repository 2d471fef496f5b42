/*
 * A shared marker object identified by its number (AdMakerHelpers2.sharedToken is token 1).
 */
package unnamed;

public final class ConstantToken {
    public final int id;

    public ConstantToken(int id) {
        this.id = id;
    }

    @Override
    public final String toString() {
        return "ConstantToken(" + this.id + ")";
    }
}
