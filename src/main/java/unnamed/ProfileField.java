/*
 * One field of the account profile form: its four values (first..fourth) and its id.
 */
package unnamed;

public final class ProfileField {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object id;

    public ProfileField(Object first, Object second, Object third, Object fourth, Object id) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.id = id;
    }
}
