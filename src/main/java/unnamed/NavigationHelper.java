/*
 * Provides the static helpers behind an Android app's screens and startup: attribute-index tables,
 * a modifier-node ancestor search, code-built cards and dialogs, toolbar setup per route, city
 * parsing, filtering and storage, banner loading and rendering, ticket attachment checks, and
 * update-link storage. Most builders create views in code through UiFactory and AppUtils.dpToPx
 * and pass the finished tree to showContentView or JsonUtils.showDialogLayout. Startup routing
 * checks, in order, a stored force-update policy, introduction eligibility, a profile-gate version
 * and the selected city before forwarding to MainActivity. The force policy and the update links
 * share one preferences file, written by saveForcePolicy and saveUpdateLinks and read back by
 * readForcePolicy, startupRouting and loadUpdateLinks. City choice is stored under selected_city_*
 * keys that selectCity writes, isCitySelected checks and resetSessionAndRestart removes.
 */
package unnamed;

import ir.syromex.app.R;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import ir.syromex.app.AdMakerActivity;
import ir.syromex.app.BannerMakerActivity;
import ir.syromex.app.SyromexApplication;
import ir.syromex.app.GlobalHeaderActivity;
import ir.syromex.app.MainActivity;
import ir.syromex.app.OnboardingActivity;
import ir.syromex.app.TicketComposeActivity;
import ir.syromex.app.VerificationActivity;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Abstract only because of the instance hooks declared below; every other member is static and can
 * be called without an instance.
 */
public abstract class NavigationHelper {
    /** Starts a block that is no suspend lambda: it runs inside a continuation frame of its own. */
    public static Object startDirect(BinaryFunction block, Object receiver, SnapshotSource completion) {
        return executeSuspending(block, receiver, completion);
    }

    public static SnapshotSource interceptContinuation(SnapshotSource continuation) {
        return interceptedOf(continuation);
    }

    /** A new, not yet started coroutine of block with receiver, completing into completion. */
    public static SnapshotSource createContinuation(SnapshotSource receiver, SnapshotSource completion, BinaryFunction block) {
        return interceptContinuation(receiver, completion, block);
    }

    /**
     * Attribute id tables used for styled-attribute lookups, where each value is found by its
     * position in the array. Reordering or inserting entries shifts the index of every later
     * attribute, so the tables and the code that reads them by index must change together.
     */
    public static final int[] VECTOR_ATTRS = {
            android.R.attr.name,
            android.R.attr.tint,
            android.R.attr.height,
            android.R.attr.width,
            android.R.attr.alpha,
            android.R.attr.autoMirrored,
            android.R.attr.tintMode,
            android.R.attr.viewportWidth,
            android.R.attr.viewportHeight
    };

    public static final int[] GROUP_ATTRS = {
            android.R.attr.name, android.R.attr.pivotX, android.R.attr.pivotY,
            android.R.attr.scaleX, android.R.attr.scaleY, android.R.attr.rotation,
            android.R.attr.translateX, android.R.attr.translateY
    };

    public static final int[] PATH_ATTRS = {
            android.R.attr.name,
            android.R.attr.fillColor,
            android.R.attr.pathData,
            android.R.attr.strokeColor,
            android.R.attr.strokeWidth,
            android.R.attr.trimPathStart,
            android.R.attr.trimPathEnd,
            android.R.attr.trimPathOffset,
            android.R.attr.strokeLineCap,
            android.R.attr.strokeLineJoin,
            android.R.attr.strokeMiterLimit,
            android.R.attr.strokeAlpha,
            android.R.attr.fillAlpha,
            android.R.attr.fillType
    };

    public static final int[] CLIP_PATH_ATTRS = {
            android.R.attr.name,
            android.R.attr.pathData,
            android.R.attr.fillType
    };

    public static final int[] ICON_ATTRS = {android.R.attr.drawable};

    public static final int[] ANIMATED_VECTOR_ATTRS = {
            android.R.attr.name,
            android.R.attr.animation
    };

    public static final int[] ANIMATOR_ATTRS = {
            android.R.attr.interpolator, android.R.attr.duration,
            android.R.attr.startOffset, android.R.attr.repeatCount,
            android.R.attr.repeatMode, android.R.attr.valueFrom,
            android.R.attr.valueTo, android.R.attr.valueType
    };

    public static final int[] ORDERING_ATTRS = {android.R.attr.ordering};

    public static final int[] PROPERTY_VALUES_HOLDER_ATTRS = {
            android.R.attr.valueFrom,
            android.R.attr.valueTo,
            android.R.attr.valueType,
            android.R.attr.propertyName
    };

    public static final int[] KEYFRAME_ATTRS = {
            android.R.attr.value,
            android.R.attr.interpolator,
            android.R.attr.valueType,
            android.R.attr.fraction
    };

    public static final int[] PROPERTY_ATTRS = {
            android.R.attr.propertyName,
            android.R.attr.pathData,
            android.R.attr.propertyXName,
            android.R.attr.propertyYName
    };

    /**
     * Shared constant keys. TELEMETRY_KEYS holds both telemetry strategies, each built with 1L and
     * its own name, so code that iterates it sees the plain telemetry key first and the
     * notification key second.
     */
    public static final NamedState NO_OWNER_KEY = new NamedState(9, "NO_OWNER");
    public static final RetrieverStrategy CLIENT_TELEMETRY_KEY = new RetrieverStrategy(1L, "CLIENT_TELEMETRY");
    public static final RetrieverStrategy CLIENT_NOTIFICATION_KEY = new RetrieverStrategy(1L, "CLIENT_NOTIFICATION_TELEMETRY");
    public static final RetrieverStrategy[] TELEMETRY_KEYS = new RetrieverStrategy[]{CLIENT_TELEMETRY_KEY, CLIENT_NOTIFICATION_KEY};

    /**
     * Empty by default, so subclasses override it only when they need setup; onBind and onRelease
     * have no default and must always be supplied.
     */
    public void onInit() {
    }

    public abstract void onBind();

    public abstract void onRelease();

    public abstract void layoutAt(LayoutTarget node, float ax, float ay);

    /**
     * Reports false unless a subclass overrides it.
     */
    public boolean isFeatureEnabled() {
        return false;
    }

    /**
     * Searches for the nearest ActionHandler4 and passes the query to it. The result is returned
     * only when the handler reports COROUTINE_SUSPENDED. An unattached node, a missing handler or
     * a finished handler all give UnitResult.INSTANCE, so callers must check for the suspend
     * marker and must not use the return value as the handler's answer.
     */
    public static final Object visitAncestors(NodeChain node, ActivityTask query, IndexedNode initialInput) {
        if (((ModifierNode) node).nodeCoordinator.attached) {
            ModifierNode self = (ModifierNode) node;
            if (!self.nodeCoordinator.attached) {
                DebugChecks.require("visitAncestors called on an unattached node");
            }
            ModifierNode current = self.nodeCoordinator.child;
            AdItem layoutNode = CompositionProviders.nearestLayoutNode(node);
            while (true) {
                ModifierNode found = null;
                search:
                {
                    if (layoutNode != null) {
                        // The aggregate kind set on the layout node's head covers all of its
                        // modifier nodes, so a layout node without the 0x80000 bit is skipped
                        // whole without walking its chain.
                        if ((((ModifierNode) layoutNode.state.head).aggregateKindSet & 0x80000) != 0) {
                            // Walks this layout node's chain through child links, starting from
                            // current, and stops at the first node that carries the 0x80000 kind
                            // bit.
                            for (; current != null; current = current.child) {
                                if ((current.kindSet & 0x80000) != 0) {
                                    found = current;
                                    NodeStack stack = null;
                                    // Depth-first search over delegates. found is the node being
                                    // examined, and stack holds delegates set aside for later. The
                                    // labelled break leaves the whole search block with found
                                    // pointing at the handler.
                                    while (found != null) {
                                        if (found instanceof ActionHandler4) {
                                            break search;
                                        }
                                        if ((found.kindSet & 0x80000) != 0 && found instanceof DelegatingNode) {
                                            ModifierNode delegate = ((DelegatingNode) found).delegateHead;
                                            int count = 0;
                                            for (; delegate != null; delegate = delegate.sibling) {
                                                if ((delegate.kindSet & 0x80000) != 0) {
                                                    // One matching delegate is followed directly with no
                                                    // allocation. The 16-slot stack is created only when
                                                    // a second match appears. The pending node and every
                                                    // later matching delegate are then pushed onto it,
                                                    // and found is cleared so nothing is lost.
                                                    if (++count == 1) {
                                                        found = delegate;
                                                    } else {
                                                        if (stack == null) {
                                                            stack = new NodeStack(new ModifierNode[16]);
                                                        }
                                                        if (found != null) {
                                                            stack.add(found);
                                                            found = null;
                                                        }
                                                        stack.add(delegate);
                                                    }
                                                }
                                            }
                                            // With exactly one matching delegate, the loop
                                            // examines that delegate next. With none or with
                                            // several, the next candidate comes from the stack,
                                            // and the inner loop ends once that yields null.
                                            if (count == 1) {
                                                continue;
                                            }
                                        }
                                        found = CompositionProviders.pop(stack);
                                    }
                                }
                            }
                        }
                        // Nothing in this layout node matched, so the search moves to the parent
                        // layout node and restarts from its holder node. A missing parent or state
                        // sets current to null. On the next pass layoutNode is then null, found
                        // stays null, and the outer loop breaks.
                        layoutNode = layoutNode.getParent();
                        if (layoutNode != null) {
                            LayoutState layoutState = layoutNode.state;
                            if (layoutState != null) {
                                current = (NodeHolder) layoutState.holder;
                                continue;
                            }
                        }
                        current = null;
                        continue;
                    }
                }
                ActionHandler4 handler = (ActionHandler4) found;
                if (handler == null) {
                    break;
                }
                NodeCoordinator nodeCoordinator = CompositionProviders.coordinatorOf(node);
                // The handler receives this node's coordinator, once as a plain argument and once
                // wrapped with the query in a TraversalAction, together with initialInput.
                Object result = handler.handle(nodeCoordinator, new TraversalAction(2, query, nodeCoordinator), initialInput);
                if (result == SuspendMarker.COROUTINE_SUSPENDED) {
                    return result;
                }
                break;
            }
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Climbs parents only while the parent exposes a non-null delegate, so root stops at the
     * highest ancestor still reachable that way. The inner node of that ancestor's coordinator is
     * returned. A node whose parent has no delegate returns its own coordinator's inner node.
     */
    public static final LookaheadLayoutNode findOutermostNode(LookaheadLayoutNode node) {
        AdItem root = node.wrapper.node;
        while ((root.getParent() != null ? root.getParent().delegate : null) != null) {
            root = (root.getParent() != null ? root.getParent().delegate : null);
        }
        return ((NodeCoordinator) root.state.coordinator).getInnerNode();
    }

    /**
     * Appends one tappable card to container: an add icon, a thin separator, the title over a
     * fixed two-line subtitle, and a chevron. The whole card takes the click. Its content
     * description joins the title and the subtitle, while both icons clear their descriptions, so
     * screen readers announce the card once instead of per child.
     */
    public static final void addNewCategoryCard(ActionSupplier onNewAdvertising, LinearLayout container, MainActivity activity, String title) {
        AppCardView card = UiFactory.createCard(activity, 8, 0);
        card.setMinimumHeight(AppUtils.dpToPx(activity, 60));
        card.setClickable(true);
        card.setFocusable(true);
        card.setContentDescription(title + "، ثبت اعلامیه جدید یا مراسم جدید برای متوفی قبلی");
        card.setOnClickListener(new CardClickListener(activity, onNewAdvertising, 2));

        // The row's 60dp minimum height matches the card's minimum and the chevron's fixed 60dp
        // height, so the chevron never forces the card taller.
        LinearLayout row = UiFactory.createHorizontalRow(activity, 16);
        row.setMinimumHeight(AppUtils.dpToPx(activity, 60));

        ImageView addIcon = new ImageView(activity);
        addIcon.setImageResource(2131165463);
        addIcon.setImageTintList(ColorStateList.valueOf(ResourceIds.accentColorInt));
        addIcon.setContentDescription(null);
        addIcon.setPadding(AppUtils.dpToPx(activity, 5), AppUtils.dpToPx(activity, 5), AppUtils.dpToPx(activity, 5), AppUtils.dpToPx(activity, 5));
        // The icon is 36dp square. Its 5dp padding on every side leaves a 26dp drawing area, and a
        // 5dp end margin separates it from the separator.
        LinearLayout.LayoutParams addParams = new LinearLayout.LayoutParams(AppUtils.dpToPx(activity, 36), AppUtils.dpToPx(activity, 36));
        addParams.setMarginEnd(AppUtils.dpToPx(activity, 5));
        row.addView(addIcon, addParams);

        View separator = new View(activity);
        separator.setBackgroundColor(ResourceIds.dividerColorInt);
        LinearLayout.LayoutParams sepParams = new LinearLayout.LayoutParams(AppUtils.dpToPx(activity, 1), AppUtils.dpToPx(activity, 22));
        sepParams.setMarginEnd(AppUtils.dpToPx(activity, 7));
        row.addView(separator, sepParams);

        // This column is later added with zero width and weight 1, so it takes all space between
        // the separator and the chevron. Long titles are cut to one line with an ellipsis instead
        // of pushing the chevron off the card.
        LinearLayout textColumn = UiFactory.createColumn(activity, 0);
        textColumn.setGravity(Gravity.CENTER_VERTICAL);

        TextView categoryName = UiFactory.createLabelDefault(activity, title, 14.0f, ResourceIds.primaryColor, true, 32);
        categoryName.setMaxLines(1);
        categoryName.setEllipsize(TextUtils.TruncateAt.END);
        textColumn.addView(categoryName);

        TextView newLabel = UiFactory.createLabelDefault(activity, "ثبت اعلامیه جدید یا مراسم جدید برای متوفی قبلی", 11.0f, ResourceIds.buttonColor, false, 48);
        newLabel.setPadding(0, AppUtils.dpToPx(activity, 1), 0, 0);
        newLabel.setMaxLines(2);
        newLabel.setEllipsize(TextUtils.TruncateAt.END);
        textColumn.addView(newLabel);

        row.addView(textColumn, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));

        ImageView chevron = RegexUtils.createImageView(activity, 2131165475);
        chevron.setImageTintList(ColorStateList.valueOf(ResourceIds.accentColorInt));
        // Sets the chevron's layout direction to LTR, whatever direction the surrounding layout
        // uses.
        chevron.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        chevron.setContentDescription(null);
        // Inside the 28x60dp slot, 4dp side padding and 18dp top and bottom padding leave a
        // 20x24dp area for the chevron image.
        chevron.setPadding(AppUtils.dpToPx(activity, 4), AppUtils.dpToPx(activity, 18), AppUtils.dpToPx(activity, 4), AppUtils.dpToPx(activity, 18));
        row.addView(chevron, new LinearLayout.LayoutParams(AppUtils.dpToPx(activity, 28), AppUtils.dpToPx(activity, 60)));

        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT. The 8dp top margin separates this card from
        // whatever container already holds.
        card.addView(row, new FrameLayout.LayoutParams(-1, -2));
        LinearLayout.LayoutParams cardParams = new LinearLayout.LayoutParams(-1, -2);
        cardParams.topMargin = AppUtils.dpToPx(activity, 8);
        container.addView(card, cardParams);
    }

    /**
     * Rebuilds the verification body from scratch. removeAllViews runs first so repeated calls
     * replace rows instead of stacking them. The status is read through the delegate again for the
     * email row rather than reusing status. The button for entering the emailed code is added only
     * while a non-blank pending email is stored.
     */
    public static final void buildVerificationOptions(VerificationActivity activity) {
        activity.getBody().removeAllViews();
        VerificationStatus status = (VerificationStatus) activity.statusDelegate.getValue(VerificationActivity.delegates[0], activity);
        addVerificationRow(activity, "احراز هویت", 2131165495, status.identityVerified, new VerificationClickAction(activity, 6));
        addVerificationRow(activity, "ایمیل", 2131165481, ((VerificationStatus) activity.statusDelegate.getValue(VerificationActivity.delegates[0], activity)).emailVerified, new VerificationClickAction(activity, 7));
        String pendingEmail = (String) activity.pendingEmailDelegate.getValue(VerificationActivity.delegates[2], activity);
        if (!StringUtils.isBlank(pendingEmail)) {
            UiFactory.addViewDefault(activity.getBody(), UiFactory.createSecondaryButton(activity, "ورود کد ارسال‌شده به ایمیل", (kotlin.jvm.functions.Function1) new VerificationCallback(activity, 2)), 0, 10, 4);
        }
    }

    /**
     * Builds a card with the icon, a title that takes the remaining width, and a status label
     * coloured accent when verified or buttonColor otherwise. Only unverified rows get a start
     * button. Its text is the fixed prefix followed by titleText, and onClick is wrapped in
     * ActionCallback with kind 6. The card has zero stroke width and is added to the activity body
     * with the default spacing.
     */
    public static final void addVerificationRow(VerificationActivity activity, String titleText, int icon, boolean isVerified, ActionSupplier onClick) {
        AppCardView card = UiFactory.createCard(activity, 18, 16);
        card.setStrokeWidth(0);

        LinearLayout column = UiFactory.createColumn(activity, 0);
        LinearLayout row = UiFactory.createHorizontalRow(activity, 16);

        ImageView iconView = new ImageView(activity);
        iconView.setImageResource(icon);
        iconView.setImageTintList(ColorStateList.valueOf(ResourceIds.buttonColor));
        iconView.setContentDescription(null);
        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(AppUtils.dpToPx(activity, 24), AppUtils.dpToPx(activity, 24));
        iconParams.setMarginEnd(AppUtils.dpToPx(activity, 12));
        row.addView(iconView, iconParams);

        TextView titleView = UiFactory.createLabelDefault(activity, titleText, 16.0f, ResourceIds.iconColor, true, 32);
        row.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));

        TextView statusView = UiFactory.createLabelDefault(activity, isVerified ? "تأیید شده" : "تأیید نشده", 12.0f, isVerified ? ResourceIds.accentColorInt : ResourceIds.buttonColor, true, 32);
        row.addView(statusView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        column.addView(row);

        if (!isVerified) {
            String startButtonText = "شروع تأیید " + titleText;
            UiFactory.addViewDefault(column, UiFactory.createPrimaryButton(activity, startButtonText, (kotlin.jvm.functions.Function0) new ActionCallback(6, onClick)), 18, 0, 8);
        }

        card.addView(column);
        UiFactory.addViewDefault(activity.getBody(), card, 0, 10, 4);
    }

    /**
     * Shows a dialog for entering the six-digit code sent to email. The positive and negative
     * buttons get null listeners here. The dialog, code field, timer label, resend button, email
     * and a shared DialogButtonCallback are all handed to the show listener. The dismiss listener
     * gets the resend button and that same callback instance.
     */
    public static final void showEmailVerificationDialog(VerificationActivity activity, String email) {
        LinearLayout dialogLayout = createHeaderRow(activity, 2131165481, "ایمیل خود را چک کنید");

        TextView message = UiFactory.createLabel(activity, email, 14.0f, ResourceIds.buttonColor, false, Gravity.CENTER);
        dialogLayout.addView(message);

        CityItem fieldPair = UiFactory.createTextInputDefault(2, 8, activity, "کد تأیید شش‌رقمی");
        CancelAction inputLayout = (CancelAction) fieldPair.first;
        EditTextField codeInput = (EditTextField) fieldPair.second;

        // The digits filter is built with 6, matching the six-digit code the hint asks for. The
        // password transformation hides the typed digits, and a 0.35 letter spacing spreads them
        // apart in the centred 22sp field.
        InputFilter[] filters = {new DigitsInputFilter(6)};
        codeInput.setFilters(filters);
        codeInput.setTransformationMethod(TransformationMethodHolder.PASSWORD_METHOD);
        codeInput.setGravity(Gravity.CENTER);
        codeInput.setTextSize(22.0f);
        codeInput.setLetterSpacing(0.35f);
        styleCodeInput(activity, inputLayout, codeInput);

        dialogLayout.addView(inputLayout);

        // The timer label starts empty and is passed to the show listener together with the resend
        // button.
        TextView timerText = UiFactory.createLabelDefault(activity, "", 13.0f, ResourceIds.captionTextColor, false, 48);
        dialogLayout.addView(timerText);

        ActionButton resendButton = UiFactory.createSecondaryButton(activity, "ارسال مجدد", (kotlin.jvm.functions.Function1) new ResendClickAction(15));
        dialogLayout.addView(resendButton);

        AlertDialogBuilder builder = new AlertDialogBuilder(activity);
        ((AlertController) builder.params).customView = dialogLayout;
        builder.setNegativeButton("انصراف", null);
        builder.setPositiveButton("تأیید", null);

        ActivityContext dialog = builder.create();
        // A single callback object is created so that the dismiss listener and the show listener
        // both refer to the same instance.
        DialogButtonCallback callback = new DialogButtonCallback(dialog, activity, resendButton, 2);

        dialog.setOnDismissListener(new DismissCallback(4, resendButton, callback));
        dialog.setOnShowListener(new DialogShowListener(activity, dialog, callback, resendButton, timerText, email, codeInput));
        dialog.show();
    }

    /**
     * The email row's dialog: the address to verify (the account's email to start with) and a
     * line for the server's answer; its positive button, wired once shown, asks for a code
     * (VerificationDialogShowListener, ClickHandler).
     */
    public static final void showEmailEntryDialog(VerificationActivity activity) {
        LinearLayout dialogLayout = createHeaderRow(activity, 2131165481, "تأیید ایمیل");
        CityItem fieldPair = UiFactory.createTextInputDefault(33, 8, activity, "ایمیل");
        EditTextField emailInput = (EditTextField) fieldPair.second;
        emailInput.setText(((VerificationStatus) activity.statusDelegate.getValue(VerificationActivity.delegates[0], activity)).email);
        dialogLayout.addView((View) fieldPair.first);
        TextView status = UiFactory.createLabelDefault(activity, "", 13.0f, ResourceIds.captionTextColor, false, 48);
        dialogLayout.addView(status);
        AlertDialogBuilder builder = new AlertDialogBuilder(activity);
        ((AlertController) builder.params).customView = dialogLayout;
        builder.setNegativeButton("انصراف", null);
        builder.setPositiveButton("ارسال کد", null);
        AlertDialogImpl dialog = builder.create();
        dialog.setOnShowListener(new VerificationDialogShowListener(activity, dialog, emailInput, (CancelAction) fieldPair.first, status, 0));
        dialog.show();
    }

    /**
     * Builds the dialog's top section: a column forced to RTL with a centred 36dp accent-tinted
     * icon above a bold 17sp title. The column is returned so callers can append input fields and
     * buttons beneath it.
     */
    public static final LinearLayout createHeaderRow(VerificationActivity activity, int icon, String title) {
        LinearLayout layout = UiFactory.createColumn(activity, 18);
        layout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        layout.setPadding(AppUtils.dpToPx(activity, 16), AppUtils.dpToPx(activity, 20), AppUtils.dpToPx(activity, 16), AppUtils.dpToPx(activity, 8));

        ImageView iconView = new ImageView(activity);
        iconView.setImageResource(icon);
        iconView.setImageTintList(ColorStateList.valueOf(ResourceIds.accentColorInt));
        iconView.setContentDescription(null);
        layout.addView(iconView, new LinearLayout.LayoutParams(AppUtils.dpToPx(activity, 36), AppUtils.dpToPx(activity, 36)));
        layout.addView(UiFactory.createLabel(activity, title, 17.0f, ResourceIds.iconColor, true, Gravity.CENTER));
        return layout;
    }

    /**
     * Builds a plain error screen from raw TextView and Button widgets, with no UiFactory helpers.
     * The 24dp and 16dp paddings are computed as density times dp and then truncated. For example,
     * at density 2.75 the outer padding is 66px and the message padding is 44px.
     */
    public static final void showRestartErrorView(MainActivity activity) {
        float density = activity.getResources().getDisplayMetrics().density;

        LinearLayout scrollLayout = new LinearLayout(activity);
        scrollLayout.setOrientation(LinearLayout.VERTICAL);
        scrollLayout.setGravity(Gravity.CENTER);
        scrollLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        int padding = (int) (24 * density);
        scrollLayout.setPadding(padding, padding, padding, padding);
        scrollLayout.setBackgroundColor(ResourceIds.backgroundColor);

        TextView titleText = new TextView(activity);
        titleText.setText("یادنامه");
        titleText.setTextSize(24.0f);
        titleText.setTextColor(ResourceIds.accentColorInt);
        titleText.setGravity(Gravity.CENTER);
        scrollLayout.addView(titleText, new LinearLayout.LayoutParams(-1, -2));

        TextView messageText = new TextView(activity);
        messageText.setText("راه‌اندازی برنامه با خطا روبه‌رو شد. اطلاعات ورود و شهر را بازنشانی کنید و دوباره وارد شوید.");
        messageText.setTextSize(16.0f);
        messageText.setTextColor(-12303292);
        messageText.setGravity(Gravity.CENTER);
        int messagePadding = (int) (16 * density);
        messageText.setPadding(0, messagePadding, 0, messagePadding);
        scrollLayout.addView(messageText, new LinearLayout.LayoutParams(-1, -2));

        Button retryButton = new Button(activity);
        retryButton.setText("بازنشانی امن و تلاش دوباره");
        retryButton.setAllCaps(false);
        // The retry listener gets both the button and the activity. The finished layout is shown
        // through showDialogLayout with true as its last argument.
        retryButton.setOnClickListener(new RetryClickListener(retryButton, activity));
        scrollLayout.addView(retryButton, new LinearLayout.LayoutParams(-1, -2));

        JsonUtils.showDialogLayout(activity, scrollLayout, true);
    }

    /**
     * Normalizes the query and each item's name-plus-region text with the same Persian
     * normalization, so both sides are compared in one form. A blank query keeps the full list.
     * Joining name and region with a space lets a query match either part. For example, name A and
     * region B are searched as "A B". An empty result hides the list (8 is GONE) and shows
     * emptyView (0 is VISIBLE).
     */
    public static final void filterCityList(List list, ItemSelectAdapter adapter, ListView listView, final TextView emptyView, String query) {
        String normalizedQuery = PersianInputUtils.normalizePersianText(query);
        if (!StringUtils.isBlank(normalizedQuery)) {
            ArrayList filteredList = new ArrayList();
            for (Object item : list) {
                CityListItem cityItem = (CityListItem) item;
                String searchClose = PersianInputUtils.normalizePersianText(cityItem.name + " " + cityItem.region);
                // Passes true as the third containsText argument, where filterByName passes false.
                if (StringUtils.containsText(searchClose, normalizedQuery, true)) {
                    filteredList.add(item);
                }
            }
            list = filteredList;
        }
        // Passes 0 as the adapter's first argument, where filterByName keeps adapter.selection.
        adapter.setItems(0, list);

        listView.setVisibility(list.isEmpty() ? 8 : 0);
        emptyView.setVisibility(list.isEmpty() ? 0 : 8);
    }

    /**
     * Matches the normalized query against each city's name only, never its region. It walks the
     * list by index and then hands the adapter the result, keeping the adapter's current selection
     * value.
     */
    public static final void filterByName(ItemSelectAdapter adapter, ArrayList list, String query) {
        String normalizedQuery = PersianInputUtils.normalizePersianText(query);
        List items = list;
        if (!StringUtils.isBlank(normalizedQuery)) {
            ArrayList filteredList = new ArrayList();
            int size = list.size();
            int index = 0;
            while (index < size) {
                Object item = list.get(index);
                index++;
                if (StringUtils.containsText(PersianInputUtils.normalizePersianText(((CityListItem) item).name), normalizedQuery, false)) {
                    filteredList.add(item);
                }
            }
            items = filteredList;
        }
        adapter.setItems(adapter.selectedId, items);
    }

    /**
     * Returns at once once the introduction is marked complete, so a second tap does not log out
     * and reset again. The page is read before the write and clamped to 0..2, so a stored 5
     * becomes 2. The synchronous commit result decides everything. On failure the status goes back
     * to pending with that page and a retry action is offered, and introductionCompleted stays
     * false so the retry can run this method again.
     */
    public static final void completeIntroduction(OnboardingActivity activity) {
        if (activity.introductionCompleted) return;

        SharedPreferences prefs = activity.getSharedPreferences("syromex_post_login_introduction", 0);
        int pageIndex = RangeUtils.coerceInInt(activity.getSharedPreferences("syromex_post_login_introduction", 0).getInt("page", 0), 0, 2);
        boolean statusSaved = prefs.edit().putString("status", "done").remove("page").commit();

        if (!statusSaved) {
            prefs.edit().putString("status", "pending").putInt("page", pageIndex).apply();
        }

        if (!statusSaved) {
            AppUtils2.showRequestError(activity, "ذخیره وضعیت معرفی انجام نشد؛ دوباره تلاش کنید.", new OnboardingAction(activity, 3));
            return;
        }
        activity.introductionCompleted = true;
        // Runs only after a successful commit: the bitmap cache is cleared and the window
        // background replaced before logoutAndReset.
        BitmapLoader.cache.clear();
        activity.getWindow().setBackgroundDrawableResource(2131034952);
        AppHelpers3.logoutAndReset(activity);
    }

    /**
     * Recomputes all window chrome for route on every call: back button, global header, toolbar
     * and divider, content background, title, navigation icon, logo, menu items, bottom bar and
     * the pending task kind. The menu and the toolbar click listener are cleared first, so
     * repeated navigation never accumulates items or listeners.
     */
    public static final void updateToolbar(MainActivity activity, AppRoute route) {
        String displayParam = route.param;
        String action = route.action;
        boolean isHome = route.tab == ContentType.HOME || route.tab == ContentType.ADS || route.tab == ContentType.PLACES || route.tab == ContentType.SERVICES || route.tab == ContentType.AUTH || route.tab == ContentType.CITY;
        // Back is shown on every tab outside the top-level set, and on PROFILE only when its
        // action is non-blank. For example, PROFILE with action "dashboard" shows back, while a
        // bare PROFILE does not.
        boolean showBack = !isHome && (route.tab != ContentType.PROFILE || (action != null && !StringUtils.isBlank(action)));
        JsonUtils.setBackButtonVisible(activity, showBack);

        // Each flag marks a screen that draws its own header. The landing, dashboard and
        // create-form cases also require a logged-in session, and the create form is excluded when
        // its action starts with "deceased:".
        boolean isHelp = route.tab == ContentType.CONTENT && (TypefaceCompatBase.equalsNullSafe(action, "help") || StringUtilsKt.startsWithIgnoreCase(action == null ? "" : action, "faq-", false));
        boolean isLanding = route.tab == ContentType.PROFILE && (action == null || StringUtils.isBlank(action)) && CeremonyHelper.sessionStore().isLoggedIn();
        boolean isDashboard = route.tab == ContentType.PROFILE && TypefaceCompatBase.equalsNullSafe(action, "dashboard") && CeremonyHelper.sessionStore().isLoggedIn();
        boolean isCreateForm = route.tab == ContentType.CREATE_AD && CeremonyHelper.sessionStore().isLoggedIn() && !StringUtilsKt.startsWithIgnoreCase(action == null ? "" : action, "deceased:", false);
        // The service action is trimmed and lowercased with Locale.ROOT before the set lookup, so
        // " Charity " matches "charity".
        boolean isResponseForm = route.tab == ContentType.SERVICE && ArrayUtil.setOf(new String[]{"stone-inscription", "gravestone", "charities", "charity"}).contains(StringUtils.trimText(action == null ? "" : action).toString().toLowerCase(Locale.ROOT));
        boolean isCustomChrome = ArrayUtil.setOf(new ContentType[]{ContentType.WALLET, ContentType.ORDERS, ContentType.PAYMENT_RESULT, ContentType.TICKETS, ContentType.CART, ContentType.FAVORITES, ContentType.NOTIFICATIONS}).contains(route.tab)
                || (route.tab == ContentType.PROFILE && (action != null && !StringUtils.isBlank(action)));

        // The global header is found by tag on the decor view and may be missing, so the null
        // check keeps the remaining setup running on screens without it.
        View globalHeader = activity.getWindow().getDecorView().findViewWithTag("syromex_global_header");
        if (globalHeader != null) {
            int visibility = (isHelp || isLanding || isCustomChrome || isCreateForm || isResponseForm) ? 8 : 0;
            globalHeader.setVisibility(visibility);
        }

        boolean isManagedChrome = route.tab == ContentType.AUTH || (route.tab == ContentType.CITY && TypefaceCompatBase.equalsNullSafe(action, "required"));
        boolean useContentBackground = ArrayUtil.setOf(new ContentType[]{ContentType.ADS, ContentType.PLACES}).contains(route.tab);
        // One flag drives the toolbar and its divider together, so the two are always shown or
        // hidden as a pair.
        boolean hasManagedHeader = route.tab == ContentType.HOME || route.tab == ContentType.PLACE || isManagedChrome || useContentBackground || isLanding || isDashboard || isCreateForm || isResponseForm;

        int toolbarVisibility = hasManagedHeader ? 8 : 0;
        activity.getToolbar().setVisibility(toolbarVisibility);
        activity.toolbarDivider.setVisibility(toolbarVisibility);

        // The AUTH screen, the required-city screen, and the ADS and PLACES tabs use
        // backgroundColor; every other route uses titleTextColor.
        int contentBg = (!isManagedChrome && !useContentBackground) ? ResourceIds.titleTextColor : ResourceIds.backgroundColor;
        activity.getContentLayout().setBackgroundColor(contentBg);

        Toolbar toolbar = activity.getToolbar();
        String title = displayParam;
        // The cases switch on the enum ordinal, so they depend on ContentType's declaration order.
        // Adding or reordering constants shifts every case. Cases 4 and 17 keep the route param as
        // the title when it is non-null, for example a param "X" shows "X". An unmatched ordinal
        // calls noBranchMatched and returns before any menu or navigation work.
        switch (route.tab.ordinal()) {
            case 0:
                title = "";
                break;
            case 1:
                if (TypefaceCompatBase.equalsNullSafe(action, "today")) title = "مراسمات امروز";
                else if (TypefaceCompatBase.equalsNullSafe(action, "mine")) title = "اعلامیه‌های من";
                else if (action != null && StringUtilsKt.startsWithIgnoreCase(action, "place:", false)) title = "مراسم‌های مکان";
                else title = "اعلامیه‌های ترحیم";
                break;
            case 2:
                title = "اماکن مذهبی";
                break;
            case 3:
                title = "اعلان‌ها";
                break;
            case 4:
                if (title == null) title = "حساب من";
                break;
            case 5:
                title = "جست‌وجو";
                break;
            case 6:
                title = "ورود به یادنامه";
                break;
            case 7:
                title = "فهرست خدمات";
                break;
            case 8:
                title = "جزئیات خدمت";
                break;
            case 9:
                title = "جزئیات اعلامیه";
                break;
            case 10:
                title = "جزئیات مکان";
                break;
            case 11:
                title = TypefaceCompatBase.equalsNullSafe(action, "mine") ? "بنرهای من" : "بنرهای همدردی";
                break;
            case 12:
                title = "سبد خرید";
                break;
            case 13:
                title = "کیف پول";
                break;
            case 14:
                title = "سفارش‌های من";
                break;
            case 15:
                title = "نتیجه پرداخت";
                break;
            case 16:
                title = "پشتیبانی";
                break;
            case 17:
                if (TypefaceCompatBase.equalsNullSafe(action, "terms")) {
                    title = "قوانین و مقررات";
                    break;
                }
                if (title == null) title = "یادنامه";
                break;
            case 18:
                title = TypefaceCompatBase.equalsNullSafe(action, "print") ? "اعلامیه کاغذی" : "اعلامیه دیجیتال";
                break;
            case 19:
                title = "تنظیمات";
                break;
            case 20:
                title = "ذخیره‌شده‌ها";
                break;
            case 21:
                title = "یادآوری‌های من";
                break;
            case 22:
                title = action != null && !StringUtils.isBlank(action) ? "جزئیات گزارش مکان" : "گزارش‌های مکان من";
                break;
            case 23:
                title = action != null && !StringUtils.isBlank(action) ? "پیام تماس" : "تماس با پشتیبانی";
                break;
            case 24:
                title = TypefaceCompatBase.equalsNullSafe(action, "required") ? "انتخاب استان پیش‌فرض" : "تغییر شهر";
                break;
            default:
                WhenErrors.noBranchMatched();
                return;
        }
        toolbar.setTitle(title);

        boolean showMenuOrHome = ArrayUtil.setOf(new ContentType[]{ContentType.HOME, ContentType.ADS, ContentType.PLACES, ContentType.SERVICES, ContentType.PROFILE}).contains(route.tab);
        // HOME gets its own icon. The required-city screen gets none. Top-level tabs get none
        // while the navigator's back stack is empty. Every other case gets the back icon.
        Drawable navIcon = route.tab == ContentType.HOME ? activity.getDrawable(2131165510) :
                (route.tab == ContentType.CITY && TypefaceCompatBase.equalsNullSafe(action, "required")) ? null :
                        (((ArrayDeque) activity.navigationStack.deque).isEmpty() && showMenuOrHome ? null : activity.getDrawable(2131165465));
        activity.getToolbar().setNavigationIcon(navIcon);

        // The description is read back from the toolbar after the icon is set, so the back wording
        // is used only when an icon is actually present, and null is set otherwise.
        String navDescription = route.tab == ContentType.HOME ? "منوی اصلی" :
                (activity.getToolbar().getNavigationIcon() != null ? "بازگشت" : null);
        activity.getToolbar().setNavigationContentDescription(navDescription);

        activity.getToolbar().setLogo(route.tab == ContentType.HOME ? activity.getDrawable(2131165654) : null);
        activity.getToolbar().setLogoDescription(route.tab == ContentType.HOME ? "یادنامه" : null);
        activity.getToolbar().setSubtitle(null);
        activity.getToolbar().setOnClickListener(null);

        // Clearing runs before any add, so ids 201 to 204 are never duplicated across calls.
        activity.getToolbar().getMenu().clear();

        String cityAccessibility = "انتخاب شهر";
        // The HOME city chip label depends on how many ids are stored. Several ids give the count
        // in Persian digits plus a word; for example, three ids give the digit three followed by
        // that word. One id is looked up by name in the loaded city list, then in the stored name,
        // then falls back to the placeholder. No ids use the stored name or the placeholder.
        if (route.tab == ContentType.HOME && CeremonyHelper.sessionStore().isLoggedIn()) {
            Set selectedIds = AppUiHelpers.getSelectedCityIds(activity);
            String cityName = "";
            if (selectedIds.size() > 1) {
                cityName = PersianInputUtils.toPersianDigits(selectedIds.size()) + " شهر";
            } else if (selectedIds.size() == 1) {
                // single is safe here because this branch is entered only when the set has exactly
                // one element.
                int cityId = ((Number) CollectionUtils.single((Iterable) selectedIds)).intValue();
                Iterator iterator = CityLists.getCityItems(activity).iterator();
                Object matchedCity = null;
                // A linear search that stops at the first city whose id equals cityId. matchedCity
                // stays null when no city matches.
                do {
                    if (iterator.hasNext()) {
                        Object currentCity = iterator.next();
                        if (((CityListItem) currentCity).id == cityId) {
                            matchedCity = currentCity;
                            break;
                        }
                    } else {
                        break;
                    }
                } while (true);
                CityListItem cityDetail = (CityListItem) matchedCity;
                String name = cityDetail != null ? cityDetail.name : null;
                String trimmedName = name != null ? StringUtils.trimText(name).toString() : null;
                if (trimmedName != null) cityName = trimmedName;
                if (StringUtils.isBlank(cityName)) {
                    cityName = AppUiHelpers.getSelectedCityName(activity);
                }
                if (StringUtils.isBlank(cityName)) cityName = "انتخاب شهر";
            } else {
                cityName = AppUiHelpers.getSelectedCityName(activity);
                if (StringUtils.isBlank(cityName)) cityName = "انتخاب شهر";
            }

            MenuItem cityMenuItem = activity.getToolbar().getMenu().add(0, 204, 0, cityName);
            Drawable locationIcon = activity.getDrawable(2131165504);
            if (locationIcon != null) {
                // mutate gives this drawable its own state, so the tint and bounds set below do
                // not change other users of the same resource.
                locationIcon = locationIcon.mutate();
                locationIcon.setTint(Colors.iconTint);
                // Explicit 14dp bounds are required because setCompoundDrawablesRelative draws
                // with each drawable's current bounds rather than its intrinsic size.
                locationIcon.setBounds(0, 0, AppUtils.dpToPx(activity, 14), AppUtils.dpToPx(activity, 14));
            }

            Drawable chevronIcon = activity.getDrawable(2131165484);
            if (chevronIcon != null) {
                chevronIcon = chevronIcon.mutate();
                chevronIcon.setTint(Colors.iconTint);
                chevronIcon.setBounds(0, 0, AppUtils.dpToPx(activity, 14), AppUtils.dpToPx(activity, 14));
            }

            TextView cityLabelView = new TextView(activity);
            cityLabelView.setText(cityName);
            cityLabelView.setTextSize(12.0f);
            cityLabelView.setTypeface(TypefaceLoader.loadTypeface(activity, 500));
            cityLabelView.setTextColor(ResourceIds.iconColor);
            cityLabelView.setGravity(Gravity.CENTER);
            cityLabelView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            cityLabelView.setTextDirection(View.TEXT_DIRECTION_RTL);
            cityLabelView.setIncludeFontPadding(false);
            cityLabelView.setMaxLines(1);
            cityLabelView.setEllipsize(TextUtils.TruncateAt.END);
            cityLabelView.setMinWidth(AppUtils.dpToPx(activity, 68));
            cityLabelView.setMaxWidth(AppUtils.dpToPx(activity, 104));
            cityLabelView.setCompoundDrawablePadding(AppUtils.dpToPx(activity, 2));
            cityLabelView.setCompoundDrawablesRelative(locationIcon, null, chevronIcon, null);
            cityLabelView.setPadding(AppUtils.dpToPx(activity, 6), 0, AppUtils.dpToPx(activity, 6), 0);

            int fillColor = Colors.chipFill;
            int strokeColor = ResourceIds.dividerColorInt;
            GradientDrawable bg = new GradientDrawable();
            // Both the corner radius and the stroke are density times dp, cast to int. At density
            // 1.5, the 20dp radius becomes 30 and the 1dp stroke becomes 1px.
            bg.setCornerRadius((int) (activity.getResources().getDisplayMetrics().density * 20.0f));
            bg.setColor(fillColor);
            bg.setStroke((int) (1.0f * activity.getResources().getDisplayMetrics().density), strokeColor);
            cityLabelView.setBackground(bg);
            cityLabelView.setElevation(AppUtils.dpToPx(activity, 1));
            // The label is hidden from accessibility, and the wrapper carries the description, so
            // the chip is announced once and not read as plain text.
            cityLabelView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);

            int cityCount = AppUiHelpers.getSelectedCityIds(activity).size();
            FrameLayout actionWrapper = new FrameLayout(activity);
            actionWrapper.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            actionWrapper.setMinimumWidth(AppUtils.dpToPx(activity, 72));
            actionWrapper.setMinimumHeight(AppUtils.dpToPx(activity, 48));
            // The description switches to the selected-city wording only when a real name was
            // found. The plural wording is used only when more than one id is stored.
            if (!cityName.equals("انتخاب شهر")) {
                if (cityCount > 1) {
                    cityAccessibility = cityName + " انتخاب‌شده، تغییر شهرها";
                } else {
                    cityAccessibility = RegexUtils.concat3("شهر ", cityName, " انتخاب‌شده، تغییر شهر");
                }
            }
            actionWrapper.setContentDescription(cityAccessibility);
            if (Build.VERSION.SDK_INT >= 26) ViewCompatHelper.setAutofillImportant(actionWrapper);

            // The label is 32dp tall with width wrapped to content. Gravity 17 (CENTER) centres it
            // in a wrapper at least 72x48dp, which gives a larger touch target than the chip
            // itself.
            FrameLayout.LayoutParams cityParams = new FrameLayout.LayoutParams(-2, AppUtils.dpToPx(activity, 32), 17);
            cityParams.setMargins(AppUtils.dpToPx(activity, 2), 0, AppUtils.dpToPx(activity, 2), 0);
            actionWrapper.addView(cityLabelView, cityParams);
            AppUtils.bindClick(actionWrapper, new ClickHandler3(activity, 14));

            cityMenuItem.setActionView(actionWrapper);
            // Show-as-action 2 always places the item on the bar, so its custom action view is
            // shown instead of an overflow entry.
            cityMenuItem.setShowAsAction(2);

            activity.getToolbar().getMenu().add(0, 203, 1, "اعلان‌ها").setIcon(2131165466).setShowAsAction(2);
            activity.getToolbar().getMenu().add(0, 201, 2, "جست‌وجو").setIcon(2131165521).setShowAsAction(2);
        } else if (ArrayUtil.setOf(new ContentType[]{ContentType.ADS, ContentType.PLACES}).contains(route.tab)) {
            Menu menu = activity.getToolbar().getMenu();
            String selectedCity = AppUiHelpers.getSelectedCityName(activity);
            // ADS and PLACES get a plain city item showing the stored name, or the choose-city
            // placeholder when it is blank, followed by search.
            menu.add(0, 204, 0, !StringUtils.isBlank(selectedCity) ? selectedCity : cityAccessibility).setIcon(2131165504).setShowAsAction(2);
            activity.getToolbar().getMenu().add(0, 201, 1, "جست‌وجو").setIcon(2131165521).setShowAsAction(2);
        }

        // The cart is added after the earlier items, so on ADS it follows city and search, and on
        // SERVICES and BANNERS it is the only item.
        if (ArrayUtil.setOf(new ContentType[]{ContentType.ADS, ContentType.SERVICES, ContentType.BANNERS}).contains(route.tab)) {
            activity.getToolbar().getMenu().add(0, 202, 2, "سبد").setIcon(2131165473).setShowAsAction(2);
        }

        // The bottom bar needs a logged-in session, is hidden on AUTH and CITY, and is hidden on
        // the terms page. The bottom divider is hidden on every route.
        boolean showBottomNav = CeremonyHelper.sessionStore().isLoggedIn() && !ArrayUtil.setOf(new ContentType[]{ContentType.AUTH, ContentType.CITY}).contains(route.tab) && (route.tab != ContentType.CONTENT || !TypefaceCompatBase.equalsNullSafe(action, "terms"));
        activity.bottomDivider.setVisibility(8);
        activity.getBottomContainer().setVisibility(showBottomNav ? 0 : 8);

        // Maps the tab ordinal to a pending task kind, so it depends on enum order just like the
        // title switch. Ordinal 1 gets 102 only for the "today" action and 0 otherwise. Ordinals 2
        // and 7 share 103, and unlisted tabs get 0.
        int ordinal = route.tab.ordinal();
        int pendingTaskKind;
        if (ordinal == 0) {
            pendingTaskKind = 101;
        } else if (ordinal == 1) {
            pendingTaskKind = TypefaceCompatBase.equalsNullSafe(action, "today") ? 102 : 0;
        } else if (ordinal == 2) {
            pendingTaskKind = 103;
        } else if (ordinal == 4) {
            pendingTaskKind = 104;
        } else if (ordinal == 7) {
            pendingTaskKind = 103;
        } else if (ordinal == 18) {
            pendingTaskKind = 105;
        } else {
            pendingTaskKind = 0;
        }

        int animationMode = AnimationUtils2.mode;
        activity.pendingTasks.setKind(pendingTaskKind);
    }

    /**
     * Rounds the dialog window with an 18dp corner on the background colour and recolours the
     * buttons: -1 is the positive button and -2 the negative one. Each step is null-checked, so a
     * missing window or button is simply skipped.
     */
    public static final void styleVerificationDialog(VerificationActivity activity, ActivityContext dialog) {
        Window window = dialog.getWindow();
        if (window != null) {
            int fillColor = ResourceIds.backgroundColor;
            GradientDrawable bg = new GradientDrawable();
            bg.setCornerRadius(UiFactory.dpToPx(activity, 18));
            bg.setColor(fillColor);
            window.setBackgroundDrawable(bg);
        }

        TextView positiveButton = dialog.getButton(-1);
        if (positiveButton != null) {
            positiveButton.setTextColor(ResourceIds.accentColorInt);
        }

        TextView negativeButton = dialog.getButton(-2);
        if (negativeButton != null) {
            negativeButton.setTextColor(ResourceIds.buttonColor);
        }
    }

    /**
     * Sets box background mode 1 on ug, with the bodyTextColor fill, no resting stroke and a 1dp
     * stroke when focused. og loses its own background, so only the box is drawn, and gets a 48dp
     * minimum height.
     */
    public static final void styleCodeInput(VerificationActivity activity, CancelAction ug, EditTextField og) {
        ug.setBoxBackgroundMode(1);

        int fillColor = ResourceIds.bodyTextColor;
        ug.setBoxBackgroundColor(fillColor);
        ug.setBoxStrokeWidth(0);
        ug.setBoxStrokeWidthFocused(AppUtils.dpToPx(activity, 1));

        og.setBackground(null);
        og.setMinHeight(AppUtils.dpToPx(activity, 48));
    }

    public static final void throwUnsupported() {
        throw new UnsupportedOperationException();
    }

    /**
     * The merged list is stored on the activity before rendering, so the render task and later
     * reads see the same list. Rendering runs through runSafely under the "render-city" tag.
     */
    public static final void mergeAndRenderCities(OnboardingActivity activity, List localCities, List remoteCities) {
        List mergedCities = ServiceUtils.mergeCities(localCities, remoteCities);
        activity.mergedCities = mergedCities;
        AppUtils2.runSafely(activity, "render-city", new SwitchTask2(15, activity, mergedCities));
    }

    /**
     * Only the first city in the list is stored. The id goes in three forms: as an int, as the
     * single-entry id string (12 becomes "12"), and inside the metadata JSON. onboarding_version 1
     * is written too, which isCitySelected requires. commit is used so a failed write shows a
     * toast and stops before any navigation.
     */
    public static final void selectCity(MainActivity activity, List selectedCities) {
        CityListItem selectedCity = (CityListItem) CollectionUtils.first(selectedCities);
        String cityName = selectedCity.name;
        SharedPreferences.Editor editor = activity.getSecondaryPreferences().edit();
        int cityId = selectedCity.id;

        boolean saveSuccess = editor.putInt("selected_city_id", cityId)
                .putString("selected_city_name", cityName)
                .putString("selected_city_ids", String.valueOf(cityId))
                .putString("selected_city_metadata", AppHelpers2.provincesToJson(activity, AppUtils2.singletonListOf(selectedCity)))
                .putInt("onboarding_version", 1)
                .commit();

        if (!saveSuccess) {
            AppUiHelpers.showToast(activity, "ذخیره شهر انجام نشد؛ دوباره تلاش کنید.");
            return;
        }

        // The pending route is read and then cleared, so a later city change does not replay it.
        // HOME is the default when none was pending.
        AppRoute nextRoute = (AppRoute) activity.pendingAfterCityDelegate.getValue(MainActivity.delegatedProperties[4], activity);
        if (nextRoute == null) nextRoute = new AppRoute(ContentType.HOME, null, null, 6);
        activity.setPendingAfterCity(null);
        AppHelpers2.resetCityState(activity);

        AppUiHelpers.showToast(activity, "شهر " + selectedCity.name + " انتخاب شد.");

        // When opened from the global header for a city change, the activity just finishes and
        // returns to its caller without navigating.
        boolean isGlobalHeaderCity = (activity instanceof GlobalHeaderActivity) &&
                TypefaceCompatBase.equalsNullSafe(((GlobalHeaderActivity) activity).getIntent().getStringExtra("ir.syromex.app.GLOBAL_HEADER_ACTION"), "city");
        if (isGlobalHeaderCity) {
            activity.finish();
            return;
        }

        // When the newest stored update link has a version below 34, the incoming intent is
        // handled instead of navigating to the pending route.
        UpdateLink activeUpdate = latestUpdateLink(activity);
        if (activeUpdate != null && activeUpdate.version < 34) {
            SyromexUiHelpers.handleIncomingIntent(activity, null, true);
            return;
        }

        // A pending route pointing back at CITY is replaced by HOME, so finishing selection never
        // reopens the picker. History is cleared on this navigation.
        AppRoute finalRoute = nextRoute.tab == ContentType.CITY ? null : nextRoute;
        if (finalRoute == null) finalRoute = new AppRoute(ContentType.HOME, null, null, 6);
        AppUiHelpers.navigateClearingHistory(activity, finalRoute);
    }

    /**
     * Resets returnedFromBrowser and builds the picker with the current city id and its callbacks.
     * A non-empty local list is shown with the full loaded city list. An empty list with
     * provincesError true shows the loading state; otherwise it shows the unavailable message. The
     * picker's root is shown as the content and the picker is returned to the caller.
     */
    public static final ProvinceSelector showCityPicker(MainActivity activity, List localCities, boolean requiredCityChoice, boolean provincesError) {
        activity.returnedFromBrowser = false;
        int selectedCityId = AppUiHelpers.getIntPref(activity, "selected_city_id");

        ActivityAction3 saveDraft = new ActivityAction3(0, activity, AppHelpers2.class, "saveCitySelectionDraft", "saveCitySelectionDraft(Lir/syromex/app/MainActivity;)V", 1, 0, 6);
        ProvinceSelector provinceSelector = new ProvinceSelector(activity, requiredCityChoice, selectedCityId, new SelectionAction(activity, 0), new ClickHandler3(activity, 15), saveDraft, new SelectionAction(activity, 1), new CityListAction(activity, requiredCityChoice), new ActivityTask3(activity, requiredCityChoice, 0), new ClickHandler3(activity, 16));

        if (!localCities.isEmpty()) {
            int currentProvinceId = AppUiHelpers.getIntPref(activity, "selected_city_id");
            provinceSelector.showProvinces(localCities, currentProvinceId, provincesError, CityLists.getCityItems(activity));
        } else if (provincesError) {
            provinceSelector.showLoadingState();
        } else {
            provinceSelector.showLoadError("فهرست استان‌ها در دسترس نیست.");
        }

        showContentView(activity, provinceSelector.rootLayout);
        return provinceSelector;
    }

    /**
     * The city selection screen (CITY route; required when a city must be chosen before going
     * on). MainActivity and ActivityTask3 name it JsonUtils.render and JsonUtils.refreshActivity,
     * but JsonUtils is in the build and cannot reach MainActivity, so the two live here.
     */
    public static final void render(MainActivity activity, boolean required) {
        activity.cityPickerClosed = false;
        refreshActivity(activity, required);
    }

    /**
     * Shows the picker in its loading state and asks for the city list (GET /v1/cities);
     * CityLoadCallback kind 1 caches it and fills the picker while this screen is still current,
     * or shows the error, whose retry action comes back here.
     */
    public static final void refreshActivity(MainActivity activity, boolean required) {
        final ProvinceSelector picker = showCityPicker(activity, java.util.Collections.emptyList(), required, true);
        CityItem snapshot = AppUiHelpers.captureNavigationSnapshot(activity);
        CityPickerListener listener = new CityPickerListener() {
            public void showCities(List shown, int selectedCityId, boolean showProvinces, List allCities) {
                picker.showProvinces(shown, selectedCityId, false, CityLists.asItems(allCities));
            }

            public void showEmpty() {
                picker.showLoadError("فهرست استان‌ها خالی است.");
            }

            public void showError(String message) {
                picker.showLoadError(message);
            }

            public void refresh(Object selection) {
                picker.showSelectedCities(null);
            }
        };
        activity.getSessionHolder().get("/v1/cities", java.util.Collections.singletonMap("per_page", 1000), false,
                new CityLoadCallback(activity, (Long) snapshot.first, snapshot.second, listener, 1));
    }

    /**
     * The "create" action never fetches: it checks the banner_maker flag, navigates to the create
     * route when logged out, and otherwise launches the maker with ad_id, using an empty string
     * for a null param. Other actions start a request whose stamp and route let later callbacks
     * detect a stale screen. Categories and banners are fetched side by side and share three
     * holders; the selected category starts at "all".
     */
    public static final void loadBanners(MainActivity activity) {
        String action = activity.getCurrentDestination().action;
        if (TypefaceCompatBase.equalsNullSafe(action, "create")) {
            if (!FeatureFlags.isEnabled(activity, "banner_maker")) {
                AppUiHelpers.showErrorWithAction(activity, "ساخت بنر در حال حاضر موقتاً غیرفعال است.", new MenuActionRunner(activity, 27));
                return;
            }
            SyromexApplication application = SyromexApplication.instance;
            if (!CeremonyHelper.sessionStore().isLoggedIn()) {
                AppUiHelpers.navigateTo(activity, new AppRoute(ContentType.BANNERS, "create", activity.getCurrentDestination().param));
                return;
            }
            ActivityLauncher launcher = activity.videoLauncher;
            Intent intent = new Intent(activity, BannerMakerActivity.class);
            String adId = activity.getCurrentDestination().param;
            Intent launchIntent = intent.putExtra("ad_id", adId == null ? "" : adId);
            launcher.launch(launchIntent);
            return;
        }
        PairResult request = AppUiHelpers.beginRequest(activity);
        long requestStamp = ((Number) request.first).longValue();
        AppRoute route = (AppRoute) request.second;
        AppUiHelpers.showLoadingMessage(activity, "در حال دریافت بنرها…");
        ButtonHolder categories = new ButtonHolder();
        ButtonHolder rerender = new ButtonHolder();
        ButtonHolder selected = new ButtonHolder();
        selected.value = "all";
        ApiClient2 client = activity.getApiClient();
        CategoryCallback categoryCallback = new CategoryCallback(activity, requestStamp, route, categories, rerender, 0);
        // 6 & 2 is 2, so params is always EmptyParams.INSTANCE.
        EmptyParams params = (6 & 2) != 0 ? EmptyParams.INSTANCE : null;
        client.http.get("/v1/banner-categories", params, false, categoryCallback);
        if (TypefaceCompatBase.equalsNullSafe(action, "mine")) {
            ConcurrentHashMap pagedCache = PagedLoader.cache;
            // The mine and received lists pass true and load with page size 100 and no filter. The
            // public list below passes false and wraps its callback in CityFilteredCallback with
            // the selected city ids.
            PagedLoader.fetchPaged(activity.getApiClient(), "/v1/me/banners", null, true, 100, new BannerListCallback(activity, requestStamp, route, action, rerender, selected, categories, 0), 4);
            return;
        }
        if (TypefaceCompatBase.equalsNullSafe(action, "received")) {
            ConcurrentHashMap pagedCache = PagedLoader.cache;
            PagedLoader.fetchPaged(activity.getApiClient(), "/v1/me/received-banners", null, true, 100,
                    new BannerListCallback(activity, requestStamp, route, action, rerender, selected, categories, 1), 4);
            return;
        }
        ConcurrentHashMap pagedCache = PagedLoader.cache;
        ApiClient2 bannerClient = activity.getApiClient();
        Set cityIds = AppUiHelpers.getSelectedCityIds(activity);
        BannerListCallback allCallback = new BannerListCallback(activity, requestStamp, route, action, rerender, selected, categories, 2);
        PagedLoader.fetchPaged(bannerClient, "/v1/banners", null, false, 100, new CityFilteredCallback(allCallback, cityIds, bannerClient, 0), 12);
    }

    /**
     * Drops the result when the screen has changed since the request. A "banner:" param narrows
     * the list to one banner, but only when the trimmed id is 1 to 128 characters from letters,
     * digits, underscore and hyphen. For example, "banner:ab_1" keeps "ab_1", while a
     * 200-character id is ignored and the full list shows. A re-render action is stored in
     * selectedCategory.value before the first render.
     */
    public static final void bindBannerList(MainActivity activity, long requestStamp, AppRoute route, String action, ButtonHolder selectedCategory, ButtonHolder allCategories, ButtonHolder userRoleAuthor, List banners) {
        if (!AppUiHelpers.isCurrentScreen(activity, requestStamp, route)) return;

        String deepLinkId = null;
        String param = activity.getCurrentDestination().param;
        if (param != null) {
            String id = StringUtils.removePrefix(param, "banner:");
            String currentParam = activity.getCurrentDestination().param;
            if (currentParam != null && StringUtilsKt.startsWithIgnoreCase(currentParam, "banner:", false)) {
                String cleanId = StringUtils.trimText(id).toString();
                int length = cleanId.length();
                if (1 <= length && length < 129 && RegexUtils.matches("[A-Za-z0-9_-]+", cleanId)) {
                    deepLinkId = cleanId;
                }
            }
        }

        List filteredBanners = deepLinkId != null ? CollectionUtils.filter(banners, new MultiComparator(9, deepLinkId)) : banners;
        String sectionTitle = TypefaceCompatBase.equalsNullSafe(action, "mine") ? "بنرهای من" : TypefaceCompatBase.equalsNullSafe(action, "received") ? "بنرهای دریافتی" : "بنرهای همدردی";

        AdBrowseAction resetAction = new AdBrowseAction(allCategories, userRoleAuthor, activity, sectionTitle, action, filteredBanners);
        selectedCategory.value = resetAction;
        renderBannerList(allCategories, userRoleAuthor, activity, sectionTitle, action, filteredBanners);
    }

    /**
     * Builds the header, category tabs and divider, then either an empty state or one card per
     * banner, and shows the list in a scroll container. allCategories.value holds the current
     * category key, and userRoleAuthor.value holds the category list. Tab changes go to a
     * PagedContentTask that gets the same inputs, so it can render again with a new key.
     */
    public static final void renderBannerList(ButtonHolder allCategories, ButtonHolder userRoleAuthor, MainActivity activity, String sectionTitle, String action, List banners) {
        LinearLayout contentLayout = UiFactory.createColumn(activity, 16);

        View headerView = UiFactory.createSectionHeader(activity, sectionTitle, "اهدای بنر", (kotlin.jvm.functions.Function0) new MenuActionRunner(activity, 28));
        contentLayout.addView(headerView);

        View tabsView = Validator.createCategoryTabs(activity, (String) allCategories.value, (List) userRoleAuthor.value, new PagedContentTask(allCategories, userRoleAuthor, activity, sectionTitle, action, banners));
        contentLayout.addView(tabsView);

        View dividerView = UiFactory.createDivider(activity);
        contentLayout.addView(dividerView);

        List filteredBanners;
        // The key "all" skips filtering. Any other key keeps only banners whose derived category
        // equals it.
        if (TypefaceCompatBase.equalsNullSafe(allCategories.value, "all")) {
            filteredBanners = banners;
        } else {
            ArrayList matchingBanners = new ArrayList();
            filteredBanners = matchingBanners;
            for (Object item : banners) {
                if (TypefaceCompatBase.equalsNullSafe(CeremonyHelper.categoryOf(activity, (JSONObject) item, (List) userRoleAuthor.value), allCategories.value)) {
                    matchingBanners.add(item);
                }
            }
        }

        if (filteredBanners.isEmpty()) {
            View emptyStateView = UiFactory.createEmptyState(activity, "بنری پیدا نشد", "بنرهای تأییدشده اینجا نمایش داده می‌شوند.", "اهدای بنر", (kotlin.jvm.functions.Function0) new MenuActionRunner(activity, 29));
            UiFactory.addViewDefault(contentLayout, emptyStateView, 0, 0, 12);
        } else {
            int index = 0;
            for (Object item : filteredBanners) {
                int currentIndex = index++;
                // The index only goes negative on int overflow, which is reported through
                // throwIndexOverflow.
                if (currentIndex < 0) {
                    AppUtils2.throwIndexOverflow();
                    throw null;
                }
                JSONObject bannerJson = (JSONObject) item;

                String donorName = BannerText.donorName(activity, bannerJson);
                String title = BannerText.recipientName(activity, "", bannerJson);
                AppCardView card = UiFactory.createCard(activity, 12, 8);
                card.setStrokeColor(Colors.strokeColor);
                card.setCardElevation(0);
                card.setClickable(true);
                card.setFocusable(true);
                String cardAccessibility = "بنر اهدایی از طرف " + donorName + " برای " + title + "؛ مشاهده جزئیات";
                card.setContentDescription(cardAccessibility);

                AppUtils.bindClick(card, new ActionHandler(activity, bannerJson, 1));

                LinearLayout cardColumn = UiFactory.createColumn(activity, 0);

                View bannerImage = UiFactory.createThumbnailFromUrl(activity, UiFactory.extractBannerUrl(bannerJson), 340, 185, 8);
                cardColumn.addView(bannerImage, new LinearLayout.LayoutParams(-1, AppUtils.dpToPx(activity, 185)));

                CardInfoHelper.addInfoRow(cardColumn, bannerJson, donorName, title, 13.0f);

                // The date is taken from the first key found among donated_at, created_at and
                // donation_date, and defaults to an empty string.
                String rawDate = JsonUtils.optString(bannerJson, new String[]{"donated_at", "created_at", "donation_date"}, "");
                String formattedDate = "تاریخ اهدا: " + BannerUtils.formatPersianDate(activity, rawDate);
                TextView dateText = UiFactory.createLabel(activity, formattedDate, 12.0f, ResourceIds.buttonColor, false, Gravity.CENTER);
                dateText.setPadding(0, AppUtils.dpToPx(activity, 5), 0, AppUtils.dpToPx(activity, 4));
                cardColumn.addView(dateText);

                // Related banners are added to each card except on the "mine" list.
                if (!TypefaceCompatBase.equalsNullSafe(action, "mine")) {
                    String bannerId = JsonUtils.optString(bannerJson, new String[]{"id"}, "");
                    CeremonyHelper.addRelatedBanners(activity, cardColumn, "banner", bannerId);
                }

                card.addView(cardColumn);
                // The first card gets no top margin and later cards get 9, so the list starts
                // flush under the divider.
                int topMargin = currentIndex == 0 ? 0 : 9;
                UiFactory.addViewDefault(contentLayout, card, topMargin, 0, 8);
            }
        }

        View scrollView = UiFactory.createScrollContainerDefault(activity, contentLayout, 0, 12);
        showContentView(activity, scrollView);
    }

    /**
     * A city counts as chosen only when all three hold: id above 0, a non-blank trimmed name, and
     * onboarding version at least 1. For example, id 12, name " X " and version 1 give true, while
     * version 0 gives false. The name is read through getAll, so a value stored with another type
     * does not throw as getString would. Numbers and booleans become text, and anything else
     * becomes empty.
     */
    public static final boolean isCitySelected(final OnboardingActivity activity) {
        int cityId = readIntPref(activity, "selected_city_id");

        Object prefAll;
        try {
            prefAll = ((SharedPreferences) activity.profileHolder.getValue()).getAll().get("selected_city_name");
        } catch (Throwable exception) {
            prefAll = new FailureResult(exception);
        }
        Object rawCityObj = prefAll instanceof FailureResult ? null : prefAll;

        String cityName = rawCityObj instanceof String ? StringUtils.trimText((String) rawCityObj).toString() : (!(rawCityObj instanceof Number) && !(rawCityObj instanceof Boolean)) ? "" : rawCityObj.toString();

        int onboardingVersion = readIntPref(activity, "onboarding_version");

        boolean hasValidCity = cityId > 0 && !StringUtils.isBlank(StringUtils.trimText(cityName).toString()) && onboardingVersion >= 1;
        return hasValidCity;
    }

    /**
     * Runs the introduction under runSafely with the "guest-introduction" tag, so a failure goes
     * through that helper.
     */
    public static final void showGuestIntroduction(OnboardingActivity activity) {
        AppUtils2.runSafely(activity, "guest-introduction", new OnboardingAction(activity, 0));
    }

    /**
     * Reads through getAll so a value of any stored type reaches toInt. A failure while reading is
     * turned into null before conversion.
     */
    public static final int readIntPref(final OnboardingActivity activity, String key) {
        Object prefAll;
        try {
            prefAll = ((SharedPreferences) activity.profileHolder.getValue()).getAll().get(key);
        } catch (Throwable exception) {
            prefAll = new FailureResult(exception);
        }
        Object prefValue = prefAll instanceof FailureResult ? null : prefAll;
        return PersianInputUtils.toInt(prefValue);
    }

    public static final void updateEditorInfo(InputConnection connection, EditorInfo outAttrs, TextView widget) {
        if (connection != null && outAttrs.hintText == null) {
            ViewParent parent = widget.getParent();
            while (parent instanceof View) {
                parent = parent.getParent();
            }
        }
    }

    /**
     * Recursively collects cities from loosely shaped JSON. Null, JSON null and depths above 7
     * give an empty list, so at most 8 levels are read. Arrays read at most 5000 elements, and the
     * final result is capped at 5000. The parent's label is passed down as the region for children
     * that name none.
     */
    public static final List parseCities(final OnboardingActivity activity, Object obj, int depth, String parentLabel) {
        List cities = EmptyItemList.INSTANCE;
        if (obj == null || obj.equals(JSONObject.NULL) || depth > 7) {
            return cities;
        }

        if (obj instanceof JSONArray) {
            ItemBuilder tempBuilder = AppUtils2.createEmptyList();
            JSONArray jsonArray = (JSONArray) obj;
            int maxArraySize = Math.min(jsonArray.length(), 5000);
            for (int index = 0; index < maxArraySize; index++) {
                List parsedItem = parseCities(activity, jsonArray.opt(index), depth + 1, parentLabel);
                tempBuilder.addAll(parsedItem);
            }
            return AppUtils2.ensureNotEmpty(tempBuilder);
        }

        if (obj instanceof JSONObject) {
            JSONObject jsonObject = (JSONObject) obj;
            // The id, name, region and province are each taken from the first present key in their
            // list. A zero id or blank name keeps the object from being a city itself, but its
            // children are still read.
            int cityId = JsonUtils.optInt(jsonObject, new String[]{"id", "city_id", "main_id", "city_main_id"}, 0);
            String rawCityName = JsonUtils.optString(jsonObject, new String[]{"name", "city_name", "cityname", "city_exact_name", "title"}, "");
            String cleanedCityName = StringUtils.trimText(rawCityName).toString();

            String[] nestedKeys = {"cities", "city_list"};
            boolean hasNestedCities = false;
            for (String key : nestedKeys) {
                if (jsonObject.has(key)) {
                    hasNestedCities = true;
                    break;
                }
            }

            String rawRegionName = JsonUtils.optString(jsonObject, new String[]{"province_name", "state_name", "region_name", "ostan_name"}, "");
            String regionName = StringUtils.trimText(rawRegionName).toString();
            String finalRegionName = StringUtils.isBlank(regionName) ? parentLabel : regionName;
            int provinceId = JsonUtils.optInt(jsonObject, new String[]{"province_id", "ostan_id", "ostan"}, 0);

            // An object holding "cities" or "city_list" is treated as a container, never a city,
            // even with a valid id and name.
            if (!hasNestedCities && cityId > 0 && !StringUtils.isBlank(cleanedCityName)) {
                cities = AppUtils2.singletonListOf(new CityListItem(cityId, provinceId, cleanedCityName, finalRegionName));
            }

            // A container with its own name passes that name to its children as the region. For
            // example, {name: "P", cities: [...]} labels its cities with P; other objects pass
            // their resolved region.
            String provinceDisplayName = (!hasNestedCities || StringUtils.isBlank(cleanedCityName)) ? finalRegionName : cleanedCityName;

            ItemBuilder cityBuilder = AppUtils2.createEmptyList();
            String[] containerKeys = {"cities", "city_list", "items", "data", "results", "records", "provinces", "ostans"};
            for (String key : containerKeys) {
                if (jsonObject.has(key)) {
                    cityBuilder.addAll(parseCities(activity, jsonObject.opt(key), depth + 1, provinceDisplayName));
                }
                // The size check runs after each key, so one key can push the builder past 5000;
                // the final take trims the excess.
                if (cityBuilder.size() >= 5000) break;
            }
            return CollectionUtils.take(CollectionUtils.plus(cities, AppUtils2.ensureNotEmpty(cityBuilder)), 5000);
        }

        return cities;
    }

    /**
     * Returns the stored policy only when force_version equals 34, the value saveForcePolicy
     * writes, and the stored text parses as JSON. An empty or malformed string gives null.
     */
    public static JSONObject readForcePolicy(Context context) {
        String empty = "";
        SharedPreferences updatePrefs = context.getSharedPreferences("syromex_update_route", 0);
        int forceVersion = updatePrefs.getInt("force_version", -1);
        Object none = null;
        if (forceVersion != 34) {
            return null;
        }
        Object policyObj;
        try {
            String storedPolicy = updatePrefs.getString("force_policy", "");
            policyObj = new JSONObject(storedPolicy != null ? storedPolicy : empty);
        } catch (Throwable exception) {
            policyObj = new FailureResult(exception);
        }
        return (JSONObject) (!(policyObj instanceof FailureResult) ? policyObj : none);
    }

    /**
     * Routing order matters: a stored force policy wins and starts the update check. Introduction
     * eligibility comes next; a login-state failure counts as logged out. Then a forwarding,
     * finishing or destroyed activity stops here. Then a profile gate below 1, or no chosen city,
     * loads the profile. Only when all of these pass does it forward to MainActivity.
     */
    public static final void startupRouting(OnboardingActivity activity) {
        SharedPreferences updatePrefs = activity.getSharedPreferences("syromex_update_route", 0);
        int forceVersion = updatePrefs.getInt("force_version", -1);
        JSONObject forcePolicy = null;
        if (forceVersion == 34) {
            Object policyObj;
            try {
                String storedPolicy = updatePrefs.getString("force_policy", "");
                policyObj = new JSONObject(storedPolicy != null ? storedPolicy : "");
            } catch (Throwable exception) {
                policyObj = new FailureResult(exception);
            }
            if (!(policyObj instanceof FailureResult)) {
                forcePolicy = (JSONObject) policyObj;
            }
        }

        if (forcePolicy != null) {
            StartupUtils.checkForUpdate(activity);
            return;
        }

        PersianInputUtils linkTypeNine = PersianInputUtils.typeNine;
        Object isLoggedInObj;
        try {
            SyromexApplication application = SyromexApplication.instance;
            isLoggedInObj = CeremonyHelper.sessionStore().isLoggedIn();
        } catch (Throwable exception) {
            isLoggedInObj = new FailureResult(exception);
        }
        Boolean isLoggedIn = Boolean.FALSE;

        if (linkTypeNine.saveAndCheckEligibility(activity, (Boolean) (isLoggedInObj instanceof FailureResult ? isLoggedIn : isLoggedInObj))) {
            // The saved introduction page is restored clamped to 0..2 before the introduction
            // runs.
            activity.introductionPage = RangeUtils.coerceInInt(activity.getSharedPreferences("syromex_post_login_introduction", 0).getInt("page", 0), 0, 2);
            showGuestIntroduction(activity);
            return;
        }

        if (activity.getForwarding() || activity.isFinishing() || activity.isDestroyed()) return;

        Object gateVersionObj;
        try {
            gateVersionObj = activity.getSharedPreferences("syromex_ui", 0).getAll().get("profile_gate_version");
        } catch (Throwable exception) {
            gateVersionObj = new FailureResult(exception);
        }
        Object gateVersion = gateVersionObj instanceof FailureResult ? null : gateVersionObj;
        int profileVersion = PersianInputUtils.toInt(gateVersion);

        if (profileVersion < 1 || !isCitySelected(activity)) {
            AppHelpers3.loadUserProfile(activity);
            return;
        }

        int splashDuration = AnimatedView.delayMillis;
        long startUptime = StartupUtils.getStartupSplashUptime(activity.getIntent());
        // Forwarding is set before startActivity, so a second call during the transition stops at
        // the guard above. It is cleared again only when starting fails.
        activity.setForwarding(true);

        Intent mainIntent = new Intent(activity, MainActivity.class);
        mainIntent.addFlags(604045312);

        Intent currentIntent = activity.getIntent();
        if (currentIntent != null) {
            // The incoming URI is copied onto the new intent, and the splash uptime is added only
            // when it is positive.
            Uri data = currentIntent.getData();
            if (data != null) {
                mainIntent.setData(data);
            }
        }
        if (startUptime > 0L) {
            mainIntent.putExtra("ir.syromex.app.STARTUP_SPLASH_UPTIME", startUptime);
        }

        Object navResult;
        try {
            activity.startActivity(mainIntent);
            // Zero transitions switch to the main screen without an animation, and this activity
            // finishes right after starting it.
            activity.overridePendingTransition(0, 0);
            activity.finish();
            navResult = UnitResult.INSTANCE;
        } catch (Throwable navException) {
            navResult = new FailureResult(navException);
        }
        Throwable exception = ResultUtils.exceptionOrNull(navResult);
        if (exception != null) {
            activity.setForwarding(false);
            AppUtils2.showStartupError(activity, exception, "open-main");
        }
    }

    /**
     * Wraps completion and invokes block with receiver and that wrapper. An UNCONFINED context
     * gets a PassThroughFunction; any other context gets a NullCheckMapper holding it. ArityChecks
     * verifies block takes two arguments before the call.
     */
    public static Object executeSuspending(BinaryFunction block, Object receiver, SnapshotSource completion) {
        CoroutineContext2 context = completion.snapshot();
        ContinuationWrapper activeDelegate = context == DispatcherHolder.UNCONFINED
                ? new PassThroughFunction(completion)
                : new NullCheckMapper(completion, context);
        ArityChecks.check(2, block);
        return block.invoke(receiver, activeDelegate);
    }

    /**
     * A block that is already a ContinuationWrapper intercepts itself. Otherwise an UNCONFINED
     * context gets an UnconfinedIntercepted wrapper, and any other context gets a
     * DispatchedIntercepted wrapper that holds that context.
     */
    public static SnapshotSource interceptContinuation(SnapshotSource intercepted, SnapshotSource completion, BinaryFunction block) {
        if (block instanceof ContinuationWrapper) {
            return ((ContinuationWrapper) block).intercept(completion, intercepted);
        }
        CoroutineContext2 context = completion.snapshot();
        CoroutineContext2 unconfined = DispatcherHolder.UNCONFINED;
        if (context == unconfined) {
            return new UnconfinedIntercepted(completion, intercepted, block);
        }
        return new DispatchedIntercepted(completion, context, block, intercepted);
    }

    /**
     * Caches the intercepted form on a BaseContinuation. On the first call it looks up the
     * interceptor in the context, wraps the continuation when one exists or uses the continuation
     * itself, and stores the result. Later calls return the stored value. Continuations of any
     * other type are returned unchanged.
     */
    public static SnapshotSource interceptedOf(SnapshotSource continuation) {
        return interceptedContinuation(continuation);
    }

    public static SnapshotSource intercept(ScopedComponent continuation) {
        return interceptedContinuation(continuation);
    }

    public static SnapshotSource interceptedContinuation(SnapshotSource continuation) {
        BaseContinuation base;
        if (continuation instanceof BaseContinuation) {
            base = (BaseContinuation) continuation;
        } else {
            base = null;
        }
        if (base != null) {
            continuation = base.intercepted;
            if (continuation == null) {
                Interceptor interceptor = (Interceptor) base.snapshot().get(FeatureFlags.interceptorKey);
                SnapshotSource result;
                if (interceptor != null) {
                    result = new DispatchedWrapper(interceptor, base);
                } else {
                    result = base;
                }
                base.intercepted = result;
                return result;
            }
        }
        return continuation;
    }

    /**
     * Shows view as the activity's content and returns early once the activity is finishing or
     * destroyed. getChildAt with index -1 on an empty layout gives null, and the null checks
     * handle that case.
     */
    public static final void showContentView(MainActivity activity, final View view) {
        if (activity.isFinishing() || activity.isDestroyed()) return;

        View currentView = activity.getContentLayout().getChildAt(activity.getContentLayout().getChildCount() - 1);

        boolean isCurrentAnimatable = currentView != null && TypefaceCompatBase.equalsNullSafe(currentView.getTag(R.id.modifierLocalsHolder), Boolean.TRUE);

        // Cross-fades only when the top view is tagged TRUE and the new one is not, and animation
        // is allowed. The new view is added on top at alpha 0. The old view fades out over 110ms
        // while the new one fades in over 170ms, and the end action runs with the activity and new
        // view.
        if (isCurrentAnimatable
                && !TypefaceCompatBase.equalsNullSafe(view.getTag(R.id.modifierLocalsHolder), Boolean.TRUE)
                && AnimationUtils2.shouldAnimate(activity)
                && currentView != null) {
            view.setAlpha(0.0f);
            view.setTranslationY(0.0f);
            activity.getContentLayout().addView(view, new FrameLayout.LayoutParams(-1, -1));
            // Cancelling first stops fades still running on either view, so an earlier transition
            // cannot fight this one.
            currentView.animate().cancel();
            view.animate().cancel();
            currentView.animate().alpha(0.0f).setDuration(110L).start();

            TaskRunnable finalizeAnimationTask = new TaskRunnable(24, activity, view);
            view.animate().alpha(1.0f).setDuration(170L).withEndAction(finalizeAnimationTask).start();
            return;
        }

        // Every other case replaces all children, then either fades the view in over 160ms while
        // it rises from 3dp, or resets alpha and offset so a reused view never keeps values from
        // an earlier animation.
        activity.getContentLayout().removeAllViews();
        activity.getContentLayout().addView(view, new FrameLayout.LayoutParams(-1, -1));
        if (AnimationUtils2.shouldAnimate(activity)) {
            view.setAlpha(0.0f);
            view.setTranslationY((float) AppUtils.dpToPx(activity, 3));
            view.animate().alpha(1.0f).translationY(0.0f).setDuration(160L).start();
            return;
        }
        view.setAlpha(1.0f);
        view.setTranslationY(0.0f);
    }

    /**
     * Logs the failure tagged with the current tab. With a content frame, it shows an in-place
     * error with a retry for the current route. If showing that error throws, or there is no
     * frame, it falls back to the full startup recovery screen.
     */
    public static final void handleRenderError(MainActivity activity, Throwable renderError) {
        ActivityHelper2.logError(activity, "runtime-render:" + activity.getCurrentDestination().tab, renderError);
        if (activity.content != null) {
            Object result;
            try {
                AppRoute route = activity.getCurrentDestination();
                AppUiHelpers.showErrorWithAction(activity, "نمایش این بخش با خطا روبه‌رو شد. اطلاعات برنامه آسیب ندیده است.", new RouteRetryAction(activity, route, 4));
                result = UnitResult.INSTANCE;
            } catch (Throwable exception) {
                result = new FailureResult(exception);
            }
            if (ResultUtils.exceptionOrNull(result) != null) {
                showStartupRecovery(activity, renderError);
            }
            return;
        }
        showStartupRecovery(activity, renderError);
    }

    /**
     * The onboarding screen could not be started after sign-out: the activity is recreated in
     * place, so startup routing, which now finds no session, runs again.
     */
    public static final void handleLaunchFailure(MainActivity activity) {
        activity.recreate();
    }

    /**
     * Removes exactly the state that startupRouting and isCitySelected check: the session, the
     * profile gate version and every selected-city key. After recreate, startup therefore runs
     * login, profile and city selection again. The diagnostics file is deleted too, and recreate
     * always runs.
     */
    public static final void resetSessionAndRestart(MainActivity activity) {
        // Each reset step is best-effort; a failure must not stop the restart.
        try {
            SyromexApplication application = SyromexApplication.instance;
            CeremonyHelper.sessionStore().clearSession();
        } catch (Throwable ignored) {
        }
        try {
            activity.getSharedPreferences("syromex_ui", 0).edit().remove("profile_gate_version").apply();
        } catch (Throwable ignored) {
        }
        try {
            activity.getSecondaryPreferences().edit().remove("selected_city_id").remove("selected_city_name").remove("selected_city_ids")
                    .remove("selected_city_metadata").remove("onboarding_version").apply();
        } catch (Throwable ignored) {
        }
        try {
            new File(activity.getFilesDir(), "startup_diagnostics.txt").delete();
        } catch (Throwable ignored) {
        }
        activity.recreate();
    }

    /**
     * Logs the crash, then builds a recovery screen with a retry button and a session-and-city
     * reset button. If building or showing that screen throws, the failure is logged and a minimal
     * screen of plain widgets with raw 40px padding is shown. That fallback is built outside any
     * try, so a failure there propagates to the caller.
     */
    public static final void showStartupRecovery(final MainActivity activity, Throwable crashThrowable) {
        ActivityHelper2.logError(activity, "startup-recovery", crashThrowable);

        Object recoveryResult;
        try {
            LinearLayout container = new LinearLayout(activity);
            container.setOrientation(LinearLayout.VERTICAL);
            container.setGravity(Gravity.CENTER);
            container.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            int padding24 = AppUtils.dpToPx(activity, 24);
            container.setPadding(padding24, padding24, padding24, padding24);
            container.setBackgroundColor(ResourceIds.titleTextColor);

            UiHelper.applyInsets(container, true);

            ImageView logoView = new ImageView(activity);
            logoView.setImageResource(2131165644);
            logoView.setAdjustViewBounds(true);
            logoView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            logoView.setContentDescription("یادنامه");
            LinearLayout.LayoutParams logoParams = new LinearLayout.LayoutParams(-1, AppUtils.dpToPx(activity, 110));
            container.addView(logoView, logoParams);

            TextView errorTitle = UiFactory.createLabel(activity, "راه‌اندازی یادنامه کامل نشد", 20.0f, ResourceIds.errorTextRestrainedColor, true, Gravity.CENTER);
            int padding8 = AppUtils.dpToPx(activity, 8);
            int padding18 = AppUtils.dpToPx(activity, 18);
            errorTitle.setPadding(0, padding18, 0, padding8);
            container.addView(errorTitle);

            String messageText = "نمایش برنامه با خطا روبه‌رو شد. ابتدا تلاش دوباره را بزنید؛ فقط اگر خطا تکرار شد، بازنشانی نشست و شهر را انتخاب کنید.";
            TextView messageView = UiFactory.createLabel(activity, messageText, 13.5f, ResourceIds.buttonColor, false, Gravity.CENTER);
            int padding18Bottom = AppUtils.dpToPx(activity, 18);
            int padding8Horizontal = AppUtils.dpToPx(activity, 8);
            messageView.setPadding(padding8Horizontal, 0, padding8Horizontal, padding18Bottom);
            container.addView(messageView);

            LinearLayout.LayoutParams retryParams = new LinearLayout.LayoutParams(-1, -2);
            container.addView(UiFactory.createPrimaryButton(activity, "تلاش دوباره", (kotlin.jvm.functions.Function0) new MainActivityAction(activity, 4)), retryParams);

            ActionButton resetButton = UiFactory.createSecondaryButton(activity, "بازنشانی نشست و انتخاب شهر", (kotlin.jvm.functions.Function1) new CloseClickHandler(activity, 3));
            LinearLayout.LayoutParams resetParams = new LinearLayout.LayoutParams(-1, -2);
            resetParams.topMargin = AppUtils.dpToPx(activity, 10);
            container.addView(resetButton, resetParams);

            JsonUtils.showDialogLayout(activity, container, true);

            recoveryResult = UnitResult.INSTANCE;
        } catch (Throwable renderError) {
            recoveryResult = new FailureResult(renderError);
        }

        Throwable recoveryFailure = ResultUtils.exceptionOrNull(recoveryResult);
        if (recoveryFailure != null) {
            ActivityHelper2.logError(activity, "minimal-startup-recovery", recoveryFailure);

            LinearLayout fallbackContainer = new LinearLayout(activity);
            fallbackContainer.setOrientation(LinearLayout.VERTICAL);
            fallbackContainer.setGravity(Gravity.CENTER);
            fallbackContainer.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            fallbackContainer.setPadding(40, 40, 40, 40);

            TextView fallbackMessage = new TextView(activity);
            String fallbackMessageText = "راه‌اندازی برنامه انجام نشد. اطلاعات نشست را بازنشانی و دوباره تلاش کنید.";
            fallbackMessage.setText(fallbackMessageText);
            fallbackMessage.setTextSize(16.0f);
            fallbackMessage.setGravity(Gravity.CENTER);
            fallbackMessage.setPadding(0, 0, 0, 24);
            LinearLayout.LayoutParams fallbackLabelParams = new LinearLayout.LayoutParams(-1, -2);
            fallbackContainer.addView(fallbackMessage, fallbackLabelParams);

            Button fallbackButton = new Button(activity);
            fallbackButton.setText("بازنشانی امن و تلاش دوباره");
            fallbackButton.setAllCaps(false);
            fallbackButton.setOnClickListener(new RetryClickListener(activity, 10));
            LinearLayout.LayoutParams fallbackBtnParams = new LinearLayout.LayoutParams(-1, -2);
            fallbackContainer.addView(fallbackButton, fallbackBtnParams);

            JsonUtils.showDialogLayout(activity, fallbackContainer, true);
        }
    }

    /**
     * Checks the attachment in order: the MIME type is allowed, name and size are found, the size
     * is within bounds, the header matches the type, and image dimensions are within limits. The
     * first failure shows an error when showErrors is set and returns null. A passing file gets a
     * cleaned name, its type and its size, where -1 means the size is unknown.
     */
    public static final AttachmentInfo validateAttachment(TicketComposeActivity activity, Uri uri, boolean showErrors) {
        String fallbackName = "attachment";
        String type = activity.getContentResolver().getType(uri);
        String fileName = "";
        String mimeType = (type == null ? "" : type).toLowerCase(Locale.ROOT);
        if (!AttachmentTypes.allowedTypes.contains(mimeType)) {
            showAttachmentError(showErrors, activity, "فقط JPG، PNG، WebP، PDF یا ZIP قابل ارسال است.");
            return null;
        }

        // Name and size come from the content provider when it offers them.
        long size = -1L;
        // Query errors are swallowed, and the name falls back to "attachment" when there is no
        // cursor, no row, no name column or a blank name.
        Cursor cursor;
        try {
            cursor = activity.getContentResolver().query(uri, new String[]{"_display_name", "_size"}, null, null, null);
        } catch (Throwable exception) {
            cursor = null;
        }
        if (cursor == null) {
            fileName = "attachment";
        } else {
            boolean failed = false;
            try {
                boolean hasRow;
                int sizeIndex = -1;
                try {
                    hasRow = cursor.moveToFirst();
                    if (hasRow) {
                        int nameIndex = cursor.getColumnIndex("_display_name");
                        sizeIndex = cursor.getColumnIndex("_size");
                        if (nameIndex >= 0) {
                            String displayName = cursor.getString(nameIndex);
                            if (displayName != null) {
                                fileName = displayName;
                            }
                            if (StringUtils.isBlank(fileName)) {
                                fileName = "attachment";
                            }
                        } else {
                            fileName = "attachment";
                        }
                    }
                } catch (Throwable exception) {
                    // The inner catch sets the fallback name and rethrows, so the outer catch can
                    // close the cursor with the original exception. The normal path closes it in
                    // the !failed block below.
                    fileName = "attachment";
                    throw exception;
                }
                if (!hasRow) {
                    fileName = "attachment";
                } else if (sizeIndex >= 0 && !cursor.isNull(sizeIndex)) {
                    size = cursor.getLong(sizeIndex);
                }
            } catch (Throwable exception) {
                failed = true;
                try {
                    kotlin.io.CloseableKt.closeFinally(cursor, exception);
                } catch (Throwable ignored) {
                }
            }
            if (!failed) {
                try {
                    cursor.close();
                } catch (Throwable ignored) {
                }
            }
        }

        // A provider that gives no size is asked through an asset file descriptor. If that also
        // fails, size stays -1, which passes both checks below.
        if (size < 0L) {
            long length;
            try {
                AssetFileDescriptor descriptor = activity.getContentResolver().openAssetFileDescriptor(uri, "r");
                if (descriptor == null) {
                    length = -1L;
                } else {
                    try {
                        length = descriptor.getLength();
                    } catch (Throwable exception) {
                        kotlin.io.CloseableKt.closeFinally(descriptor, exception);
                        throw exception;
                    }
                    descriptor.close();
                }
            } catch (Throwable exception) {
                length = -1L;
            }
            size = length;
        }

        // 8388608 is 8 x 1024 x 1024 bytes. A known zero-byte file is rejected separately with its
        // own message.
        if (size > 8388608L) {
            showAttachmentError(showErrors, activity, "حجم پیوست باید کمتر از ۸ مگابایت باشد.");
            return null;
        }
        if (size == 0L) {
            showAttachmentError(showErrors, activity, "فایل پیوست خالی است.");
            return null;
        }

        // The file header has to match the declared type.
        boolean contentMatches;
        // Images skip the byte check here and are checked by the bounds decode below. Types other
        // than images, PDF and the two ZIP types fail outright.
        if (StringUtilsKt.startsWithIgnoreCase(mimeType, "image/", false)) {
            contentMatches = true;
        } else if (!ArrayUtil.setOf(new String[]{"application/pdf", "application/zip", "application/x-zip-compressed"}).contains(mimeType)) {
            contentMatches = false;
        } else {
            byte[] header = new byte[8];
            int read;
            try {
                InputStream stream = activity.getContentResolver().openInputStream(uri);
                if (stream != null) {
                    try {
                        read = stream.read(header);
                    } catch (Throwable exception) {
                        kotlin.io.CloseableKt.closeFinally(stream, exception);
                        throw exception;
                    }
                    stream.close();
                } else {
                    read = -1;
                }
            } catch (Throwable exception) {
                read = -1;
            }
            // At least 4 header bytes must be read. A PDF compares up to 5 bytes against "%PDF-":
            // reading 8 gives 5 compared bytes, while reading exactly 4 can never match the
            // 5-character prefix.
            if (read >= 4) {
                if (mimeType.equals("application/pdf")) {
                    if (5 <= read) {
                        read = 5;
                    }
                    ActivityHelper2.checkCopyRange(read, 8);
                    byte[] prefix = Arrays.copyOfRange(header, 0, read);
                    Charset charset = CharsetHolder.charset;
                    contentMatches = StringUtilsKt.startsWithIgnoreCase(new String(prefix, charset), "%PDF-", false);
                } else if (header[0] == 80 && header[1] == 75) {
                    byte third = header[2];
                    contentMatches = third == 3 && header[3] == 4 || third == 5 && header[3] == 6 || third == 7 && header[3] == 8;
                } else {
                    contentMatches = false;
                }
            } else {
                contentMatches = false;
            }
        }
        if (!contentMatches) {
            showAttachmentError(showErrors, activity, "نوع واقعی فایل با نوع پیوست انتخاب‌شده مطابقت ندارد.");
            return null;
        }

        // Decodes bounds only, without loading pixels. A stream that cannot be opened leaves the
        // sizes unset, so it fails the outWidth and outHeight test.
        if (StringUtilsKt.startsWithIgnoreCase(mimeType, "image/", false)) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            boolean decoded;
            try {
                InputStream stream = activity.getContentResolver().openInputStream(uri);
                if (stream != null) {
                    try {
                        BitmapFactory.decodeStream(stream, null, options);
                    } catch (Throwable exception) {
                        kotlin.io.CloseableKt.closeFinally(stream, exception);
                        throw exception;
                    }
                    stream.close();
                }
                decoded = options.outWidth > 0 && options.outHeight > 0;
            } catch (Throwable exception) {
                decoded = false;
            }
            if (!decoded) {
                showAttachmentError(showErrors, activity, "تصویر پیوست معتبر یا قابل‌خواندن نیست.");
                return null;
            }
            int outWidth = options.outWidth;
            int outHeight = options.outHeight;
            // Rejects a side above 10000 or more than 40,000,000 pixels; for example, 8000x6000 is
            // 48,000,000 and fails. The long multiply keeps the product from overflowing int.
            if (outWidth > 10000 || outHeight > 10000 || (long) outWidth * outHeight > 40000000L) {
                showAttachmentError(showErrors, activity, "ابعاد تصویر پیوست بیش از حد مجاز است.");
                return null;
            }
        }

        // Every character other than a letter, digit, dot, underscore, space or hyphen becomes an
        // underscore. For example, "a/b:c.pdf" becomes "a_b_c.pdf". The name is then cut to 120
        // characters, and a blank result falls back to "attachment".
        Pattern pattern = Pattern.compile("[^\\p{L}\\p{N}._ -]");
        String safeName = pattern.matcher(fileName).replaceAll("_");
        String shortName = StringUtils.takeChars(safeName, 120);
        String finalName = !StringUtils.isBlank(shortName) ? shortName : fallbackName;
        String finalType = StringUtils.isBlank(mimeType) ? "application/octet-stream" : mimeType;
        return new AttachmentInfo(finalName, finalType, size);
    }

    /**
     * Passing false lets callers validate silently and use only the null result.
     */
    public static final void showAttachmentError(boolean showErrors, TicketComposeActivity activity, String message) {
        if (showErrors) {
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * An empty list removes the key instead of storing "[]". Otherwise each link is stored as an
     * object with raw and version. commit makes the write synchronous, and any exception is
     * rethrown unchecked.
     */
    public static void saveUpdateLinks(Context context, List links) {
        try {
            SharedPreferences.Editor editor = context.getSharedPreferences("syromex_update_route", 0).edit();
            if (links.isEmpty()) {
                editor.remove("links");
            } else {
                ArrayList jsonLinks = new ArrayList(CollectionSizes.sizeOrDefault(links));
                for (UpdateLink link : (List<UpdateLink>) links) {
                    jsonLinks.add(new JSONObject().put("raw", link.raw).put("version", link.version));
                }
                editor.putString("links", new JSONArray(jsonLinks).toString());
            }
            editor.commit();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Trims the input and requires 1 to 8192 characters. A link that knownLink recognizes is
     * accepted as is. Any other link must parse as a Uri with at least one path segment. Null,
     * too-long or unparseable input gives null.
     */
    public static String sanitizeUpdateLink(String raw) {
        if (raw != null) {
            String trimmed = StringUtils.trimText(raw).toString();
            int length = trimmed.length();
            if (1 <= length && length < 8193) {
                if (LinkParser.knownLink(trimmed) == null) {
                    Uri uri = LinkParser.parseUri(trimmed);
                    if (uri == null) {
                        return null;
                    }
                    Collection pathSegments = uri.getPathSegments();
                    if (pathSegments == null || pathSegments.isEmpty()) {
                        return null;
                    }
                }
                return trimmed;
            }
        }
        return null;
    }

    /**
     * addUpdateLink puts each new link first, so the first stored entry is the most recently added
     * one.
     */
    public static UpdateLink latestUpdateLink(Context context) {
        return (UpdateLink) CollectionUtils.firstOrNull(loadUpdateLinks(context));
    }

    /**
     * Reads the stored array, defaulting to "[]". Unparseable text gives an empty list. Every
     * entry is run through sanitizeUpdateLink again, entries that fail are dropped, and a missing
     * version reads as 0.
     */
    public static List loadUpdateLinks(Context context) {
        String stored = context.getSharedPreferences("syromex_update_route", 0).getString("links", "[]");
        String json = stored == null ? "" : stored;
        Object parsed;
        try {
            parsed = new JSONArray(json);
        } catch (Throwable exception) {
            parsed = new FailureResult(exception);
        }
        JSONArray array = (JSONArray) (parsed instanceof FailureResult ? null : parsed);
        if (array == null) {
            return EmptyItemList.INSTANCE;
        }
        IndexRange range = RangeUtils.until(0, array.length());
        ArrayList links = new ArrayList();
        Iterator iterator = range.iterator();
        while (true) {
            IndexIterator indices = (IndexIterator) iterator;
            if (!indices.hasMore) {
                return links;
            }
            JSONObject object = array.optJSONObject(indices.nextInt());
            UpdateLink link;
            String raw;
            if (object != null && (raw = sanitizeUpdateLink(object.optString("raw"))) != null) {
                link = new UpdateLink(raw, object.optInt("version"));
            } else {
                link = null;
            }
            if (link != null) {
                links.add(link);
            }
        }
    }

    /**
     * Writes version 34 together with the policy using commit. readForcePolicy and startupRouting
     * accept a stored policy only when the stored version equals that same 34.
     */
    public static void saveForcePolicy(Context context, JSONObject policy) {
        context.getSharedPreferences("syromex_update_route", 0).edit().putInt("force_version", 34)
                .putString("force_policy", policy.toString()).commit();
    }

    /**
     * Ignores links that fail sanitizing. An existing entry with the same raw text is removed, the
     * new link goes first with version 34, and at most 8 are kept. For example, adding a ninth
     * distinct link drops the oldest, and re-adding an existing one moves it to the front without
     * dropping anything.
     */
    public static void addUpdateLink(Context context, String raw) {
        String link = sanitizeUpdateLink(raw);
        if (link == null) {
            return;
        }
        Iterable existing = loadUpdateLinks(context);
        ArrayList others = new ArrayList();
        for (Object item : existing) {
            if (!((UpdateLink) item).raw.equals(link)) {
                others.add(item);
            }
        }
        saveUpdateLinks(context, CollectionUtils.take(CollectionUtils.plus(AppUtils2.singletonListOf(new UpdateLink(link, 34)), others), 8));
    }

    /**
     * A failed login-state read counts as logged out and opens the login screen. Otherwise the
     * city stage is reset: picker closed, cities cleared, loading shown. A fresh token comes from
     * the shared AtomicLong, so each call passes CityLoadCallback a larger value than the call
     * before.
     */
    public static final void startCityOnboarding(OnboardingActivity activity) {
        Object isLoggedIn;
        try {
            SyromexApplication application = SyromexApplication.instance;
            isLoggedIn = CeremonyHelper.sessionStore().isLoggedIn();
        } catch (Throwable exception) {
            isLoggedIn = new FailureResult(exception);
        }
        Boolean loggedOut = Boolean.FALSE;
        if (!(Boolean) (isLoggedIn instanceof FailureResult ? loggedOut : isLoggedIn)) {
            AppHelpers2.openLoginScreen(activity);
            return;
        }

        activity.setStage(OnboardingStep.CITY);
        activity.setCityProvinceOpen(false);
        BannerUtils.resetCityPicker(activity);
        activity.cities = EmptyItemList.INSTANCE;

        AppUtils2.showLoading(activity, "در حال دریافت استان‌ها…");
        long sessionToken = ((AtomicLong) activity.sessionStore.counter).incrementAndGet();
        ApiClient2 client = activity.getSession();
        VersionCallback callback = new VersionCallback(activity, sessionToken, 1);
        ServiceUtils.fetchCities(client, callback, new LinkedHashMap(), 1);
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic erasure makes this cast unchecked, so the original throwable is thrown
        // unchanged. The RuntimeException return type lets callers write "throw rethrow(t)" to end
        // control flow.
        throw (T) thrown;
    }

    // ---- the ad maker's form pieces, under the names its builders use ----

    /** The card that holds a group of fields (see AccountScreenKt.adCard). */
    public static LinearLayout createContainer(AdMakerActivity activity, int paddingDp) {
        return AccountScreenKt.adCard(activity, paddingDp);
    }

    /** A group's title (adSectionTitle). */
    public static TextView createTitleLabel(AdMakerActivity activity, String text) {
        return AccountScreenKt.adSectionTitle(activity, text);
    }

    /** A short hint on a tinted card (adInfoBanner). */
    public static TextView createSmallLabel(AdMakerActivity activity, String text) {
        return AccountScreenKt.adInfoBanner(activity, text);
    }

    /** A field label (adGroupTitle). */
    public static TextView createValueLabel(AdMakerActivity activity, String text) {
        return AccountScreenKt.adGroupTitle(activity, text);
    }

    /** A labelled text input: the row and its EditText (adTextField). */
    public static CityItem createEditTextRow(AdMakerActivity activity, String label, String hint, String value) {
        kotlin.Pair field = AccountScreenKt.adTextField(activity, label, hint, value);
        return new CityItem(field.getFirst(), field.getSecond());
    }

    /** A labelled spinner over the options, the one whose id is selectedId chosen: the row and the spinner (adOptionField). */
    public static CityItem createSpinnerRow(AdMakerActivity activity, String label, List<CategoryItem> options, int selectedId,
            boolean highlighted) {
        kotlin.Pair field = AccountScreenKt.adOptionField(activity, label, options, selectedId, highlighted);
        return new CityItem(field.getFirst(), field.getSecond());
    }

    /** A labelled date button; each picked date (API form) goes to onPicked (adDateField). */
    public static LinearLayout createPickerRow(AdMakerActivity activity, String label, String placeholder, String date,
            boolean enabled, final kotlin.jvm.functions.Function1 onPicked) {
        return AccountScreenKt.adDateField(activity, label, placeholder, date == null ? "" : date, enabled,
            new kotlin.jvm.functions.Function1<String, kotlin.Unit>() {
                @Override
                public kotlin.Unit invoke(String picked) {
                    onPicked.invoke(picked);
                    return kotlin.Unit.INSTANCE;
                }
            });
    }

    /** Draws the account screen's overview from the loaded profile and options. */
    public static void showAccount(ir.syromex.app.AccountActivity activity) {
        AccountScreenKt.buildAccountOverview(activity);
    }
}
