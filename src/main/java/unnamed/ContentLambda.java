/*
 * Implements a two-argument callback whose behavior depends on kind, with first and second holding
 * the captured values that kind needs. Kind 0 passes an hour and minute to a time callback and
 * then saves the activity state. Kinds 1 to 3 are composable bodies that take a composer and a
 * changed-flags integer. Kind 1 draws a row of five tabs, kind 2 draws a scrollable panel of up to
 * nine deduplicated tiles in rows of three, and kind 3 draws a single tile. Kind 4, which the
 * second constructor builds, forwards to CompositionProviders.provide. Each composable kind either
 * emits its nodes or skips to the group end, and every kind returns UnitValue.INSTANCE.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.semantics.ClearAndSetSemanticsElement;

import ir.syromex.app.AdMakerActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

public final class ContentLambda implements BinaryFunction {
    /**
     * Selects the branch of invoke. Any value other than 0 to 3 falls to the default branch, which
     * expects the kind-4 captures.
     */
    public final int kind;
    /**
     * Captured value whose type depends on kind, such as the time callback for kind 0 or the tile
     * list for kind 2. invoke casts it without checking.
     */
    public final Object first;
    public final Object second;

    public ContentLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Builds kind 4 directly. unusedMarker is neither stored nor read.
     */
    public ContentLambda(CompoundButtonTinter tint, ComposeScope content, int unusedMarker) {
        this.kind = 4;
        this.first = tint;
        this.second = content;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // These shared modifiers and the empty-slot sentinel are read once here so that every
        // branch can use them.
        FillElement fillMaxHeight = androidx.compose.foundation.layout.a.b;
        FillElement fillMaxSize = androidx.compose.foundation.layout.a.c;
        // rememberedValue returns this sentinel for a slot that has never been written. Each
        // remember step below compares against it by identity.
        UiFactory empty = ComposerEmpty.EMPTY;
        FillElement fillMaxWidth = androidx.compose.foundation.layout.a.a;
        switch (this.kind) {
            // ── kind 0 ──
            case 0: {
                // Kind 0 expects the time callback first and the activity second. The call
                // arguments are the picked hour and minute as Integers.
                BinaryFunction onTimeSet = (BinaryFunction) this.first;
                AdMakerActivity activity = (AdMakerActivity) this.second;
                Integer hour = (Integer) first;
                // getClass throws a NullPointerException for a null hour or minute, so neither the
                // callback nor the save ever sees a null value.
                hour.getClass();
                Integer minute = (Integer) second;
                minute.getClass();
                onTimeSet.invoke(hour, minute);
                // The save runs after the callback, so the stored state includes any change
                // onTimeSet made.
                ActivityHelper3.saveAdMakerState(activity);
                return UnitValue.INSTANCE;
            }

            // ── kind 1 ──
            case 1: {
                // Kind 1 reads the current tab code from selectedTab on every pass. It passes
                // onPlainCallback into each tab's click action and semantics action.
                ActionSupplier selectedTab = (ActionSupplier) this.first;
                Callback onPlainCallback = (Callback) this.second;
                UiComposer paddingValues = (UiComposer) first;
                int intParam = (Integer) second;

                // The composer decides from the low bits of the changed flags whether to run the
                // body or keep the last output through skipToGroupEnd. For example, intParam 2
                // gives (2 & 3) != 2 as false and 2 & 1 as 0.
                if (paddingValues.shouldExecute(intParam & 1, (intParam & 3) != 2)) {
                    Context consumed = (Context) paddingValues.consume(AndroidLocals.LocalContext);

                    // The font-based text style is built only on the first composition of this
                    // slot and is reused afterwards, so the font is loaded once per slot rather
                    // than on every recomposition.
                    Object plainsOrNull = paddingValues.rememberedValue();
                    if (plainsOrNull == empty) {
                        Typeface typeface = FontLoader2.loadFont(consumed, 2131230723);
                        // Throws if the font lookup returned null, so a null typeface never
                        // reaches the style.
                        typeface.getClass();

                        TaggedValue style = new TaggedValue(6, typeface);
                        AdUIHelper obj55 = new AdUIHelper(style);
                        paddingValues.updateRememberedValue(obj55);
                        plainsOrNull = obj55;
                    }
                    AdUIHelper captureConfig = (AdUIHelper) plainsOrNull;

                    // The container fills the available size with the surface color on a
                    // rectangle. It lays out its children as a row from the leading edge, aligned
                    // to the top.
                    UiModifier barModifier = androidx.compose.foundation.a.a(
                            fillMaxSize, ColorPalette.surfaceColor, BasicShapes.rectangle);
                    RowPolicy menuPolicy =
                            RowLayouts.rowMeasurePolicy(
                                    ArrayUtils.horizontalStart,
                                    UiFactory.Top,
                                    paddingValues,
                                    0);

                    // Folds the 64-bit composite key hash into an int by XORing its two halves.
                    // For example, 0x0000000100000002 becomes 1 ^ 2 = 3.
                    long keyHashPacked = paddingValues.compositeKeyHash;
                    int keyHash = (int) (keyHashPacked ^ (keyHashPacked >>> 32));

                    LocalValueMap localMap = paddingValues.currentCompositionLocalMap();

                    UiModifier mods = BannerUtils.applyDefaultModifier(paddingValues, barModifier);

                    NodeFactory.companion.getClass();

                    FactoryProvider factory = DefaultConfigs.primaryStyle;
                    // Emits one layout node, creating it while inserting and reusing it otherwise.
                    // The measure policy, locals, key hash and modifier are then written in this
                    // fixed order. The node is closed by the last endGroup(true).
                    paddingValues.startReusableNode();
                    if (paddingValues.inserting) {
                        paddingValues.createNode(factory);
                    } else {
                        paddingValues.useNode();
                    }

                    CompositionProviders.set(paddingValues, DefaultConfigs.surfaceStyle, menuPolicy);
                    CompositionProviders.set(paddingValues, DefaultConfigs.tertiaryStyle, localMap);
                    ThemeStyleB outlineStyle = DefaultConfigs.outlineStyle;
                    // The key hash goes to the node only on insert or when it differs from the
                    // remembered hash, which avoids rewriting it on every recomposition.
                    if (paddingValues.inserting
                            || !ObjectUtils.areEqual(paddingValues.rememberedValue(), keyHash)) {
                        paddingValues.updateRememberedValue(keyHash);
                        paddingValues.apply(outlineStyle, keyHash);
                    }
                    CompositionProviders.set(paddingValues, DefaultConfigs.secondaryStyle, mods);

                    // This group wraps the tab loop. Its endGroup(false) comes just before the
                    // outer node is closed.
                    paddingValues.startGroup(1580840198);
                    // Each entry holds a code, a label and an icon resource. They appear in this
                    // order, so the codes run 101, 103, 105, 102, 104 from first to last.
                    ClickHandler3[] items =
                            {
                                    new ClickHandler3(101, "خانه", 2131165434),
                                    new ClickHandler3(103, "خدمات", 2131165438),
                                    new ClickHandler3(105, "ثبت", 2131165430),
                                    new ClickHandler3(102, "مراسمات", 2131165431),
                                    new ClickHandler3(104, "پروفایل", 2131165518)
                            };

                    for (ClickHandler3 tuple : (List<ClickHandler3>) ArrayUtils.asList(items)) {
                        int code = ((Number) tuple.kind).intValue();
                        String label = (String) tuple.target;
                        int iconRes = ((Number) tuple.argument).intValue();
                        // A tab is current when its code equals the value from selectedTab. The
                        // current tab gets the first of the two tint colors for both its icon and
                        // its label.
                        boolean isCurrent = ((Number) selectedTab.get()).intValue() == code;
                        int tintArgb = isCurrent ? -12787673 : -13224394;

                        // Every tab has weight 1 with fill, so the five tabs split the row width
                        // equally and take the full row height.
                        LayoutWeightElement weighted =
                                new LayoutWeightElement(1.0F, true);
                        UiModifier rowMod = MathUtils.mergeBrush(weighted, fillMaxHeight);

                        // The click action is rebuilt only when the callback or this tab's code
                        // changes. Otherwise the cached action is reused, which keeps the modifier
                        // stable.
                        boolean dismissChanged = paddingValues.changed(onPlainCallback);
                        boolean codeChanged = paddingValues.changedInt(code);
                        Object dismissFn = paddingValues.rememberedValue();
                        if (dismissChanged || codeChanged || dismissFn == empty) {
                            ActionSupplier nav = ActionSupplier.of(() -> onPlainCallback.invoke(code));
                            paddingValues.updateRememberedValue(nav);
                            dismissFn = nav;
                        }
                        ActionSupplier onDismissAction = (ActionSupplier) dismissFn;
                        UiModifier clickModifier = androidx.compose.foundation.a.b(rowMod, onDismissAction);

                        // The semantics action captures the label, current state, callback and
                        // code, so a change in any of the four rebuilds it. Each tab reads its
                        // remember slots in a fixed sequence, and that sequence must stay the same
                        // on every pass.
                        boolean labelChanged = paddingValues.changed(label);
                        boolean currentChanged = paddingValues.changedBoolean(isCurrent);
                        boolean cbChanged = paddingValues.changed(onPlainCallback);
                        boolean codeChanged2 = paddingValues.changedInt(code);
                        Object contentDesc = paddingValues.rememberedValue();
                        if (labelChanged || currentChanged || cbChanged || codeChanged2 || contentDesc == empty) {
                            ActivityTask dismissFn2 = new ActivityTask(label, isCurrent, onPlainCallback, code);
                            paddingValues.updateRememberedValue(dismissFn2);
                            contentDesc = dismissFn2;
                        }
                        Callback onA11yClick = (Callback) contentDesc;
                        AtomicInteger counter = SemanticsIds.nextId;
                        // ClearAndSetSemanticsElement replaces the semantics of the tab's children
                        // with what onA11yClick sets, so the icon and the label are not exposed
                        // separately.
                        UiModifier semanticsModifier = clickModifier.then(new ClearAndSetSemanticsElement(onA11yClick));

                        // Each tab is a column centered both ways, with the icon above the label.
                        ColumnPolicy rowPolicy =
                                WrapperKt.columnMeasurePolicy(
                                        ArrayUtils.center,
                                        UiFactory.CenterHorizontally,
                                        paddingValues,
                                        54);

                        long rowKeyPacked = paddingValues.compositeKeyHash;
                        int rowKeyHash = (int) (rowKeyPacked ^ (rowKeyPacked >>> 32));
                        LocalValueMap rowLocalMap = paddingValues.currentCompositionLocalMap();

                        UiModifier rowMods =
                                BannerUtils.applyDefaultModifier(paddingValues, semanticsModifier);

                        NodeFactory.companion.getClass();
                        FactoryProvider rowFactory = DefaultConfigs.primaryStyle;
                        paddingValues.startReusableNode();
                        if (paddingValues.inserting) {
                            paddingValues.createNode(rowFactory);
                        } else {
                            paddingValues.useNode();
                        }

                        CompositionProviders.set(paddingValues, DefaultConfigs.surfaceStyle, rowPolicy);
                        CompositionProviders.set(paddingValues, DefaultConfigs.tertiaryStyle, rowLocalMap);

                        ThemeStyleB rowOutline = DefaultConfigs.outlineStyle;
                        if (paddingValues.inserting
                                || !ObjectUtils.areEqual(paddingValues.rememberedValue(), rowKeyHash)) {
                            paddingValues.updateRememberedValue(rowKeyHash);
                            paddingValues.apply(rowOutline, rowKeyHash);
                        }

                        CompositionProviders.set(paddingValues, DefaultConfigs.secondaryStyle, rowMods);

                        // The icon uses a 24-unit scaled size and the tab's tint color.
                        float rowSpacerDp = ActivityHelper3.scaledDp(24, paddingValues);

                        UiModifier el = androidx.compose.foundation.layout.a.e(rowSpacerDp);
                        ActivityHelper3.tintedIcon(iconRes, tintArgb, el, paddingValues, 0);

                        float tinyDp = ActivityHelper3.scaledDp(2, paddingValues);
                        UiModifier labelBox =
                                androidx.compose.foundation.layout.a.d(
                                        fillMaxWidth,
                                        0.0F,
                                        tinyDp,
                                        0.0F,
                                        13);
                        ActivityHelper3.styledText(
                                label,
                                11.0F,
                                tintArgb,
                                false,
                                labelBox,
                                true,
                                2,
                                captureConfig,
                                paddingValues,
                                14352432,
                                8);
                        // Closes this tab's column node. Every iteration must open and close
                        // exactly one node so that slots line up across recompositions.
                        paddingValues.endGroup(true);
                    }
                    paddingValues.endGroup(false);
                    paddingValues.endGroup(true);
                } else {
                    paddingValues.skipToGroupEnd();
                }

                return UnitValue.INSTANCE;
            }

            // ── kind 2 ──
            case 2: {
                // Kind 2 takes the tile list and the handler that every tile's click action uses.
                List category2ViewItems = (List) this.first;
                CloseClickHandler navigationInteractionHandler = (CloseClickHandler) this.second;

                UiComposer interests = (UiComposer) first;
                int intParam0 = (Integer) second;

                if (interests.shouldExecute(intParam0 & 1, (intParam0 & 3) != 2)) {
                    // The root box fills the available size with the primary color on a rectangle
                    // and stacks its content from the top-start corner.
                    long bgTonalElevation = ResourceIdsHelper.colorOf(ResourceIds.primaryColor);
                    UiShape styleS2 = BasicShapes.rectangle;
                    UiModifier root =
                            androidx.compose.foundation.a.a(
                                    fillMaxSize,
                                    bgTonalElevation,
                                    styleS2);

                    BoxPolicy columnPolicy =
                            LayoutMeasurer2.createMeasurePolicy(UiFactory.TopStart);

                    long keyHashPacked = interests.compositeKeyHash;
                    int keyHashRaw = (int) (keyHashPacked ^ (keyHashPacked >>> 32));
                    LocalValueMap compLocals = interests.currentCompositionLocalMap();

                    UiModifier menuMods =
                            BannerUtils.applyDefaultModifier(interests, root);

                    NodeFactory.companion.getClass();
                    FactoryProvider slotProvider = DefaultConfigs.primaryStyle;
                    interests.startReusableNode();
                    if (interests.inserting) {
                        interests.createNode(slotProvider);
                    } else {
                        interests.useNode();
                    }

                    // The four setters are kept in locals because the nested nodes below reuse
                    // them in the same order.
                    ThemeStyleB measurePolicySetter = DefaultConfigs.surfaceStyle;
                    CompositionProviders.set(interests, measurePolicySetter, columnPolicy);

                    ThemeStyleB localsSetter = DefaultConfigs.tertiaryStyle;
                    CompositionProviders.set(interests, localsSetter, compLocals);

                    ThemeStyleB keyHashSetter = DefaultConfigs.outlineStyle;
                    if (interests.inserting || !ObjectUtils.areEqual(interests.rememberedValue(), keyHashRaw)) {
                        interests.updateRememberedValue(keyHashRaw);
                        interests.apply(keyHashSetter, keyHashRaw);
                    }

                    ThemeStyleB modifierSetter = DefaultConfigs.secondaryStyle;
                    CompositionProviders.set(interests, modifierSetter, menuMods);

                    // The list area is built from a 480-unit scaled dimension plus full width.
                    // Below, it is wrapped with the scroll state and a further 16-unit scaled
                    // value.
                    UiModifier listBox = ((CompositeShape) androidx.compose.foundation.layout.a.g(
                            ActivityHelper3.scaledDp(480, interests))).then(fillMaxWidth);

                    // scroll state kept across saved-state restores
                    Object[] noInputs = new Object[0];
                    // The initial-value supplier is remembered under an int key of 0, so it is
                    // built once per slot.
                    boolean keyChanged = interests.changedInt(0);
                    Object initialFactory = interests.rememberedValue();
                    if (keyChanged || initialFactory == empty) {
                        initialFactory = new InitialValueSupplier(1);
                        interests.updateRememberedValue(initialFactory);
                    }
                    ActionSupplier initialValue = (ActionSupplier) initialFactory;
                    Object[] inputs = Arrays.copyOf(noInputs, 0);
                    long saveKeyHash = interests.compositeKeyHash;
                    // The save key is the composite key hash in base 36. For example, a hash of 71
                    // gives "1z".
                    RadixChecks.checkRadix(36);
                    String saveKey = Long.toString(saveKeyHash, 36);
                    StateRegistry registry = (StateRegistry) interests.consume(RegistryLocals.REGISTRY);
                    Object holderValue = interests.rememberedValue();
                    StateSaver scrollSaver = ScrollPosition.saver;
                    StateSaver saver;
                    StateRegistry holderRegistry;
                    // On the first composition only, a value saved in the registry under saveKey
                    // is restored through the saver. When there is no registry or no saved entry,
                    // the initial supplier provides the value.
                    if (holderValue == empty) {
                        Object restored;
                        Object restoredValue;
                        if (registry != null && (restored = registry.consumeRestored(saveKey)) != null) {
                            restoredValue = ((Callback) scrollSaver.restore).invoke(restored);
                        } else {
                            restoredValue = null;
                        }
                        Object initial = restoredValue == null ? initialValue.get() : restoredValue;
                        holderValue = new SaveableHolder(saver = scrollSaver, holderRegistry = registry, saveKey, initial, inputs);
                        interests.updateRememberedValue(holderValue);
                    } else {
                        saver = scrollSaver;
                        holderRegistry = registry;
                    }
                    SaveableHolder holder = (SaveableHolder) holderValue;
                    Object scrollState;
                    // The held value is reused only when the current inputs equal those stored in
                    // the holder. If the inputs differ, or the held value is null, a fresh initial
                    // value is used.
                    if (Arrays.equals(inputs, holder.inputs)) {
                        scrollState = holder.value;
                    } else {
                        scrollState = null;
                    }
                    if (scrollState == null) {
                        scrollState = initialValue.get();
                    }
                    // The non-short-circuit | runs all six checks, so every comparison consumes
                    // its slot and the slot sequence is the same on each pass.
                    boolean holderChanged = interests.changedInstance(holder) | interests.changedInstance(saver)
                            | interests.changedInstance(holderRegistry) | interests.changed(saveKey)
                            | interests.changedInstance(scrollState) | interests.changedInstance(inputs);
                    Object updater = interests.rememberedValue();
                    Object rememberedScroll;
                    if (!holderChanged && updater != empty) {
                        rememberedScroll = scrollState;
                    } else {
                        // A new updater is built whenever any captured part changes. It carries
                        // the latest holder, saver, registry, key, value and inputs.
                        updater = new HolderUpdater(holder, saver, holderRegistry, saveKey,
                                rememberedScroll = scrollState, inputs, 3);
                        interests.updateRememberedValue(updater);
                    }
                    ActionSupplier updateAction = (ActionSupplier) updater;
                    // The updater is not run during composition. It is queued on the composer's
                    // change list as a side-effect operation, with the updater as its argument.
                    OperationStack operations = interests.changeListWriter.changeList.operations;
                    operations.push(Operations.sideEffect);
                    OperationArgs.setObject(operations, 0, updateAction);

                    // The content column scrolls with the remembered ScrollPosition, so a restored
                    // position is applied when the panel comes back.
                    UiModifier scrollModifier = androidx.compose.foundation.layout.a.b(
                            androidx.compose.foundation.a.d(listBox, (ScrollPosition) rememberedScroll),
                            ActivityHelper3.scaledDp(16, interests));
                    ColumnPolicy contentPolicy =
                            WrapperKt.columnMeasurePolicy(ArrayUtils.verticalTop, UiFactory.Start, interests, 0);

                    long contentKeyPacked = interests.compositeKeyHash;
                    int contentKeyHash = (int) (contentKeyPacked ^ (contentKeyPacked >>> 32));
                    LocalValueMap contentLocals = interests.currentCompositionLocalMap();
                    UiModifier contentMods = BannerUtils.applyDefaultModifier(interests, scrollModifier);
                    interests.startReusableNode();
                    if (interests.inserting) {
                        interests.createNode(slotProvider);
                    } else {
                        interests.useNode();
                    }
                    CompositionProviders.set(interests, measurePolicySetter, contentPolicy);
                    CompositionProviders.set(interests, localsSetter, contentLocals);
                    if (interests.inserting || !ObjectUtils.areEqual(interests.rememberedValue(), contentKeyHash)) {
                        interests.updateRememberedValue(contentKeyHash);
                        interests.apply(keyHashSetter, contentKeyHash);
                    }
                    CompositionProviders.set(interests, modifierSetter, contentMods);

                    // header row framed by two lines
                    UiModifier headerRow = androidx.compose.foundation.layout.a.a(
                            fillMaxWidth, ActivityHelper3.scaledDp(42, interests));
                    // The header row is full width and 42 scaled units high, with its children
                    // centered vertically.
                    ImageScaleConfig centerVertically = UiFactory.CenterVertically;
                    RowPolicy headerPolicy =
                            RowLayouts.rowMeasurePolicy(ArrayUtils.horizontalStart, centerVertically, interests, 48);

                    long headerKeyPacked = interests.compositeKeyHash;
                    int headerKeyHash = (int) (headerKeyPacked ^ (headerKeyPacked >>> 32));
                    LocalValueMap headerLocals = interests.currentCompositionLocalMap();
                    UiModifier headerMods = BannerUtils.applyDefaultModifier(interests, headerRow);
                    interests.startReusableNode();
                    if (interests.inserting) {
                        interests.createNode(slotProvider);
                    } else {
                        interests.useNode();
                    }
                    CompositionProviders.set(interests, measurePolicySetter, headerPolicy);
                    CompositionProviders.set(interests, localsSetter, headerLocals);
                    if (interests.inserting || !ObjectUtils.areEqual(interests.rememberedValue(), headerKeyHash)) {
                        interests.updateRememberedValue(headerKeyHash);
                        interests.apply(keyHashSetter, headerKeyHash);
                    }
                    CompositionProviders.set(interests, modifierSetter, headerMods);

                    // A thin line drawn as an empty box one scaled unit high, filled with the line
                    // color. The same kind of line follows the title to close the header.
                    UiModifier topLine = androidx.compose.foundation.layout.a.a(
                            MathUtils.fullWidth(), ActivityHelper3.scaledDp(1, interests));
                    int lineColor = ResourceIds.lineColor;
                    LayoutMeasurer2.emptyBox(
                            androidx.compose.foundation.a.a(topLine, ResourceIdsHelper.colorOf(lineColor), styleS2),
                            interests,
                            0);

                    ActivityHelper3.styledText("خدمات نمونه", 16.0F, 0, true,
                            androidx.compose.foundation.layout.a.c(ActivityHelper3.scaledDp(16, interests)),
                            true, 0, null, interests, 199734, 196);

                    LayoutMeasurer2.emptyBox(androidx.compose.foundation.a.a(androidx.compose.foundation.layout.a.a(
                            MathUtils.fullWidth(), ActivityHelper3.scaledDp(1, interests)),
                            ResourceIdsHelper.colorOf(lineColor), styleS2), interests, 0);
                    // Closes the header row node before the tile rows begin.
                    interests.endGroup(true);

                    // rows of at most three items, deduplicated by trimmed lower-case title, nine at most
                    interests.startGroup(480243549);
                    // Only the first occurrence of each title is kept, and the original order is
                    // otherwise preserved. For example, " Tea" and "tea" both become "tea" after
                    // lower-casing and trimming, so only the first of the two is kept.
                    HashSet seen = new HashSet<>();
                    ArrayList unique = new ArrayList<>();
                    for (Object item : category2ViewItems) {
                        String key = ((RequestState) item).title.toLowerCase(Locale.ROOT);
                        if (seen.add(StringUtils.trim(key).toString())) {
                            unique.add(item);
                        }
                    }
                    // Example: eleven unique items keep the first nine and form three rows of
                    // three. Four unique items form one row of three and one row of one.
                    List chunks = CollectionUtils.chunked(CollectionUtils.take(unique, 9), 3);
                    int chunkCount = chunks.size();
                    int idx3 = 0;
                    int position = 0;
                    EmptyModifier emptyModifier;
                    while (true) {
                        // EmptyModifier is read before the exit check, so it is already set for
                        // the trailing spacer after the loop.
                        emptyModifier = EmptyModifier.INSTANCE;
                        if (position >= chunkCount) {
                            break;
                        }
                        Object chunk0 = chunks.get(position);
                        position++;
                        int nextIdx = idx3 + 1;
                        // Guards the row index against wrapping negative past Integer.MAX_VALUE.
                        // With at most three rows it never triggers.
                        if (idx3 < 0) {
                            ArrayUtils.throwIndexOverflow();
                            throw null;
                        }
                        List row = (List) chunk0;
                        // The first row and later rows use different group keys, so the composer
                        // can tell the branch with the 7-unit gap spacer from the branch without
                        // it.
                        if (idx3 > 0) {
                            interests.startGroup(-1883666747);
                            Spacers.spacer(interests, androidx.compose.foundation.layout.a.a(
                                    emptyModifier, ActivityHelper3.scaledDp(7, interests)));
                        } else {
                            interests.startGroup(1734354144);
                        }
                        interests.endGroup(false);

                        // Each row is full width and 76 scaled units high, with a 6-unit scaled
                        // gap between tiles.
                        UiModifier rowTile = androidx.compose.foundation.layout.a.a(
                                fillMaxWidth, ActivityHelper3.scaledDp(76, interests));
                        float tileGap = ActivityHelper3.scaledDp(6, interests);
                        RowPolicy colPolicy = RowLayouts.rowMeasurePolicy(
                                new SpacedArrangement(tileGap, new LayoutCallback(25)), UiFactory.Top, interests, 0);

                        long keyHash2Packed = interests.compositeKeyHash;
                        int keyHash2 = (int) (keyHash2Packed ^ (keyHash2Packed >>> 32));
                        LocalValueMap compLocals2 = interests.currentCompositionLocalMap();

                        UiModifier rowMods2 = BannerUtils.applyDefaultModifier(interests, rowTile);

                        NodeFactory.companion.getClass();
                        FactoryProvider factory2 = DefaultConfigs.primaryStyle;
                        interests.startReusableNode();
                        if (interests.inserting) {
                            interests.createNode(factory2);
                        } else {
                            interests.useNode();
                        }
                        CompositionProviders.set(interests, DefaultConfigs.surfaceStyle, colPolicy);

                        CompositionProviders.set(interests, DefaultConfigs.tertiaryStyle, compLocals2);

                        ThemeStyleB rowKeySetter = DefaultConfigs.outlineStyle;
                        if (interests.inserting || !ObjectUtils.areEqual(interests.rememberedValue(), keyHash2)) {
                            interests.updateRememberedValue(keyHash2);
                            interests.apply(rowKeySetter, keyHash2);
                        }

                        CompositionProviders.set(interests, DefaultConfigs.secondaryStyle, rowMods2);

                        interests.startGroup(199014597);
                        for (RequestState category21 : (List<RequestState>) row) {
                            UiModifier slot = MathUtils.mergeBrush(new LayoutWeightElement(1.0F, true), fillMaxHeight);
                            // The tile action is rebuilt when either the handler or the item
                            // changes. Both checks always run because | does not short-circuit.
                            boolean handlerChanged = interests.changed(navigationInteractionHandler) | interests.changed(category21);
                            Object tileAction = interests.rememberedValue();
                            if (handlerChanged || tileAction == empty) {
                                ActionSupplier newAction = ActionSupplier.of(() -> navigationInteractionHandler.invoke(category21));
                                interests.updateRememberedValue(newAction);
                                tileAction = newAction;
                            }
                            ActivityHelper.itemTile(category21, slot, (ActionSupplier) tileAction, interests, 0);
                        }
                        interests.endGroup(false);
                        interests.startGroup(199019255);
                        // Short rows are padded with weight-1 spacers so that every tile keeps one
                        // third of the width. For example, a row of one item gets two spacers.
                        int placeholders = 3 - row.size();
                        for (int p = 0; p < placeholders; p++) {
                            Spacers.spacer(interests,
                                    new LayoutWeightElement(1.0F, true));
                        }
                        interests.endGroup(false);
                        // Closes the row node opened for this chunk.
                        interests.endGroup(true);
                        idx3 = nextIdx;
                    }
                    interests.endGroup(false);

                    // Adds a final 8-unit gap below the rows. The two endGroup(true) calls that
                    // follow close the content column and then the root box.
                    Spacers.spacer(interests, androidx.compose.foundation.layout.a.a(
                            emptyModifier, ActivityHelper3.scaledDp(8, interests)));
                    interests.endGroup(true);
                    interests.endGroup(true);
                    return UnitValue.INSTANCE;
                }
                // Reached only when the composer allows skipping, in which case the earlier output
                // stays as it was.
                interests.skipToGroupEnd();
                return UnitValue.INSTANCE;
            }

            // ── kind 3 ──
            case 3: {
                // Kind 3 composes one full-width tile, 76 scaled units high, for a single item and
                // uses the supplied action for it.
                if (this.first instanceof ServiceItem) {
                    // FormScreens' compact service tile: its body at the default modifier.
                    UiComposer tileSlot = (UiComposer) first;
                    int tileChanged = (Integer) second;
                    if (tileSlot.shouldExecute(tileChanged & 1, (tileChanged & 3) != 2)) {
                        FormScreens.Companion.ServiceTileContent((ServiceItem) this.first, new UiModifier(),
                                (kotlin.jvm.functions.Function0) this.second, tileSlot, 0);
                    } else {
                        tileSlot.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
                RequestState category2 = (RequestState) this.first;
                ActionSupplier openSearchAction = (ActionSupplier) this.second;

                UiComposer itemSlot = (UiComposer) first;
                int intParam20 = (Integer) second;

                if (itemSlot.shouldExecute(intParam20 & 1, (intParam20 & 3) != 2)) {
                    UiModifier slotMod =
                            androidx.compose.foundation.layout.a.a(
                                    fillMaxWidth,
                                    ActivityHelper3.scaledDp(76, itemSlot));

                    ActivityHelper.itemTile(
                            category2,
                            slotMod,
                            openSearchAction,
                            itemSlot,
                            0);
                } else {
                    itemSlot.skipToGroupEnd();
                }

                return UnitValue.INSTANCE;
            }

            // ── kind 4 ──
            default: {
                // The default branch expects the kind-4 captures. The second call argument is only
                // null-checked.
                CompoundButtonTinter tintClosure = (CompoundButtonTinter) this.first;
                ComposeScope userContent = (ComposeScope) this.second;

                UiComposer composer = (UiComposer) first;
                ((Integer) second).getClass();

                // Forwards the captured tint and content, with changed flags derived from 57
                // through updateChangedFlags.
                CompositionProviders.provide(tintClosure, userContent, composer, AppHelpers3.updateChangedFlags(57));

                return UnitValue.INSTANCE;
            }
        }
    }
}
