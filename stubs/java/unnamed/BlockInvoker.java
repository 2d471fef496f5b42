/*
 * Calls a renamed one-argument block (a DAO query lambda, a Kotlin Function1 or a
 * ConnectionBlock) with its argument. The renamed Function1 type carries its single method under
 * different names in different files, so a block that is none of the known types is called
 * through its public one-argument method.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class BlockInvoker {
    private static final String[] NAMES = {"invoke", "call", "apply", "handleResult"};

    private BlockInvoker() {
    }

    @SuppressWarnings("unchecked")
    public static Object invoke(Object block, Object argument) {
        if (block instanceof ConnectionBlock) {
            return ((ConnectionBlock) block).invoke((WorkDatabase2) argument);
        }
        if (block instanceof kotlin.jvm.functions.Function1) {
            return ((kotlin.jvm.functions.Function1<Object, Object>) block).invoke(argument);
        }
        for (String name : NAMES) {
            for (Method method : block.getClass().getMethods()) {
                if (method.getName().equals(name) && method.getParameterCount() == 1
                        && method.getParameterTypes()[0] == Object.class) {
                    try {
                        return method.invoke(block, argument);
                    } catch (InvocationTargetException e) {
                        throw CoroutineHandlers.sneaky(e.getCause());
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        throw new IllegalArgumentException("Not a one-argument block: " + block.getClass().getName());
    }
}
