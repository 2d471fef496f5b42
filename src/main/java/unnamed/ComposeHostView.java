/*
 * Hosts composable content inside an Android view. setContent stores a content function in an
 * observable state holder and raises a flag that a composition is needed, and Content reads that
 * state on each composition and invokes the function when one is set. If the view is already
 * attached, the composition is created at once; otherwise the flag is exposed through
 * getShouldCreateCompositionOnAttachedToWindow for View2 to act on. The constructor registers an
 * attach listener and a listener key, and the cleanup object built from both is kept in
 * attachCleanup.
 */
package unnamed;

import android.content.Context;

public final class ComposeHostView extends View2 {
    public final StateHolder contentState;
    public boolean shouldCreateComposition;
    /** The input mode manager: its state holds touch mode (1) or keyboard mode (2). */
    public final LazyValue2 touchModeState = new LazyValue2(1);

    public ComposeHostView(Context context) {
        super(context, null, 0);
        setClipChildren(false);
        setClipToPadding(false);
        // Importance 1 is View.IMPORTANT_FOR_ACCESSIBILITY_YES.
        setImportantForAccessibility(1);
        ViewAttachStateListener attachListener = new ViewAttachStateListener(6, this);
        addOnAttachStateChangeListener(attachListener);
        ListenerKey listenerKey = new ListenerKey(3);
        AppUiHelper.getOrCreateViewState(this).listeners.add(listenerKey);
        this.attachCleanup = new ViewAttachCleanup(this, attachListener, listenerKey);
        this.contentState = AppHelpers3.wrapWithDefault(null);
    }

    public static void getShouldCreateCompositionOnAttachedToWindow$annotations() {
    }

    @Override // unnamed.View2
    public final void Content(int i, Composer composer) {
        composer.startRestartGroup(420213850);
        int dirty = (composer.changed(this) ? 4 : 2) | i;
        if (composer.shouldCompose(dirty & 1, (dirty & 3) != 2)) {
            BinaryFunction value = (BinaryFunction) this.contentState.getValue();
            // A null content still opens a replaceable group, so the endReplaceableGroup below is
            // matched on both paths.
            if (value == null) {
                composer.startReplaceableGroup(-1238798753);
            } else {
                composer.startReplaceableGroup(98586082);
                value.invoke(composer, 0);
            }
            composer.endReplaceableGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdater scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart callback is built from this view and the same i, so a later restart
            // re-runs Content with those inputs.
            scope.updateScope = new ContentUpdater(this, i);
        }
    }

    @Override // android.view.View
    public CharSequence getAccessibilityClassName() {
        return ComposeHostView.class.getName();
    }

    @Override // unnamed.View2
    public boolean getShouldCreateCompositionOnAttachedToWindow() {
        return this.shouldCreateComposition;
    }

    public final void setContent(BinaryFunction binaryFunction) {
        this.shouldCreateComposition = true;
        this.contentState.setValue(binaryFunction);
        // When the view is not attached, no composition is created here and only the flag records
        // that one is needed.
        if (isAttachedToWindow()) {
            if (this.parentReference == null && !isAttachedToWindow()) {
                ComponentFactory.throwIllegalState("createComposition requires either a parent reference or the View to be attachedto a window. Attach the View or call setParentCompositionReference.");
                return;
            }
            createComposition();
        }
    }
}
