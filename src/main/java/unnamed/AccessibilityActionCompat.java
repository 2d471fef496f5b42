/*
 * Builds a fixed catalogue of accessibility actions, each pairing a numeric id with a platform
 * AccessibilityNodeInfo.AccessibilityAction, an optional label, an optional validator and an
 * optional command class. The static initializer runs once when the class loads, creates one
 * instance per id, and exposes the common ones as constants. Some platform actions only exist from
 * a certain SDK level. Below that level the action is passed as null, and the main constructor
 * builds a plain AccessibilityAction from the id instead. Equality, hashing and getId all read the
 * wrapped platform object rather than the stored id field.
 */
package unnamed;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityActionCompat {

    public static final AccessibilityActionCompat ACCESSIBILITY_FOCUS;
    public static final AccessibilityActionCompat CLICK;
    public static final AccessibilityActionCompat COLLAPSE;
    public static final AccessibilityActionCompat DISMISS;
    public static final AccessibilityActionCompat EXPAND;
    public static final AccessibilityActionCompat LONG_CLICK;
    public static final AccessibilityActionCompat SCROLL_BACKWARD;
    public static final AccessibilityActionCompat SCROLL_DOWN;
    public static final AccessibilityActionCompat SCROLL_FORWARD;
    public static final AccessibilityActionCompat SCROLL_LEFT;
    public static final AccessibilityActionCompat SCROLL_RIGHT;
    public static final AccessibilityActionCompat SCROLL_UP;
    /**
     * Never null after construction: it is either the platform action passed in or one built from
     * id and label. It is typed as Object and cast back to AccessibilityAction wherever it is
     * read.
     */
    public final Object action;
    /**
     * The class paired with an action, such as ScrollCommand for scroll-to-position or
     * ProgressCommand for set-progress. It is null for actions constructed without one.
     */
    public final Class commandClass;
    public final int id;
    public final ViewPredicate validator;


    static {
        // A null first argument cannot bind to int, so these calls resolve to the (String label,
        // int id) constructor and create label-less actions. The ids are single-bit values
        // doubling from 1 up to 2097152.
        new AccessibilityActionCompat(null, 1);
        new AccessibilityActionCompat(null, 2);
        new AccessibilityActionCompat(null, 4);
        new AccessibilityActionCompat(null, 8);
        CLICK = new AccessibilityActionCompat(null, 16);
        LONG_CLICK = new AccessibilityActionCompat(null, 32);
        ACCESSIBILITY_FOCUS = new AccessibilityActionCompat(null, 64);
        new AccessibilityActionCompat(null, 128);
        // An int first argument with a Class second argument resolves to the (int, Class)
        // constructor, which attaches the command class and leaves the label null.
        new AccessibilityActionCompat(256, LayoutNodeBase.class);
        new AccessibilityActionCompat(512, LayoutNodeBase.class);
        new AccessibilityActionCompat(1024, ViewCommandTypeB.class);
        new AccessibilityActionCompat(2048, ViewCommandTypeB.class);
        SCROLL_FORWARD = new AccessibilityActionCompat(null, 4096);
        SCROLL_BACKWARD = new AccessibilityActionCompat(null, 8192);
        new AccessibilityActionCompat(null, 16384);
        new AccessibilityActionCompat(null, 32768);
        new AccessibilityActionCompat(null, 65536);
        new AccessibilityActionCompat(131072, AbstractScope.class);
        EXPAND = new AccessibilityActionCompat(null, 262144);
        COLLAPSE = new AccessibilityActionCompat(null, 524288);
        DISMISS = new AccessibilityActionCompat(null, 1048576);
        new AccessibilityActionCompat(2097152, HtmlMovementCommand.class);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_ON_SCREEN, android.R.id.accessibilityActionShowOnScreen, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_TO_POSITION, android.R.id.accessibilityActionScrollToPosition, null, null, ScrollCommand.class);
        SCROLL_UP = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_UP, android.R.id.accessibilityActionScrollUp, null, null, null);
        SCROLL_LEFT = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_LEFT, android.R.id.accessibilityActionScrollLeft, null, null, null);
        SCROLL_DOWN = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_DOWN, android.R.id.accessibilityActionScrollDown, null, null, null);
        SCROLL_RIGHT = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_RIGHT, android.R.id.accessibilityActionScrollRight, null, null, null);
        Object accessibilityAction;
        Object accessibilityAction2;
        Object accessibilityAction3;
        Object accessibilityAction4;
        Object accessibilityAction5;
        Object accessibilityAction6;


        int SDK_INT = Build.VERSION.SDK_INT;

        // Below API 29 the page actions are passed as null, so the constructor falls back to
        // building an AccessibilityAction from the resource id with no label.
        if (SDK_INT >= 29) {
            accessibilityAction = AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_UP;
        } else {
            accessibilityAction = null;
        }

        new AccessibilityActionCompat(accessibilityAction, android.R.id.accessibilityActionPageUp, null, null, null);

        if (SDK_INT >= 29) {
            accessibilityAction2 = AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_DOWN;
        } else {
            accessibilityAction2 = null;
        }

        new AccessibilityActionCompat(accessibilityAction2, android.R.id.accessibilityActionPageDown, null, null, null);

        if (SDK_INT >= 29) {
            accessibilityAction3 = AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_LEFT;
        } else {
            accessibilityAction3 = null;
        }

        new AccessibilityActionCompat(accessibilityAction3, android.R.id.accessibilityActionPageLeft, null, null, null);

        if (SDK_INT >= 29) {
            accessibilityAction4 = AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_RIGHT;
        } else {
            accessibilityAction4 = null;
        }

        new AccessibilityActionCompat(accessibilityAction4, android.R.id.accessibilityActionPageRight, null, null, null);

        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_CONTEXT_CLICK, android.R.id.accessibilityActionContextClick, null, null, null);

        // On API 24 and above the set-progress action comes from ProgressActionFactory. Below
        // that, the fallback path builds it from the id and keeps ProgressCommand as its command
        // class.
        if (SDK_INT >= 24) {
            accessibilityAction5 = ProgressActionFactory.setProgressAction();
        } else {
            accessibilityAction5 = null;
        }

        new AccessibilityActionCompat(accessibilityAction5, android.R.id.accessibilityActionSetProgress, null, null, ProgressCommand.class);

        if (SDK_INT >= 26) {
            accessibilityAction6 = AccessibilityNodeInfo.AccessibilityAction.ACTION_MOVE_WINDOW;
        } else {
            accessibilityAction6 = null;
        }

        new AccessibilityActionCompat(accessibilityAction6, android.R.id.accessibilityActionMoveWindow, null, null, WindowMoveCommand.class);
        // This is the same gating in compact form: each platform constant is used only at or above
        // its API level. For example, on API 29 the tooltip actions (28) use platform objects,
        // while press-and-hold (30) falls back to a built action.
        new AccessibilityActionCompat(SDK_INT >= 28 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TOOLTIP : null, android.R.id.accessibilityActionShowTooltip, null, null, null);
        new AccessibilityActionCompat(SDK_INT >= 28 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_HIDE_TOOLTIP : null, android.R.id.accessibilityActionHideTooltip, null, null, null);
        new AccessibilityActionCompat(SDK_INT >= 30 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PRESS_AND_HOLD : null, android.R.id.accessibilityActionPressAndHold, null, null, null);
        new AccessibilityActionCompat(SDK_INT >= 30 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_IME_ENTER : null, android.R.id.accessibilityActionImeEnter, null, null, null);
        new AccessibilityActionCompat(SDK_INT >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_START : null, android.R.id.accessibilityActionDragStart, null, null, null);
        new AccessibilityActionCompat(SDK_INT >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_DROP : null, android.R.id.accessibilityActionDragDrop, null, null, null);
        new AccessibilityActionCompat(SDK_INT >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_CANCEL : null, android.R.id.accessibilityActionDragCancel, null, null, null);
        new AccessibilityActionCompat(SDK_INT >= 33 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TEXT_SUGGESTIONS : null, android.R.id.accessibilityActionShowTextSuggestions, null, null, null);
        new AccessibilityActionCompat(SDK_INT >= 34 ? ScrollActionFactory.scrollInDirection() : null, android.R.id.accessibilityActionScrollInDirection, null, null, null);

        int feature = SdkFeatures.FLAGS;
        Object retentionPolicy;

        // Only available from SDK 36.1 on
        if (SDK_INT >= 36 && (SDK_INT < 36 ? SDK_INT * 100000 : SdkFeatures.sdkIntFull()) >= 3600001) {
            retentionPolicy = NodeActionFactory.create();
        } else {
            retentionPolicy = null;
        }


        // When the version check fails, retentionPolicy is null and the constructor builds the
        // action from this raw id.
        new AccessibilityActionCompat(retentionPolicy, 16908383, null, null, null);

    }


    /**
     * Convenience form for label-only actions; it delegates with no platform action, no validator
     * and no command class.
     */
    public AccessibilityActionCompat(String label, int id) {
        this(null, id, label, null, null);
    }

    /**
     * Convenience form for actions that carry a command class but no label.
     */
    public AccessibilityActionCompat(int id, Class commandClass) {
        this(null, id, null, null, commandClass);
    }

    /**
     * A null action is replaced by a new AccessibilityAction(id, label), which is why the action
     * field is never null. A non-null action is kept as given, and its own id is not checked
     * against the id argument.
     */
    public AccessibilityActionCompat(Object action, int id, CharSequence label, ViewPredicate validator, Class commandClass) {
        this.id = id;
        this.validator = validator;
        if (action == null) {
            this.action = new AccessibilityNodeInfo.AccessibilityAction(id, label);
        } else {
            this.action = action;
        }
        this.commandClass = commandClass;
    }




    /**
     * Returns the id of the wrapped platform action, not the id field. The cast throws
     * ClassCastException if action held any other type.
     */
    public final int getId() {
        return ((AccessibilityNodeInfo.AccessibilityAction) action).getId();
    }


    /**
     * Only the wrapped action is compared; id, validator and commandClass play no part. So two
     * instances with equal actions but different command classes are equal.
     */
    @Override public final boolean equals(Object o) {
        Object obj;
        if  (o == null) {
            return false;
        } else if (!(o instanceof AccessibilityActionCompat)) {
            return false;
        } else {

            obj = ((AccessibilityActionCompat) o).action;
            if (action == null) {
                if (obj != null) {
                    return false;
                }
            } else if (!action.equals(obj)) {
                return false;
            }

        }

        return true;
    }

    /**
     * Hashes the same field that equals compares, which keeps the two consistent. The 0 result
     * only arises for a null action, which these constructors never leave.
     */
    @Override
    public final int hashCode() {
        int h = 0;

        if (action != null) {
            h = action.hashCode();
        }


        return h;
    }


    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AccessibilityActionCompat: ");
        // Names the action by the id field. If the resolver returns ACTION_UNKNOWN and the action
        // has a label, the label is used instead: an unrecognised id labelled "Share" gives
        // "AccessibilityActionCompat: Share".
        String name = ActionNameResolver.nameOf(id);
        if (name.equals("ACTION_UNKNOWN") && ((AccessibilityNodeInfo.AccessibilityAction) action).getLabel() != null) {
            name = ((AccessibilityNodeInfo.AccessibilityAction) action).getLabel().toString();
        }

        sb.append(name);
        return sb.toString();
    }

    /** An action with the given label (any CharSequence or label object, shown by its text) and id. */
    public AccessibilityActionCompat(Object label, int id) {
        this(null, id, label == null ? null : label instanceof CharSequence ? (CharSequence) label : label.toString(), null, null);
    }
}
