/*
 * Stand-in for a renamed Jetpack Compose suspend lambda (the gesture block of the pointer-input
 * node a, run for each gesture). No pointer input is delivered in this app, so a run ends at once.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class k9 implements Function2<Object, Object, Object> {
    public final l9 a;

    public k9(l9 node, Object continuation) {
        this.a = node;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
