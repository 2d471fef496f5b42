/*
 * Builds the platform-backed composition locals for a host view and provides them to its content
 * in one composable-style call. The static block creates each local once from a fixed key.
 * provideViewLocals then reads remembered slots in a fixed order from the composer. On the first
 * run it builds the configuration state, the saved-state restorer, the haptics controller, the
 * text-scale and layout-state holders and their listeners. It then passes all of them, plus the
 * context, view and lifecycle owners, to CompositionProviders.provide. When the restart scope is
 * non-null, the scope keeps a block that captures the same arguments.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public abstract class AndroidLocals {
    public static final DynamicLocal LocalConfiguration;
    public static final ShapeAppearance LocalContext;
    public static final DynamicLocal LocalLifecycleOwner;
    public static final ShapeAppearance LocalTextScale;
    public static final ShapeAppearance LocalLayoutState;
    public static final ShapeAppearance LocalView;

    static {
        // Each local is built exactly once at class load from a fixed key, so every composition
        // sees the same key instances; LocalConfiguration and LocalLifecycleOwner use DynamicLocal
        // while the rest use ShapeAppearance.
        ProviderKeys configurationKey = ProviderKeys.CONFIGURATION;
        LocalConfiguration = new DynamicLocal(configurationKey);
        ProviderKeys contextKey = ProviderKeys.CONTEXT;
        LocalContext = new ShapeAppearance(contextKey);
        MultiActionFunction lifecycleOwnerKey = MultiActionFunction.ACTION_3;
        LocalLifecycleOwner = new DynamicLocal(lifecycleOwnerKey);
        ProviderKeys textScaleKey = ProviderKeys.TEXT_SCALE;
        LocalTextScale = new ShapeAppearance(textScaleKey);
        ProviderKeys layoutStateKey = ProviderKeys.LAYOUT_STATE;
        LocalLayoutState = new ShapeAppearance(layoutStateKey);
        ProviderKeys viewKey = ProviderKeys.VIEW;
        LocalView = new ShapeAppearance(viewKey);
    }

    /**
     * Must run inside a composer group: it reads and writes the composer's remembered-value slots
     * in sequence, so callers must not reorder or conditionally skip any of the remember blocks
     * below, or later slots would be read as the wrong type.
     */
    public static final void provideViewLocals(HostView view, BinaryFunction content, SlotComposer composer, int changed) {
        composer.startRestartGroup(-520299287);
        // Builds change bits from the arguments: 4 if view changed else 2, 32 if content changed
        // else 16, ORed with the caller's bits; e.g. with changed 0 and nothing new, flags is 2 |
        // 16 = 18, so (flags & 0x13) == 18 and the second argument below is false.
        int flags = (composer.changed(view) ? 4 : 2) | changed | (composer.changed(content) ? 32 : 16);
        // When the composer says the body need not run, the else branch skips straight to the end
        // of the group and keeps the earlier output.
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            Context context = view.getContext();
            // ComposerEmpty.EMPTY marks a slot that has never been filled, so each block below
            // computes its value only on the first run and reuses the stored one afterwards.
            Object slot = composer.rememberedValue();
            UiFactory empty = ComposerEmpty.EMPTY;
            if (slot == empty) {
                Configuration current = context.getResources().getConfiguration();
                // The resources' Configuration is copied before wrapping, so later in-place
                // changes to the resources object don't silently alter the remembered state.
                slot = StateHelpers.wrapWithDefault(new Configuration(current));
                composer.updateRememberedValue(slot);
            }
            MutableConfigurationState configurationState = (MutableConfigurationState) slot;
            Object configurationObserverSlot = composer.rememberedValue();
            if (configurationObserverSlot == empty) {
                // The observer holds the configuration state and is installed on the view on every
                // run, not only when created, so the view always points at the current remembered
                // listener.
                configurationObserverSlot = new LocalsCallback(3, configurationState);
                composer.updateRememberedValue(configurationObserverSlot);
            }
            view.setConfigurationChangeObserver((Callback) configurationObserverSlot);
            Object savedStateHolderSlot = composer.rememberedValue();
            if (savedStateHolderSlot == empty) {
                savedStateHolderSlot = new SavedStateHolder();
                composer.updateRememberedValue(savedStateHolderSlot);
            }
            SavedStateHolder savedStateHolder = (SavedStateHolder) savedStateHolderSlot;
            TreeOwners viewTreeOwners = view.getViewTreeOwners();
            // The view tree owners must already be available; otherwise the error is reported and
            // the method returns before any local is provided.
            if (viewTreeOwners == null) {
                ErrorReporter.report("Called when the ViewTreeOwnersAvailability is not yet in Available state");
                return;
            }
            SourceProvider savedStateSource = viewTreeOwners.second;
            Object restorerSlot = composer.rememberedValue();
            if (restorerSlot == empty) {
                ViewParent parent = view.getParent();
                // getClass() acts as a null check: a view with no parent throws
                // NullPointerException here before the cast.
                parent.getClass();
                View parentView = (View) parent;
                Object tag = parentView.getTag(2131296371);
                String tagString;
                if (tag instanceof String) {
                    tagString = (String) tag;
                } else {
                    tagString = null;
                }
                String ownerId = tagString == null ? String.valueOf(parentView.getId()) : tagString;
                // The parent's String tag wins over its numeric id; e.g. a parent with no String
                // tag and id 42 gives the key "BannerDesignSaver:42", so two hosts under parents
                // with the same id share one key.
                String savedStateKey = BannerDesignSaver.class.getSimpleName() + ":" + ownerId;
                Releasable registry = savedStateSource.getSource();
                // Restored state is consumed under that key; each bundle entry must be a non-null
                // parcelable list, since getClass() throws on null, and the map stays null when
                // nothing was saved.
                Bundle bundle = registry.consumeRestoredStateForKey(savedStateKey);
                LinkedHashMap map;
                if (bundle != null) {
                    map = new LinkedHashMap();
                    for (String key : bundle.keySet()) {
                        ArrayList parcelableArrayList = bundle.getParcelableArrayList(key);
                        parcelableArrayList.getClass();
                        map.put(key, parcelableArrayList);
                    }
                } else {
                    map = null;
                }
                ShapeAppearance designStateKey = DesignStateHolder.LocalSaver;
                RestorableStateMap pendingMap = new RestorableStateMap(map);
                boolean registered = false;
                try {
                    // If the registry rejects the key with IllegalArgumentException, registration
                    // is skipped and registered stays false; the RegistryEntry records that flag
                    // together with the registry and key.
                    registry.registerSavedStateProvider(savedStateKey, new MapRestoreCallback(0, pendingMap));
                    registered = true;
                } catch (IllegalArgumentException e) {
                }
                RegistryEntry entry = new RegistryEntry(registered, registry, savedStateKey);
                restorerSlot = new DisposableSaver(pendingMap, entry);
                composer.updateRememberedValue(restorerSlot);
            }
            DisposableSaver saver = (DisposableSaver) restorerSlot;
            boolean saverChanged = composer.changed(saver);
            Object onResetSlot = composer.rememberedValue();
            // The reset listener is rebuilt whenever the saver instance changes, not only on the
            // first run, so it never captures a stale saver.
            if (saverChanged || onResetSlot == empty) {
                onResetSlot = new LocalsCallback(4, saver);
                composer.updateRememberedValue(onResetSlot);
            }
            Callback onReset = (Callback) onResetSlot;
            EffectHelpers.rememberCollectorState(UnitKey.INSTANCE, onReset, composer);
            Object hapticsSlot = composer.rememberedValue();
            if (hapticsSlot == empty) {
                // The SDK check is evaluated first, so the Vibrator primitive query only runs on
                // API 31 and above.
                if (Build.VERSION.SDK_INT >= 31 && context.getSystemService(Vibrator.class).areAllPrimitivesSupported(1, 7, 2)) {
                    view.getView();
                    hapticsSlot = new HapticsController();
                } else {
                    hapticsSlot = new HapticsController();
                }
                composer.updateRememberedValue(hapticsSlot);
            }
            HapticState haptic = (HapticState) hapticsSlot;
            // Reads the current configuration value once here to seed the copy below; the copy is
            // made only on the first run, and a null value leaves a default Configuration.
            Configuration configurationValue = (Configuration) configurationState.getValue();
            Object stateHolderSlot = composer.rememberedValue();
            if (stateHolderSlot == empty) {
                stateHolderSlot = new MutableStateHolder();
                composer.updateRememberedValue(stateHolderSlot);
            }
            MutableStateHolder stateHolder = (MutableStateHolder) stateHolderSlot;
            Object configurationCopySlot = composer.rememberedValue();
            if (configurationCopySlot == empty) {
                Configuration fresh = new Configuration();
                configurationCopySlot = fresh;
                if (configurationValue != null) {
                    fresh.setTo(configurationValue);
                }
                composer.updateRememberedValue(configurationCopySlot);
            }
            Configuration configurationCopy = (Configuration) configurationCopySlot;
            Object configurationHolderSlot = composer.rememberedValue();
            if (configurationHolderSlot == empty) {
                configurationHolderSlot = new ConfigurationHolder(configurationCopy, stateHolder);
                composer.updateRememberedValue(configurationHolderSlot);
            }
            ConfigurationHolder configurationHolder = (ConfigurationHolder) configurationHolderSlot;
            boolean contextChanged = composer.changed(context);
            Object contextSlot = composer.rememberedValue();
            if (contextChanged || contextSlot == empty) {
                // The listener linking context and configuration holder is recreated when the
                // context changes, then handed to the collector keyed on the text-scale holder.
                contextSlot = new ConfigurationListener(0, context, configurationHolder);
                composer.updateRememberedValue(contextSlot);
            }
            EffectHelpers.rememberCollectorState(stateHolder, (Callback) contextSlot, composer);
            Object layoutStateSlot = composer.rememberedValue();
            if (layoutStateSlot == empty) {
                layoutStateSlot = new MutableLayoutState();
                composer.updateRememberedValue(layoutStateSlot);
            }
            MutableLayoutState layoutState = (MutableLayoutState) layoutStateSlot;
            Object layoutListenerSlot = composer.rememberedValue();
            if (layoutListenerSlot == empty) {
                layoutListenerSlot = new LayoutListener(layoutState);
                composer.updateRememberedValue(layoutListenerSlot);
            }
            LayoutListener layoutListener = (LayoutListener) layoutListenerSlot;
            boolean contextChanged2 = composer.changed(context);
            Object contextSlot2 = composer.rememberedValue();
            if (contextChanged2 || contextSlot2 == empty) {
                // Same pattern as the configuration listener, but for layout state; it uses the
                // listener's index 1 and the LayoutListener built around MutableLayoutState.
                contextSlot2 = new ConfigurationListener(1, context, layoutListener);
                composer.updateRememberedValue(contextSlot2);
            }
            EffectHelpers.rememberCollectorState(layoutState, (Callback) contextSlot2, composer);
            DynamicLocal scrollCaptureLocal = LocalsHolder.LocalScrollCaptureInProgress;
            // Scroll capture counts as in progress if either an enclosing provider or the host
            // view reports it.
            boolean scrollCapture = (Boolean) composer.consume(scrollCaptureLocal) | view.getScrollCaptureInProgress$ui_release();
            // The configuration state is read again at provide time so the latest value, not the
            // one captured earlier, is what content sees.
            Configuration configurationValue2 = (Configuration) configurationState.getValue();
            // The final 56 and the cached content lambda, built from the view, saved-state holder
            // and content, are passed through to the provider call unchanged.
            CompositionProviders.provide(new CompoundButtonTinter[]{
                    AndroidLocals.LocalConfiguration.provides(configurationValue2),
                    AndroidLocals.LocalContext.provides(context),
                    LifecycleKeys.LocalLifecycle.provides(viewTreeOwners.first),
                    ViewModelStoreKeys.LocalSavedStateSource.provides(savedStateSource),
                    DesignStateHolder.LocalSaver.provides(saver),
                    AndroidLocals.LocalView.provides(view.getView()),
                    AndroidLocals.LocalTextScale.provides(stateHolder),
                    AndroidLocals.LocalLayoutState.provides(layoutState),
                    scrollCaptureLocal.provides(scrollCapture),
                    LocalsHolder.LocalHaptics.provides(haptic)},
                    ComposableLambdas.obtainCachedValue(1059770793, new CoroutineBody(view, savedStateHolder, content), composer), composer, 56);
        } else {
            // Skipped runs still fall through to endRestartGroup below so the restart scope is
            // updated either way.
            composer.skipToGroupEnd();
        }
        ScopeUpdater updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // The scope keeps a block capturing the same view, content and changed bits, so the
            // scope can run this call again with identical arguments.
            updateScope.block = new BinaryActionFunction(view, content, changed);
        }
    }

    /**
     * Never returns normally: it always throws IllegalStateException with the message
     * "CompositionLocal <name> not present".
     */
    public static final void missingLocalError(String name) {
        throw new IllegalStateException(("CompositionLocal " + name + " not present").toString());
    }
}
