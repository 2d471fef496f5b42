/*
 * Wraps a Java Class to answer Kotlin-style reflection queries without the full Kotlin reflection
 * library: qualified and simple names, instance checks, equality and hashing. Names are first
 * looked up in the AppUiHelpers mapping tables and otherwise fall back to the Java names. Arrays
 * of mapped primitives get the mapped name plus "Array", and all other arrays get a generic Array
 * name. A static table built at class load maps 23 function interfaces to their positions 0 to 22,
 * which isInstance2 treats as arities.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class ClassReference2 implements ClassifierType, ClassifierKind {
    public final Class jClass;

    public ClassReference2(Class jClass) {
        this.jClass = jClass;
    }

    @Override
    public final Class getJavaClass() {
        return this.jClass;
    }

    public final String qualifiedName() {
        String kotlinFqName;
        Class<?> cls = this.jClass;
        String str = null;
        // Anonymous and local classes have no qualified name, so null is returned for them.
        if (cls.isAnonymousClass() || cls.isLocalClass()) {
            return null;
        }
        if (cls.isArray()) {
            Class<?> componentType = cls.getComponentType();
            // Only primitive component types get a specific name, such as the mapped name for int
            // with "Array" appended. Arrays of objects, and primitives the table does not map, all
            // report kotlin.Array.
            if (componentType.isPrimitive()) {
                kotlinFqName = AppUiHelpers.toKotlinFqName(componentType.getName());
                if (kotlinFqName != null) {
                    str = kotlinFqName.concat("Array");
                }
            }
            if (str == null) {
                kotlinFqName = "kotlin.Array";
            } else {
                kotlinFqName = str;
            }
            return kotlinFqName;
        }
        // Non-array classes with no entry in the Kotlin name table use the Java canonical name,
        // which is itself null for classes that have none.
        String kotlinFqName2 = AppUiHelpers.toKotlinFqName(cls.getName());
        if (kotlinFqName2 == null) {
            return cls.getCanonicalName();
        }
        return kotlinFqName2;
    }

    public final String simpleName() {
        String javaSimpleName;
        Class<?> cls = this.jClass;
        String str = null;
        if (cls.isAnonymousClass()) {
            return null;
        }
        // For a local class, the enclosing method or constructor name plus "$" is passed to
        // StringUtils.joinNames together with the simple name. When there is neither, only the
        // text after the last '$' is kept.
        if (cls.isLocalClass()) {
            String simpleName = cls.getSimpleName();
            Method method = cls.getEnclosingMethod();
            if (method != null) {
                return StringUtils.joinNames(simpleName, method.getName() + "$", simpleName);
            }
            Constructor it = cls.getEnclosingConstructor();
            if (it != null) {
                return StringUtils.joinNames(simpleName, it.getName() + "$", simpleName);
            }
            return StringUtils.substringAfterLast(simpleName, '$');
        }
        if (cls.isArray()) {
            Class<?> componentType = cls.getComponentType();
            if (componentType.isPrimitive()) {
                javaSimpleName = AppUiHelpers.toJavaSimpleName(componentType.getName());
                if (javaSimpleName != null) {
                    str = javaSimpleName.concat("Array");
                }
            }
            if (str == null) {
                javaSimpleName = "Array";
            } else {
                javaSimpleName = str;
            }
            return javaSimpleName;
        }
        String javaSimpleName2 = AppUiHelpers.toJavaSimpleName(cls.getName());
        return javaSimpleName2 == null ? cls.getSimpleName() : javaSimpleName2;
    }

    public static final Map classIdMap;

    static {
        Class[] elements = new Class[]{
            ActionSupplier.class,
            Callback.class,
            BinaryFunction.class,
            FlowFunction3.class,
            QuadFunction.class,
            kotlin.jvm.functions.Function5.class,
            kotlin.jvm.functions.Function6.class,
            kotlin.jvm.functions.Function7.class,
            kotlin.jvm.functions.Function8.class,
            kotlin.jvm.functions.Function9.class,
            kotlin.jvm.functions.Function10.class,
            kotlin.jvm.functions.Function11.class,
            kotlin.jvm.functions.Function12.class,
            kotlin.jvm.functions.Function13.class,
            kotlin.jvm.functions.Function14.class,
            kotlin.jvm.functions.Function15.class,
            kotlin.jvm.functions.Function16.class,
            kotlin.jvm.functions.Function17.class,
            kotlin.jvm.functions.Function18.class,
            kotlin.jvm.functions.Function19.class,
            kotlin.jvm.functions.Function20.class,
            kotlin.jvm.functions.Function21.class,
            kotlin.jvm.functions.Function22.class
        };
        // Each class is paired with its zero-based position through CityItem, and the pairs become
        // the map. A position below 0 can only come from int overflow, which throwIndexOverflow
        // reports.
        Iterable indexedClasses = AppUtils2.listOf(elements);
        int position = 0;
        ArrayList pairs = new ArrayList(CollectionUtils2.toCollection(indexedClasses));
        Iterator it = indexedClasses.iterator();
        while (it.hasNext()) {
            Object item = it.next();
            int next = position + 1;
            if (position < 0) {
                AppUtils2.throwIndexOverflow();
                throw null;
            }
            Object pair = new CityItem((Class) item, position);
            pairs.add(pair);
            position = next;
        }
        classIdMap = CapacityUtils.toMap(pairs);
    }

    public final boolean isInstance2(Object value) {
        // Function interfaces are matched by arity rather than by Class.isInstance. For example,
        // BinaryFunction sits at position 2, so the check becomes isFunctionWithArity(2, value).
        Integer arity = (Integer) classIdMap.get(this.jClass);
        if (arity != null) {
            return AdMakerHelpers2.isFunctionWithArity(arity.intValue(), value);
        }
        Class jClass = this.jClass;
        // A primitive class is swapped for its boxed class because Class.isInstance on a primitive
        // type always returns false.
        Class<?> javaObjectType = jClass.isPrimitive() ? AppUtils.getBoxedClass(Reflection.createKotlinClass(jClass)) : jClass;
        return javaObjectType.isInstance(value);
    }

    public final boolean equals(Object other) {
        // Equality and hashCode both compare through AppUtils.getBoxedClass, so the two stay
        // consistent with each other.
        return other instanceof ClassReference2
                && AppUtils.getBoxedClass(this).equals(AppUtils.getBoxedClass((ClassifierType) other));
    }

    public final int hashCode() {
        return AppUtils.getBoxedClass(this).hashCode();
    }

    public final String toString() {
        return this.jClass + " (Kotlin reflection is not available)";
    }
}
