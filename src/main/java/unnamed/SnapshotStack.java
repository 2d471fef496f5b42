/*
 * A screen field kept in its view model's state (kind 20), like FieldInfo: getValue reads the
 * field out of the holder's current state through the reader lambda, setValue stores a copy with
 * the field replaced by the writer lambda. The holder is a kotlinx MutableStateFlow supplied
 * lazily by the screen.
 *
 * Built with a single value instead, it is a per-thread slot: get returns this thread's value
 * and push replaces it (the current-snapshot slot works this way).
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class SnapshotStack {
    public final int kind;
    public final Object reader;
    public final Object holderSupplier;
    public final Object writer;
    public final ThreadLocal slot;
    // As a draw context (the border drawing in ActionDispatcher2): the drawing's transform, size
    // (packed width and height) and canvas.
    public Object transform = new Transform2();
    public long drawSize;
    public DrawCanvas drawCanvas = new DrawCanvas();

    public long getSize() {
        return drawSize;
    }

    public void setSize(long size) {
        drawSize = size;
    }

    public DrawCanvas getCanvas() {
        return drawCanvas;
    }

    public SnapshotStack(Object reader, Object holderSupplier, Object writer, int kind) {
        this.kind = kind;
        this.reader = reader;
        this.holderSupplier = holderSupplier;
        this.writer = writer;
        this.slot = null;
    }

    public SnapshotStack() {
        this.kind = 0;
        this.reader = null;
        this.holderSupplier = null;
        this.writer = null;
        this.slot = new ThreadLocal();
    }

    public final MutableStateFlow holder() {
        return (MutableStateFlow) ((Supplier) this.holderSupplier).invoke();
    }

    public final Object getValue(Object property, Object thisRef) {
        return ((Callback) this.reader).invoke(holder().getValue());
    }

    public final void setValue(Object property, Object value) {
        MutableStateFlow holder = holder();
        while (true) {
            Object current = holder.getValue();
            if (holder.compareAndSet(current, ((BinaryFunction) this.writer).invoke(current, value))) {
                return;
            }
        }
    }

    public final void setValue(Object property, Object thisRef, Object value) {
        setValue(property, value);
    }

    /** This thread's value of the slot (null when none was pushed). */
    public final Object get() {
        return this.slot.get();
    }

    public final void push(Object value) {
        this.slot.set(value);
    }
}
