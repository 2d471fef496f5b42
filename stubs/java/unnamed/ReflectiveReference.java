/*
 * Support for the renamed Kotlin FunctionReferenceImpl classes that the app builds with an owner
 * class, a function name and its JVM signature (MethodRef, BoundMethodRef, BaseInvoker): calling
 * the reference calls that static function of the owner, with the bound receiver (if any) first
 * and then the call's arguments. A function returning void gives kotlin.Unit.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public abstract class ReflectiveReference extends FunctionReferenceBase implements ActionSupplier, Callback, BinaryFunction {
    public ReflectiveReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int extra) {
        super(arity, receiver, owner, name, signature, flags, extra);
    }

    @Override
    public final Object invoke() {
        return call();
    }

    @Override
    public final Object invoke(Object p0) {
        return call(p0);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return call(p0, p1);
    }

    private Object call(Object... args) {
        boolean bound = receiver != NoReceiver.INSTANCE;
        Object[] all = args;
        if (bound) {
            all = new Object[args.length + 1];
            all[0] = receiver;
            System.arraycopy(args, 0, all, 1, args.length);
        }
        for (Method m : owner.getDeclaredMethods()) {
            if (m.getName().equals(name) && Modifier.isStatic(m.getModifiers()) && m.getParameterTypes().length == all.length) {
                m.setAccessible(true);
                try {
                    Object result = m.invoke(null, all);
                    return m.getReturnType() == void.class ? kotlin.Unit.INSTANCE : result;
                } catch (InvocationTargetException e) {
                    throw CollectionSupport.<RuntimeException>sneaky(e.getCause());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalStateException("No function " + name + " with " + all.length + " argument(s) in " + owner.getName());
    }
}
