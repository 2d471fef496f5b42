/*
 * Immutable pair of an integer id and a name.
 */
package unnamed;

public final class NamedId {
    public final int id;
    public final String name;
    /** As an OTP challenge (see CallbackWrapper): name is the challenge id, id its lifetime in seconds. */
    public final String token;
    public final int expiresInSeconds;

    public NamedId(int id, String name, String code) {
        this.name = name;
        this.id = id;
        this.token = name;
        this.expiresInSeconds = id;
    }
}
