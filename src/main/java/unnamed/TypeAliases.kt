/*
 * The names under which the Kotlin helper files refer to classes the app already has: a Screen
 * or ScreenRequest is a main-screen route (AppRoute), a ScreenType or DestinationType a screen
 * kind (ContentType), a PersianDate or GregorianDate a JalaliDate or CivilDate, a Sheet the
 * dialog that shows a bottom sheet, and a ZoomImageView the pinch-and-double-tap zoomable image
 * view, an EditConnection the platform InputConnection, and a FieldLayout or FieldEditText the
 * factory's input box or its edit text; cy0 is the max-width frame FrameHelpers.y wraps a layout in, and an
 * ElevatedCard the card UiKit.card builds; an SqlStatement or SqlCursor is a RowCursor over one
 * statement, and a DbConnection the SQLite connection (WorkDatabase2) that prepares them; an
 * AdOption is the ad spinner's Option (its id and the ad's JSON); ComposeKit the Compose stand-in
 * helpers of ActivityHelper3; a TableSchema or ColumnSchema is Room's TableInfo or ColumnInfo;
 * a FormSpinner the platform Spinner and an AdOptionAdapter the ad maker's MultiTypeArrayAdapter.
 * Names the Kotlin files use for classes the Java files name otherwise: a spinner Option is the
 * CategoryItem (id, label and the JSON it was read from).
 */
package unnamed

typealias Screen = AppRoute
typealias ScreenRequest = AppRoute
typealias ScreenType = ContentType
typealias DestinationType = ContentType
typealias Sheet = android.app.Dialog
typealias ZoomImageView = ZoomableImageView
typealias PersianDate = JalaliDate
typealias GregorianDate = CivilDate
typealias EditConnection = android.view.inputmethod.InputConnection
typealias FieldLayout = InputBox
typealias FieldEditText = InputBoxEditText
typealias cy0 = InsetFrame
typealias ElevatedCard = CardContainer
typealias SqlStatement = RowCursor
typealias SqlCursor = RowCursor
typealias DbConnection = WorkDatabase2
typealias AdOption = CategoryItem
typealias Option = CategoryItem
typealias ComposeKit = ActivityHelper3
typealias TableSchema = TableInfo
typealias ColumnSchema = ColumnInfo
typealias FormSpinner = android.widget.Spinner
typealias AdOptionAdapter = MultiTypeArrayAdapter
