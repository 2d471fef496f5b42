/*
 * Stand-in for a renamed R8-merged library lambda class (kind selects the case; only kind 22 is
 * constructed, as a shared entry of the account screen helpers); it carries its kind and does no
 * work.
 */
package unnamed;

public final class zo0 {
    public final int kind;

    public zo0(int kind) {
        this.kind = kind;
    }
}
