/*
 * Key pairing a non-null Integer with any object, with equality and hashing over both parts.
 */
package unnamed;

public final class JoinedKey {
    public final Integer left;
    public final Object right;

    public JoinedKey(Integer leftId, Object rightId) {
        left = leftId;
        right = rightId;
    }

    @Override
    public final String toString() {
        return "JoinedKey(left=" + this.left + ", right=" + this.right + ")";
    }

    @Override
    public final int hashCode() {
        // left is dereferenced without a check, so a null left throws NullPointerException here
        // and in equals.
        int result = this.left.hashCode();
        Object it = this.right;
        int rightHash;
        if (it instanceof Enum) {
            // An enum hashes by its ordinal, which is the same for equal enum values. For example,
            // left 5 with an enum of ordinal 2 gives 5 * 31 + 2 = 157.
            rightHash = ((Enum) it).ordinal();
        } else if (it != null) {
            rightHash = it.hashCode();
        } else {
            rightHash = 0;
        }

        return result * 31 + rightHash;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof JoinedKey) {
                JoinedKey var2 = (JoinedKey)other;
                if (this.left.equals(var2.left) && TypefaceCompatBase.equalsNullSafe(this.right, var2.right)) {
                    return true;
                }

                return false;
            }

            return false;
        } else {
            return true;
        }
    }
}
