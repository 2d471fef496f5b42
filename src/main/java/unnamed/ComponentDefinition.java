/*
 * Describes a component for a dependency container: the interface keys it provides, the keys it
 * depends on, its factory and its exported set, all wrapped as unmodifiable views. The of helper
 * builds a definition with no dependencies that returns one existing object for a main interface
 * plus any extra ones.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ComponentDefinition {
    public final Set provides;
    public final Set dependencies;
    public final int type;
    public final Transformer3 factory;
    public final Set exported;
    public final String name;
    public final int kind;

    public ComponentDefinition(String name, Set provides, Set dependencies, int type, int kind, Transformer3 factory, Set exported) {
        this.name = name;
        // The sets are wrapped, not copied, so callers must not keep changing the sets they pass
        // in; the of helper passes fresh HashSet copies for that reason.
        this.provides = Collections.unmodifiableSet(provides);
        this.dependencies = Collections.unmodifiableSet(dependencies);
        this.kind = type;
        this.type = kind;
        this.factory = factory;
        this.exported = Collections.unmodifiableSet(exported);
    }

    public static ComponentBuilder builderOf(InterfaceKey interfaceKey) {
        return new ComponentBuilder(interfaceKey, new InterfaceKey[0]);
    }

    /**
     * Duplicate interfaces collapse in the HashSet, so listing the main class again among the
     * extras adds nothing.
     */
    public static ComponentDefinition of(Object object, Class cls, Class... clsArr) {
        HashSet hashSet = new HashSet();
        HashSet hashSet2 = new HashSet();
        HashSet hashSet3 = new HashSet();
        hashSet.add(InterfaceKey.of(cls));
        for (Class cls2 : clsArr) {
            // A null extra interface fails with the "Null interface" message before any definition
            // is built.
            NullChecks.requireNonNull(cls2, "Null interface");
            hashSet.add(InterfaceKey.of(cls2));
        }
        // The dependency set and the exported set are both left empty, and SingletonFactory wraps
        // the given object.
        return new ComponentDefinition(null, new HashSet(hashSet), new HashSet(hashSet2), 0, 0, new SingletonFactory(1, object), hashSet3);
    }

    public String toString() {
        return "Component<" + Arrays.toString(this.provides.toArray()) + ">{" + this.kind + ", type=" + this.type + ", deps=" + Arrays.toString(this.dependencies.toArray()) + "}";
    }
}
