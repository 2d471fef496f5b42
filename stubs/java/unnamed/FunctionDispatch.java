/*
 * Support for the renamed Kotlin function interfaces (Function0..Function22 stand-ins such as
 * Callback, BinaryFunction and ActionSupplier). The app's lambdas implement those interfaces under
 * several method names (invoke, get, run, handle, onResult, ...), all meaning the one function
 * call. Each interface routes every name to invoke, and invoke finds, once per class, the method
 * of that arity that the implementing class declares under one of the interface's names, and
 * calls it (a body declared void gives kotlin.Unit). Exceptions thrown by the lambda pass through
 * unchanged. These interfaces have no abstract method, so a Java lambda becomes one through
 * Callback.of, BinaryFunction.of or ActionSupplier.of.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.concurrent.ConcurrentHashMap;

public final class FunctionDispatch {
    private static final ConcurrentHashMap<String, Method> CACHE = new ConcurrentHashMap<>();

    private FunctionDispatch() {
    }

    /** Calls the function body that target's class declares under one of names, with args. */
    public static Object call(Object target, String[] names, Object... args) {
        Class<?> cls = target.getClass();
        String key = cls.getName() + '#' + names[0] + '/' + args.length;
        Method method = CACHE.get(key);
        if (method == null) {
            method = find(cls, names, args.length);
            if (method == null) {
                throw new AbstractMethodError(cls.getName() + " implements no " + names[0] + " with " + args.length + " argument(s)");
            }
            CACHE.put(key, method);
        }
        try {
            Object result = method.invoke(target, args);
            return method.getReturnType() == void.class ? kotlin.Unit.INSTANCE : result;
        } catch (InvocationTargetException e) {
            throw FunctionDispatch.<RuntimeException>sneaky(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Method find(Class<?> cls, String[] names, int arity) {
        for (String name : names) {
            for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
                for (Method m : c.getDeclaredMethods()) {
                    if (m.getName().equals(name) && m.getParameterTypes().length == arity && !m.isBridge()
                            && !Modifier.isStatic(m.getModifiers()) && !Modifier.isAbstract(m.getModifiers())) {
                        m.setAccessible(true);
                        return m;
                    }
                }
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable t) throws T {
        throw (T) t;
    }

    /** Calls f as a one-argument function: a Kotlin Function1 (which every Callback-like type is). */
    @SuppressWarnings("unchecked")
    public static Object invoke1(Object f, Object p) {
        return ((kotlin.jvm.functions.Function1<Object, Object>) f).invoke(p);
    }

    @SuppressWarnings("unchecked")
    public static Object invoke0(Object f) {
        return ((kotlin.jvm.functions.Function0<Object>) f).invoke();
    }
}
