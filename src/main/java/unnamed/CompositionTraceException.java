/*
 * An exception that carries a list of trace entries in place of a JVM stack. Its message is built
 * from those entries.
 */
package unnamed;

import java.util.List;

public final class CompositionTraceException extends RuntimeException {
    public final List stack;

    public CompositionTraceException(List list) {
        this.stack = list;
    }

    /**
     * Setting an empty stack and returning this skips the normal stack capture, so only the stored
     * entries describe where it was thrown.
     */
    @Override // java.lang.Throwable
    public final Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }

    @Override // java.lang.Throwable
    public final String getMessage() {
        StringBuilder builder = new StringBuilder("Composition stack when thrown:\n");
        ItemBuilder entries = AppUtils2.createEmptyList();
        List list = this.stack;
        list.getClass();
        IndexedView view = new IndexedView(list);
        int count = view.size();
        for (int i = 0; i < count; i++) {
            entries.add(((TraceEntry) view.get(i)).toString());
        }
        entries = AppUtils2.ensureNotEmpty(entries);
        entries.getClass();
        IndexedView view2 = new IndexedView(entries);
        int count2 = view2.size();
        // Each entry becomes its own line in the form "\tat entry", under the "Composition stack
        // when thrown:" header.
        for (int i2 = 0; i2 < count2; i2++) {
            builder.append("\tat " + (String) view2.get(i2));
            builder.append('\n');
        }
        return builder.toString();
    }
}
