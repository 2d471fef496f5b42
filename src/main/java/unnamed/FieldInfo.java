/*
 * A screen field kept in its view model's state (kind 20): getValue reads the field out of the
 * state holder's current value through the reader lambda, setValue replaces the holder's value
 * with a copy in which the writer lambda has changed that one field. The holder is a
 * kotlinx MutableStateFlow supplied lazily by the screen (its view model's state), so the field
 * survives configuration changes with the view model.
 *
 * The same class also wraps a styled-attribute TypedArray (obtainAttributes), reading tinted
 * colour lists and drawables through the context, as the widget code expects.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class FieldInfo {
    public final int kind;
    /** Kind 20: reads the field from a state value. */
    public final Object reader;
    /** Kind 20: returns the state holder (a MutableStateFlow). */
    public final Object holderSupplier;
    /** Kind 20: returns a copy of a state value with the field replaced. */
    public final Object writer;

    /** The wrapped attributes, for the TypedArray form. */
    public final Object typedArray;
    public final Context context;
    /** The per-thread slot form (Descriptors.primaryDescriptor: derived-state nesting counter). */
    private final ThreadLocal slot = new ThreadLocal();

    public FieldInfo() {
        this(null, null, null, 0);
    }

    // As the draw parameters of a recording layer (RenderNodeLayer.recordDrawing): the density,
    // layout direction, layer block, size and canvas that a recording draws with.
    public ActivityAction density;
    public LayoutDirectionValue layoutDirection;
    public DrawContentLambda graphicsLayer;
    public long size;
    public NativeCanvasWrapper canvas;

    public final void setDensity(ActivityAction density) {
        this.density = density;
    }

    public final void setLayoutDirection(LayoutDirectionValue layoutDirection) {
        this.layoutDirection = layoutDirection;
    }

    public final void setSize(long size) {
        this.size = size;
    }

    public final void setCanvas(NativeCanvasWrapper canvas) {
        this.canvas = canvas;
    }

    // As a draw scope's draw context around a transformed draw (withTransform): canvasHolder is
    // the transform, save/restore keep the size, layers() begin/end save and restore the canvas.
    public Object canvasHolder;

    public final long save() {
        return this.size;
    }

    public final void restore(long size) {
        this.size = size;
    }

    public final FieldInfo layers() {
        return this;
    }

    public final void begin() {
        if (this.canvas != null && this.canvas.nativeCanvas != null) {
            this.canvas.nativeCanvas.save();
        }
    }

    public final void end() {
        if (this.canvas != null && this.canvas.nativeCanvas != null) {
            this.canvas.nativeCanvas.restore();
        }
    }

    /** This thread's value of the slot (null until set). */
    public final Object get() {
        return this.slot.get();
    }

    public final void set(Object value) {
        this.slot.set(value);
    }

    public FieldInfo(Object reader, Object holderSupplier, Object writer, int kind) {
        this.kind = kind;
        this.reader = reader;
        this.holderSupplier = holderSupplier;
        this.writer = writer;
        this.typedArray = null;
        this.context = null;
    }

    /** The telemetry upload request form (datatransport HttpRequest): target URL, API key, batch. */
    public Object url;
    public Object apiKey;
    public Object body;

    /** datatransport's Uploader.upload: this app sends no telemetry, so nothing is sent (plain stand-in). */
    public void upload(TransportRequest request, int attempt, boolean immediate) {
    }

    /** The content pages' pair (kind 21): the API client and the JSON cache it falls back on. */
    public Object client;
    public Object cache;

    public FieldInfo(Object client, Object cache) {
        this(null, null, null, 21);
        this.client = client;
        this.cache = cache;
    }

    public FieldInfo(Context context, TypedArray typedArray) {
        this.kind = 0;
        this.reader = null;
        this.holderSupplier = null;
        this.writer = null;
        this.context = context;
        this.typedArray = typedArray;
    }

    /**
     * The state holder, asked for on every access so that it is only created once the screen's
     * view model exists.
     */
    public final MutableStateFlow holder() {
        return (MutableStateFlow) ((ActionSupplier) this.holderSupplier).invoke();
    }

    public final Object getValue(Object property, Object thisRef) {
        return ((Callback) this.reader).invoke(holder().getValue());
    }

    public final void setValue(Object property, Object value) {
        MutableStateFlow holder = holder();
        // Retried like MutableStateFlow.update, so a concurrent change of another field is not
        // lost.
        while (true) {
            Object current = holder.getValue();
            Object next = ((BinaryFunction) this.writer).invoke(current, value);
            if (holder.compareAndSet(current, next)) {
                return;
            }
        }
    }

    public final void put(Object property, Object value) {
        setValue(property, value);
    }

    public final Object get(Object property, Object thisRef) {
        return getValue(property, thisRef);
    }

    public final void set(Object property, Object value) {
        setValue(property, value);
    }

    public final void setValue(Object property, Object thisRef, Object value) {
        setValue(property, value);
    }

    public static FieldInfo obtainAttributes(Context context, AttributeSet attributeSet, int[] attrs, int defStyleAttr) {
        return new FieldInfo(context, context.obtainStyledAttributes(attributeSet, attrs, defStyleAttr, 0));
    }

    /**
     * A colour-state-list attribute; a plain colour or a resource reference both work.
     */
    public final ColorStateList getColorStateList(int index) {
        TypedArray array = (TypedArray) this.typedArray;
        if (array.hasValue(index)) {
            int resourceId = array.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList list = this.context.getColorStateList(resourceId);
                if (list != null) {
                    return list;
                }
            }
        }
        return array.getColorStateList(index);
    }

    public final ColorStateList getFallbackColorStateList(int index) {
        return ((TypedArray) this.typedArray).getColorStateList(index);
    }

    public final Drawable getDrawable(int index) {
        TypedArray array = (TypedArray) this.typedArray;
        if (array.hasValue(index)) {
            int resourceId = array.getResourceId(index, 0);
            if (resourceId != 0) {
                return this.context.getDrawable(resourceId);
            }
        }
        return array.getDrawable(index);
    }

    public final void recycle() {
        ((TypedArray) this.typedArray).recycle();
    }

    /**
     * Emoji-aware delete key (emoji2's EmojiProcessor.handleOnKeyDown): with the cursor at, or
     * inside, an emoji span and no modifier held, the whole span is deleted and true returned.
     */
    public static boolean handleDeleteKey(android.text.Editable content, android.view.KeyEvent event, boolean forwardDelete) {
        if (!android.view.KeyEvent.metaStateHasNoModifiers(event.getMetaState())) {
            return false;
        }
        int start = android.text.Selection.getSelectionStart(content);
        int end = android.text.Selection.getSelectionEnd(content);
        if (start == -1 || end == -1 || start != end) {
            return false;
        }
        EmojiGlyphSpan[] spans = content.getSpans(start, end, EmojiGlyphSpan.class);
        if (spans != null) {
            for (EmojiGlyphSpan span : spans) {
                int spanStart = content.getSpanStart(span);
                int spanEnd = content.getSpanEnd(span);
                if ((forwardDelete && spanStart == start) || (!forwardDelete && spanEnd == start) || (start > spanStart && start < spanEnd)) {
                    content.delete(spanStart, spanEnd);
                    return true;
                }
            }
        }
        return false;
    }
}
