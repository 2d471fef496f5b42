/*
 * The names under which AdMakerHelpers.kt refers to classes the app already has. App side: the
 * ad maker's redraw (AdMakerHelpers2.render), the renewal page and deceased lookup callbacks
 * (ActivityResultHandler mode 0, PersonLookupCallback variant 0), MainActivity's page renderer
 * and its click actions (PageRenderer, MainActivityAction, MainActivityClick), the banner maker's
 * combo-box loader, its spinner adapter, text field and clear button, the readable server message
 * (ServiceUtils), the Material theme-enforcement attribute table (AttributeIds) and the merged
 * helpers of the profile form (ObfuscatedHelpers). Compose side (plain stand-ins): painter,
 * alignment, colour filter, Modifier companion, Composer.Empty, the Box measure policy, the
 * ComposeUiNode setters, Density, the paragraph intrinsics, semantics node, keys, role and
 * actions, AccessibilityNodeInfoCompat and its action, focus target, focus owner, Modifier.Node
 * and DelegatingNode. A ceremony of the form (Ceremony) is the draft's AdMakerCeremonyDraftState.
 */
package unnamed

typealias AdMakerRenderer = AdMakerHelpers2
typealias AdsPageCallback = ActivityResultHandler
typealias DeceasedCallback = PersonLookupCallback
typealias MainCallback = PageRenderer
typealias MainClick = MainActivityAction
typealias MainAction = MainActivityClick
typealias ComboBoxCallback = RetryLoadCallback
typealias SpinnerTextAdapter = LabelAdapter
typealias BannerTextField = EditTextField
typealias ClearButton = IconButton
typealias Messages = ServiceUtils
typealias Styleables = AttributeIds
typealias FormUtils = ObfuscatedHelpers
typealias Ceremony = AdMakerCeremonyDraftState

typealias ImagePainter = Painter
typealias UiAlignment = AlignmentPoint
typealias UiColorFilter = ColorFilterHolder
typealias ModifierRoot = EmptyModifier
typealias SlotMarkers = ComposerConstants
typealias MeasurePolicies = BoxPolicy
typealias UiMeasurePolicy = BoxPolicy
typealias NodeOps = NodeSetters
typealias DensitySpec = Density
typealias ParagraphInput = ParagraphLayout
typealias SemNode = SemanticsItem
typealias SemKeys = NodeProperties
typealias SemValue = RoleInfo
typealias SemActions = SemanticsActionKeys
typealias SemAction = ActionEntry
typealias A11yNodeInfo = AccessibilityInfo
typealias A11yAction = AccessibilityActionCompat
typealias FocusNode = FocusTarget
typealias FocusOwnerRef = FocusOwnerState
typealias UiNode = NodeLink
typealias NodeDelegate = DelegateNode
