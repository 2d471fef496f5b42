/*
 * Joins names that BannerUtils.kt and PayloadAdapter.kt use with the classes the Java files hold
 * under other names (both sides were renamed separately).
 */
package unnamed

// BannerUtils: app classes.
typealias zz0 = ActiveState
typealias uv2 = ItemRecord
typealias el0 = ClickActionListener
typealias q3 = SwitchTask
typealias px0 = HoldTouchListener
typealias lt = HoldAction
typealias y2 = PageRenderer
typealias zw1 = ResponseCallback

// BannerUtils: Compose stand-ins (modifier, snapshot state list, layout constraints, ruler keys).
typealias td1 = UiModifier
typealias fa2 = StateList
typealias sb2 = StateListRecord
typealias f0 = PersistentList
typealias w30 = Constraints
typealias fy0 = Key2

// BannerUtils: kotlinx FlowCollector (runSuspendBlock's collector).
typealias wh2 = jn0

// BannerUtils: PickVisualMedia's media types.
typealias r5 = MediaType
typealias q5 = PickerType
typealias p5 = DefaultMediaType

/** The SMS consent feature that the retriever call asks Play services for. */
val AppUtils.Companion.smsFeature: RetrieverStrategy get() = AppHelpers2.USER_CONSENT_STRATEGY

// PayloadAdapter: Room driver and support-database classes.
typealias DatabaseConnection = WorkDatabase2
typealias SupportOpenHelper = DatabaseWrapper
typealias SupportConnection = SupportWorkDatabase

// PayloadAdapter: AppCompat/core view and menu classes.
typealias ViewAction = ViewPredicate
typealias MenuModel = Menu2
typealias ActionPresenter = OverflowPresenter

// PayloadAdapter: javax.inject Provider, Parcelable request, datastore flow, Play services call.
typealias ContextProvider = ValueProvider
typealias RequestParcel = android.os.Parcelable
typealias DataFlow = SuspendStep
typealias FlowSink = kotlinx.coroutines.flow.FlowCollector<Any?>
typealias SharedState = kotlinx.coroutines.flow.SharedFlow<Any?>
typealias RetrieverCall = ny2
