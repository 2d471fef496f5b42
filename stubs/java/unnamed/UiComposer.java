/*
 * Stand-in for a renamed Jetpack Compose class (Composer), as a plain stand-in for Compose's UI side.
 * Each pass composes afresh: every group is inserted and there is no slot table, so rememberedValue
 * hands back the empty marker and changed reports a change. The nodes that composables emit become
 * plain Android views in the host (see compose): a layout node is a row, column or box by its
 * measure policy, text and icons are TextViews and tinted ImageViews, and the modifiers give weight,
 * fill, background colour, click listener and content description.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.semantics.ClearAndSetSemanticsElement;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

public class UiComposer extends ComposerHandle {
    public long compositeKeyHash;
    public boolean inserting = true;
    public OperationStack changeListWriter;

    /** The composer of the pass running on this thread, for composables called without one. */
    private static final ThreadLocal<UiComposer> CURRENT = new ThreadLocal<>();

    public final Context context;
    /** The nodes being emitted, innermost first; the last is the host's root box. */
    private final ArrayDeque<Node> nodes = new ArrayDeque<>();

    /** A layout node while its children are emitted: its policy, modifier and children (with theirs). */
    private static final class Node {
        Object policy = BoxPolicy.boxPolicy;
        UiModifier modifier = new UiModifier();
        final List<View> views = new ArrayList<>();
        final List<UiModifier> modifiers = new ArrayList<>();
    }

    /** A Compose host view: it keeps its content so that it can compose again. */
    public static final class ComposedFrame extends FrameLayout {
        final Object content;

        ComposedFrame(Context context, Object content) {
            super(context);
            this.content = content;
        }
    }

    public UiComposer(Context context) {
        this.context = context;
        super.inserting = true;
    }

    /** The host view of content (a composable lambda, ComposableBody or Kotlin block), composed once. */
    public static ComposedFrame host(Context context, String tag, Object content) {
        ComposedFrame host = new ComposedFrame(context, content);
        host.setTag(tag);
        compose(host);
        return host;
    }

    /** Composes every host inside view again, as after a change of the state their content reads. */
    public static void recompose(View view) {
        if (view instanceof ComposedFrame) {
            compose((ComposedFrame) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                recompose(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** Runs the host's content afresh and shows what it emitted in place of the last pass. */
    static void compose(ComposedFrame host) {
        UiComposer composer = new UiComposer(host.getContext());
        Node root = new Node();
        composer.nodes.push(root);
        UiComposer outer = CURRENT.get();
        CURRENT.set(composer);
        try {
            if (host.content instanceof ComposeContent) {
                ((BinaryFunction) ((ComposeContent) host.content).block).invoke(composer, 0);
            } else if (host.content instanceof ComposableBody) {
                ((ComposableBody) host.content).render(0, composer);
            } else {
                ((kotlin.jvm.functions.Function0<?>) host.content).invoke();
            }
        } finally {
            CURRENT.set(outer);
        }
        host.removeAllViews();
        composer.addChildren(host, root);
    }

    /** The composer of the running pass (the Compose compiler hands it on implicitly). */
    public static UiComposer current() {
        return CURRENT.get();
    }

    /** The Android gravity of an arrangement and an alignment (bias -1 start/top, 0 centre, 1 end/bottom). */
    public static int gravity(Object arrangement, Object alignment, boolean row) {
        int gravity = arrangement == ArrayUtils.center ? (row ? Gravity.CENTER_HORIZONTAL : Gravity.CENTER_VERTICAL) : 0;
        if (alignment instanceof ImageScaleConfig) {
            gravity |= vertical(((ImageScaleConfig) alignment).bias);
        } else if (alignment instanceof CornerRadiusConfig) {
            gravity |= horizontal(((CornerRadiusConfig) alignment).bias);
        } else if (alignment instanceof AlignmentPoint) {
            gravity |= horizontal(((AlignmentPoint) alignment).horizontalBias) | vertical(((AlignmentPoint) alignment).verticalBias);
        }
        return gravity;
    }

    private static int horizontal(float bias) {
        return bias < 0 ? Gravity.START : bias > 0 ? Gravity.END : Gravity.CENTER_HORIZONTAL;
    }

    private static int vertical(float bias) {
        return bias < 0 ? Gravity.TOP : bias > 0 ? Gravity.BOTTOM : Gravity.CENTER_VERTICAL;
    }

    /** A text (Text/BasicText): its size in sp, ARGB colour (0 keeps the default), weight, centring, lines and font. */
    public void emitText(String text, float sizeSp, int color, boolean bold, UiModifier modifier, boolean centered, int maxLines, Object font) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        if (color != 0) {
            view.setTextColor(color);
        }
        Typeface typeface = font instanceof TaggedValue && ((TaggedValue) font).value instanceof Typeface ? (Typeface) ((TaggedValue) font).value : null;
        view.setTypeface(typeface, bold ? Typeface.BOLD : Typeface.NORMAL);
        if (centered) {
            view.setGravity(Gravity.CENTER_HORIZONTAL);
        }
        if (maxLines > 0) {
            view.setMaxLines(maxLines);
        }
        emit(view, modifier);
    }

    /** An icon (Icon with a painterResource): the drawable tinted with an ARGB colour. */
    public void emitIcon(int iconRes, int tint, UiModifier modifier) {
        ImageView view = new ImageView(context);
        view.setImageResource(iconRes);
        view.setImageTintList(ColorStateList.valueOf(tint));
        emit(view, modifier);
    }

    private void emit(View view, UiModifier modifier) {
        decorate(view, modifier);
        nodes.peek().views.add(view);
        nodes.peek().modifiers.add(modifier == null ? new UiModifier() : modifier);
    }

    /** A value written into the node being emitted (Updater.set): its measure policy or modifier. */
    public void updateNode(Object value) {
        if (value instanceof RowPolicy || value instanceof ColumnPolicy || value instanceof BoxPolicy) {
            nodes.peek().policy = value;
        } else if (value instanceof UiModifier) {
            nodes.peek().modifier = (UiModifier) value;
        }
    }

    private void closeNode() {
        Node node = nodes.pop();
        ViewGroup group;
        if (node.policy instanceof BoxPolicy) {
            group = new FrameLayout(context);
        } else {
            LinearLayout line = new LinearLayout(context);
            line.setOrientation(node.policy instanceof RowPolicy ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
            line.setGravity(node.policy instanceof RowPolicy ? ((RowPolicy) node.policy).gravity : ((ColumnPolicy) node.policy).gravity);
            group = line;
        }
        addChildren(group, node);
        emit(group, node.modifier);
    }

    private void addChildren(ViewGroup group, Node node) {
        int boxGravity = node.policy instanceof BoxPolicy ? ((BoxPolicy) node.policy).gravity : 0;
        for (int i = 0; i < node.views.size(); i++) {
            int width = ViewGroup.LayoutParams.WRAP_CONTENT;
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            float weight = 0;
            for (UiModifier element : node.modifiers.get(i).elements()) {
                if (element instanceof FillElement) {
                    int direction = ((FillElement) element).direction;
                    width = direction != 0 ? ViewGroup.LayoutParams.MATCH_PARENT : width;
                    height = direction != 1 ? ViewGroup.LayoutParams.MATCH_PARENT : height;
                } else if (element instanceof LayoutWeightElement) {
                    weight = ((LayoutWeightElement) element).weight;
                }
            }
            if (group instanceof LinearLayout) {
                boolean row = ((LinearLayout) group).getOrientation() == LinearLayout.HORIZONTAL;
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(weight > 0 && row ? 0 : width, weight > 0 && !row ? 0 : height, weight);
                group.addView(node.views.get(i), params);
            } else {
                group.addView(node.views.get(i), new FrameLayout.LayoutParams(width, height, boxGravity));
            }
        }
    }

    /** The view's background colour, click listener and content description from its modifier. */
    private static void decorate(View view, UiModifier modifier) {
        if (modifier == null) {
            return;
        }
        for (UiModifier element : modifier.elements()) {
            if (element instanceof androidx.compose.foundation.a.Background) {
                view.setBackgroundColor((int) (((androidx.compose.foundation.a.Background) element).color >>> 32));
            } else if (element instanceof androidx.compose.foundation.a.Clickable) {
                kotlin.jvm.functions.Function0<?> onClick = ((androidx.compose.foundation.a.Clickable) element).onClick;
                view.setOnClickListener(v -> onClick.invoke());
            } else if (element instanceof ClearAndSetSemanticsElement) {
                SemanticsReceiver semantics = new SemanticsReceiver();
                ((kotlin.jvm.functions.Function1<Object, ?>) ((ClearAndSetSemanticsElement) element).properties).invoke(semantics);
                if (semantics.contentDescription != null) {
                    view.setContentDescription(String.valueOf(semantics.contentDescription));
                }
            }
        }
    }

    public boolean shouldExecute(int p0, boolean p1) { return true; }
    public Object rememberedValue() { return ComposerEmpty.EMPTY; }
    public void updateRememberedValue(Object p0) { }
    public LocalValueMap currentCompositionLocalMap() { return null; }
    public LocalValueMap currentLocals() { return currentCompositionLocalMap(); }
    /** Closes the layout node opened last. */
    public void endNode(boolean p0) { closeNode(); }
    public void startReusableNode() { }
    /** Opens a layout node; its policy and modifier come through updateNode. */
    public void createNode(Object p0) { nodes.push(new Node()); }
    public void useNode() { nodes.push(new Node()); }
    public void updateRememberedValue(int p0) { }
    public void apply(Object p0, int p1) { }
    public void startGroup(int p0) { }
    public boolean changedInt(int p0) { return true; }
    public boolean changed(Object p0) { return true; }
    public boolean changedBoolean(boolean p0) { return true; }
    /** Ends a group; true ends a node (the layout node opened last). */
    public void endGroup(boolean p0) {
        if (p0) {
            closeNode();
        }
    }
    public void skipToGroupEnd() { }
    public boolean changedInstance(Object p0) { return true; }
    public boolean shouldCompose(int p0, boolean p1) { return true; }
    public void skipRemaining() { }
    /** The value of a composition local: the host's context for LocalContext, none for the others. */
    public Object consume(Object p0) { return p0 == AndroidLocals.LocalContext ? context : null; }
    public void startNode() { }
    public void applyValue(Object setter, Object value) { }
}
