/*
 * Names under which FormScreens (ActivityHelper.kt) refers to classes the Java files already
 * have: the merged callbacks, click listeners and show listeners of the account, login and ad
 * maker screens (each built with the kind the Java callers use for the same work), Room's
 * database, transaction element and precondition helper, and the Compose stand-ins (corner size
 * and shape, the Empty sentinel, the LocalContext holder, Row and Box measure-policy helpers, the
 * Arrangement markers and the packed Offset).
 */
package unnamed

// Callbacks of requests: the deletion status (kind 1), the payment poll, the OTP send (kind 6).
typealias AccountRequestCallback = AccountDeletionCallback
typealias PaymentStatusCallback = PaymentStatusAction
typealias OtpSendCallback = ScreenRenderer

// Click actions of the login and OTP screens: verify a code, send a code again (kind 9), send a
// code for the typed number (kind 1), open the terms (kind 8).
typealias OtpVerifyClick = CodeVerificationTask
typealias OtpResendClick = MainActivityActionListener
typealias SendOtpClick = InputValidationTask
typealias TermsClick = MainScreenClickListener

// The ad maker's back arrow (kinds 0 and 1) and the positive-button wiring of the account dialogs.
typealias BackClick = ClickListener
typealias DeletionDialogShowListener = DialogShowListener
typealias PasswordDialogShowListener = ShowClickBinder

// Service tiles: a click that runs the tile's action, the Compose body (kind 3) and its restart.
typealias TileClickAction = ClickAdapter
typealias TileClickListener = ClickAdapter
typealias ClickForwarder = DeferredAction
typealias ServiceTileBody = ContentLambda
typealias ServiceTileRestart = CallbackDispatcher
typealias TileCard = CardContainer

// Views and models.
typealias SkeletonView = SpacerView
typealias FormEditText = InputEditText
typealias AdDraft = AdMakerCeremonyDraftState

// App services: push registration after sign-in, and the route taken after it.
typealias PushRegistrar = PushManager
typealias HomeNavigator = ActivityHelper

// Room: the database, the element marking a suspending transaction (which carries its context),
// and the precondition helper of Compose's layout code.
typealias DatabaseCore = Database2
typealias TransactionMarker = TransactionElement
typealias TransactionDispatcher = TransactionElement
typealias LayoutChecks = StateChecks

// Compose stand-ins.
typealias Locals = ContextLocals
typealias ComposerSentinels = ComposerConstants
typealias CornerSize = FloatCornerSize
typealias CornerShape = CornerSet
typealias RowPolicies = RowLayouts
typealias BoxPolicies = LayoutMeasurer2
typealias Arrangements = ArrayUtils
typealias OffsetResult = PackedOffset

// The password sign-in button of the login form (kind 6: activity, identifier and password fields).
typealias PasswordLoginClick = ResultHandler
