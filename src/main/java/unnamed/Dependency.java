/*
 * Dependency is an immutable value pairing an interface key with a type code and an injection
 * code. The type is 1 for required, 0 for optional and any other value for set. The injection is 0
 * for direct, 1 for provider and 2 for deferred. Equality and hashing use all three fields, so two
 * dependencies match only when key, type and injection all agree.
 */
package unnamed;

public final class Dependency {
    public final int injection;
    public final InterfaceKey anInterface;
    public final int type;

    public Dependency(InterfaceKey anInterface,int type,int injection) {
        this.anInterface=anInterface;
        this.type=type;
        this.injection=injection;

    }

    /**
     * Builds a required (type 1), direct (injection 0) dependency on the given class.
     */
    public static Dependency required(Class<?> anInterface) {
        return new Dependency(InterfaceKey.of(anInterface),1,0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Dependency) {
            Dependency dep = (Dependency) obj;
            if (this.anInterface.equals(dep.anInterface) && this.type == dep.type && this.injection == dep.injection) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in by XOR and then multiplied by 1000003, so key, type and
        // injection all affect the hash.
        return ((((this.anInterface.hashCode() ^ 1000003) * 1000003) ^ this.type) * 1000003) ^ this.injection;
    }

    @Override
    public final String toString() {
        String str;
        StringBuilder stringBuilder = new StringBuilder("Dependency{anInterface=");
        stringBuilder.append(this.anInterface);
        stringBuilder.append(", type=");
        int i = this.type;
        String str2 = "set";
        String str3 = "optional";
        // Type 1 prints "required" and 0 prints "optional". Every other value prints "set" without
        // any check, unlike injection below.
        stringBuilder.append(i == 1 ? "required" : i == 0 ? str3 : str2);
        stringBuilder.append(", injection=");
        int i2 = this.injection;
        if (i2 == 0) {
            str = "direct";
        } else if (i2 == 1) {
            str = "provider";
        } else if (i2 == 2) {
            str = "deferred";
        } else {
            // An injection outside 0 to 2 makes toString throw instead of printing, so such a
            // value breaks logging of the object.
            throw new AssertionError(CommonHelpers.concat("Unsupported injection: ", i2));
        }
        return TextHelpers.appendAndBuild(stringBuilder, str, "}");
    }

    /**
     * The parameters come in a different order from the main constructor (type, injection, class).
     * Callers must not swap type and injection, since both are int.
     */
    public Dependency(int type, int injection, Class<?> anInterface) {
        this(InterfaceKey.of(anInterface), type, injection);
    }
}
