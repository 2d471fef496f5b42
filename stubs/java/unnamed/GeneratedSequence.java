/*
 * Replaces Kotlin's GeneratorSequence (generateSequence(seed, next)): starts with the seed
 * function's value and continues with next(previous) until a value is null.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * The iterator does what Kotlin's does, but the constructor takes an extra kind argument that is
 * stored and never read.
 */
public final class GeneratedSequence implements Sequence {
    public final int kind;
    public final Object getInitialValue;
    public final Object getNextValue;

    public GeneratedSequence(int kind, Object getInitialValue, Object getNextValue) {
        this.kind = kind;
        this.getInitialValue = getInitialValue;
        this.getNextValue = getNextValue;
    }

    @Override
    public Iterator iterator() {
        return new Iterator<Object>() {
            private Object nextItem;
            private int nextState = -2;

            private void calcNext() {
                nextItem = nextState == -2 ? FunctionDispatch.invoke0(getInitialValue) : FunctionDispatch.invoke1(getNextValue, nextItem);
                nextState = nextItem == null ? 0 : 1;
            }

            @Override
            public boolean hasNext() {
                if (nextState < 0) {
                    calcNext();
                }
                return nextState == 1;
            }

            @Override
            public Object next() {
                if (nextState < 0) {
                    calcNext();
                }
                if (nextState == 0) {
                    throw new NoSuchElementException();
                }
                Object result = nextItem;
                nextState = -1;
                return result;
            }
        };
    }
}
