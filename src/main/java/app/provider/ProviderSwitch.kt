/*
 * Bundles several unrelated behaviours into one class, chosen by which constructor built it. Each
 * constructor stores an integer kind and an untyped payload once. Each method then casts the
 * payload to the type it needs and reads kind as a theme, a quality, a provider selector or a
 * plain value. A method called on an instance built for a different variant fails with
 * ClassCastException when it casts the payload. The companion adds a static check that three Room
 * tables in an open database match their expected shape.
 */
package app.provider

import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import androidx.room.Room
import android.widget.ListAdapter
import app.provider.RecycleListView
import app.listeners.ApplicationComponentImpl
import behavior.BottomSheetBehavior
import com.brilarel.android.room.BrilarelDatabase
import com.brilarel.android.room.BrilarelDatabase_Impl
import api.ApiClient
import bytes.ByteArrayResource
import config.Mode
import config.Snapshot
import engine.Resource
import imageload.Options
import inject.ValueSupplier
import androidx.room.RoomOpenHelper.ValidationResult
import brilarel.settings.AppConfig
import brilarel.settings.PreferenceStore
import androidx.room.util.TableInfo.Column as ColumnInfo
import androidx.room.util.TableInfo.ForeignKey
import androidx.room.util.TableInfo.Index
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase as DatabaseConnection
import transcode.ImageTransformation
import ui.ClickHandler
import java.io.ByteArrayOutputStream
import java.io.Serializable

class ProviderSwitch : ValueSupplier, ImageTransformation, ClickHandler {

  // Object the selected variant works on (component, dialog params, format, bottom sheet, ...)
  val payload: Any

  // Variant selector, or the numeric value the variant uses (quality, theme, state)
  var kind: Int

  /**
   * Type 6 gives kind 0 with Mode.DEFAULT, the pair snapshot reads. Any other value, for example
   * 3, gives JPEG at quality 100 for transform. The argument itself is never stored.
   */
  constructor(type: Int) {
    if (type != 6) {
      this.kind = 100
      this.payload = Bitmap.CompressFormat.JPEG
    } else {
      this.kind = 0
      this.payload = Mode.DEFAULT
    }
  }

  /**
   * Kotlin picks this overload over the Any one whenever the argument is statically Serializable.
   * Both store kind and payload unchanged.
   */
  constructor(kind: Int, serializable: Serializable) {
    this.kind = kind
    this.payload = serializable
  }

  constructor(kind: Int, payload: Any) {
    this.payload = payload
    this.kind = kind
  }

  /**
   * The theme is resolved twice. The first call, from 0, gives themeResId, which is kept as kind
   * and later passed to AppDialog. The second call, from themeResId, themes the
   * ContextThemeWrapper that DialogParams holds.
   */
  constructor(context: Context) {
    val themeResId = AppDialog.resolveTheme(context, 0)
    this.payload = DialogParams(
      ContextThemeWrapper(
        context,
        AppDialog.resolveTheme(context, themeResId)
      )
    )
    this.kind = themeResId
  }

  /**
   * Fixes kind to 1 and keeps the database implementation as the payload.
   */
  constructor(brilarelDatabase_Impl: BrilarelDatabase_Impl) {
    this.payload = brilarelDatabase_Impl
    this.kind = 1
  }

  /**
   * Requires a DialogParams payload and passes kind to AppDialog as its theme. A custom view
   * replaces the title and icon entirely. The message, buttons and list are applied in either
   * case.
   */
  fun buildDialog(): AppDialog {
    val buildDialog = this.payload as DialogParams
    val supportAlertDialog =
      AppDialog(
        buildDialog.context,
        this.kind
      )
    val alertController = supportAlertDialog.controller
    val view = buildDialog.customView
    if (view != null) {
      alertController.customView = view
    } else {
      val charSequence = buildDialog.title
      if (charSequence != null) {
        alertController.title = charSequence
        // The title view may be absent, so the text is stored on the controller and pushed to the
        // view only when the view exists.
        val textView = alertController.titleView
        if (textView != null) {
          textView.setText(charSequence)
        }
      }
      val drawable = buildDialog.icon
      if (drawable != null) {
        alertController.icon = drawable
        // Resetting iconId to 0 leaves the drawable as the only icon recorded on the controller.
        alertController.iconId = 0
        val imageView = alertController.iconView
        if (imageView != null) {
          // 0 is View.VISIBLE, so a hidden icon view is shown before its drawable is set.
          imageView.setVisibility(0)
          alertController.iconView.setImageDrawable(drawable)
        }
      }
    }
    val charSequence = buildDialog.message
    if (charSequence != null) {
      alertController.message = charSequence
      val textView = alertController.messageView
      if (textView != null) {
        textView.setText(charSequence)
      }
    }
    var buttonText = buildDialog.positiveText
    if (buttonText != null) {
      // -1 and -2 are DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE. A null text leaves that
      // button unset.
      alertController.setButton(-1, buttonText, buildDialog.positiveListener)
    }
    buttonText = buildDialog.negativeText
    if (buttonText != null) {
      alertController.setButton(-2, buttonText, buildDialog.negativeListener)
    }
    // A list view is inflated only when the params carry an adapter. The row layout in the
    // fallback depends on whether single-choice mode is on.
    if (buildDialog.adapter != null) {
      val inflate =
        buildDialog.inflater.inflate(
          alertController.listLayout,
          null as ViewGroup?
        ) as RecycleListView
      val listAdapter: ListAdapter =
        if (buildDialog.isSingleChoice) {
          buildDialog.adapter ?: DialogListAdapter(
            buildDialog
              .context, alertController.singleChoiceItemLayout)
        } else {
          buildDialog.adapter ?: DialogListAdapter(
            buildDialog
              .context, alertController.listItemLayout)
        }
      alertController.adapter = listAdapter
      alertController.checkedItem = buildDialog.checkedItem
      if (buildDialog.onItemClickListener != null) {
        // The item click listener is attached only when one was supplied. ItemClickListener
        // receives both the params and the controller.
        inflate.setOnItemClickListener(
          ItemClickListener(
            buildDialog,
            0,
            alertController
          )
        )
      }
      if (buildDialog.isSingleChoice) {
        // Single-choice lists get choice mode 1, which pairs with the single-choice row layout
        // chosen above.
        inflate.setChoiceMode(1)
      }
      alertController.listView = inflate
    }
    // Cancelling by back or by an outside touch is always enabled, whatever the params say, and
    // the dismiss listener is cleared to null.
    supportAlertDialog.setCancelable(true)
    supportAlertDialog.setCanceledOnTouchOutside(true)
    supportAlertDialog.setOnCancelListener(buildDialog.onCancelListener)
    supportAlertDialog.setOnDismissListener(null as DialogInterface.OnDismissListener?)
    // A key listener is set only when one is given, so a null key listener leaves the dialog
    // untouched.
    buildDialog.onKeyListener?.let {
      supportAlertDialog.setOnKeyListener(
        it
      )
    }
    return supportAlertDialog
  }

  /**
   * Each kind yields one dependency. Kinds 1 and 2 take their PreferenceStore and AppConfig from
   * the component's providers. Kinds 3, 5 and 6 take a DAO from the database returned by
   * databaseProvider. Any other kind throws AssertionError carrying the value.
   */
  override fun get(): Any? {
    // The context comes from the component's applicationContextModule. For example, kind 2 builds
    // an ApiClient from that raw context plus the AppConfig from utilsProvider and the
    // PreferenceStore from preferencesProvider.
    when (this.kind) {
      0 -> {
        val context = (this.payload as ApplicationComponentImpl).applicationContextModule.context
        com.bumptech.glide.d_2.i(context)
        return PreferenceStore(
          context.applicationContext
        )
      }
      1 -> {
        val applicationComponentImpl = this.payload as ApplicationComponentImpl
        val context = applicationComponentImpl.applicationContextModule.context
        com.bumptech.glide.d_2.i(context)
        // Takes the PreferenceStore from preferencesProvider instead of building a new one, so
        // AppConfig uses whatever store that provider hands out.
        val preferences = applicationComponentImpl.preferencesProvider.get() as PreferenceStore
        return AppConfig(
          context.applicationContext,
          preferences
        )
      }
      2 -> {
        val applicationComponentImpl = this.payload as ApplicationComponentImpl
        val context = applicationComponentImpl.applicationContextModule.context
        com.bumptech.glide.d_2.i(context)
        return ApiClient(
          context,
          applicationComponentImpl.utilsProvider.get() as AppConfig,
          applicationComponentImpl.preferencesProvider.get() as PreferenceStore
        )
      }
      3 -> {
        // Each DAO branch asks databaseProvider for the database on every call and returns a
        // single DAO from it.
        val database = (this.payload as ApplicationComponentImpl).databaseProvider.get() as BrilarelDatabase
        val dao = database.getChildDao()
        com.bumptech.glide.d_2.i(dao)
        return dao
      }
      4 -> {
        // Builds the Room database through Room's builder, which checks its auto migration specs and type converters
        val context = (this.payload as ApplicationComponentImpl).applicationContextModule.context
        com.bumptech.glide.d_2.i(context)
        // Dots in the name are replaced with underscores before it becomes the database file name
        // given to the builder.
        val databaseName = "es.academity.android".replace('.', '_')
        val applicationContext = context.applicationContext
        require(!databaseName.isBlank()) {
          "Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder"
        }
        return Room.databaseBuilder(applicationContext, BrilarelDatabase::class.java, databaseName).build()
      }
      5 -> {
        val database = (this.payload as ApplicationComponentImpl).databaseProvider.get() as BrilarelDatabase
        val dao = database.getClassroomDao()
        com.bumptech.glide.d_2.i(dao)
        return dao
      }
      6 -> {
        val database = (this.payload as ApplicationComponentImpl).databaseProvider.get() as BrilarelDatabase
        val dao = database.getChildClassroomDao()
        com.bumptech.glide.d_2.i(dao)
        return dao
      }
      else -> {
        throw AssertionError(this.kind)
      }
    }
  }

  /**
   * Valid only when the payload is a Mode, as with the type-6 constructor. Kind becomes the first
   * Snapshot value, so createDefault yields 0.
   */
  fun snapshot(): Snapshot {
    return Snapshot(this.kind, this.payload as Mode)
  }

  /**
   * Compresses the bitmap with the payload as the format and kind as the quality, for example JPEG
   * at 100 from ProviderSwitch(3). It recycles the source before returning the bytes, so callers
   * must not touch the input resource afterwards.
   */
  override fun transform(resource: Resource<Bitmap>, options: Options): Resource<*> {
    val byteArrayOutputStream = ByteArrayOutputStream()
    resource.get().compress(this.payload as Bitmap.CompressFormat, this.kind, byteArrayOutputStream)
    resource.recycle()
    return ByteArrayResource(byteArrayOutputStream.toByteArray())
  }

  /**
   * Casts the payload to BottomSheetBehavior and passes kind to its D, then returns true for every
   * click.
   */
  override fun onClick(view: View): Boolean {
    (this.payload as BottomSheetBehavior<*>).D(this.kind)
    return true
  }

  companion object {
    /**
     * Type 6 is the constructor branch that yields kind 0 and Mode.DEFAULT.
     */
    fun createDefault() = ProviderSwitch(6)

    /**
     * Compares each expected table with what TableInfo.read finds, in the order Child, Classroom,
     * ChildClassroomCrossRef. It returns a failed result with the expected and found descriptions
     * at the first mismatch, so later tables go unchecked. Success requires all three to match.
     */
    fun validateSchema(supportSQLiteDatabase: DatabaseConnection): ValidationResult {
      val childColumns = HashMap<String, ColumnInfo>(17)
      // The Column arguments are name, SQL type, not-null flag, primary key position, default
      // value and origin. childId is the only not-null column and holds key position 1. Every
      // other Child column has position 0 and may be null.
      childColumns["childId"] =
        ColumnInfo("childId", "INTEGER", true, 1, null as String?, 1)
      childColumns["active"] =
        ColumnInfo("active", "INTEGER", false, 0, null as String?, 1)
      childColumns["allergies"] =
        ColumnInfo("allergies", "INTEGER", false, 0, null as String?, 1)
      childColumns["allergiesObservations"] =
        ColumnInfo(
          "allergiesObservations",
          "TEXT",
          false,
          0,
          null as String?,
          1
        )
      childColumns["birthDate"] =
        ColumnInfo("birthDate", "TEXT", false, 0, null as String?, 1)
      childColumns["created"] =
        ColumnInfo("created", "TEXT", false, 0, null as String?, 1)
      childColumns["dinner"] =
        ColumnInfo("dinner", "INTEGER", false, 0, null as String?, 1)
      childColumns["firstName"] =
        ColumnInfo("firstName", "TEXT", false, 0, null as String?, 1)
      childColumns["gender"] =
        ColumnInfo("gender", "TEXT", false, 0, null as String?, 1)
      childColumns["lastName"] =
        ColumnInfo("lastName", "TEXT", false, 0, null as String?, 1)
      childColumns["modified"] =
        ColumnInfo("modified", "TEXT", false, 0, null as String?, 1)
      childColumns["observations"] =
        ColumnInfo("observations", "TEXT", false, 0, null as String?, 1)
      childColumns["parentsObservations"] =
        ColumnInfo(
          "parentsObservations",
          "TEXT",
          false,
          0,
          null as String?,
          1
        )
      childColumns["useChat"] =
        ColumnInfo("useChat", "INTEGER", false, 0, null as String?, 1)
      childColumns["picture"] =
        ColumnInfo("picture", "TEXT", false, 0, null as String?, 1)
      childColumns["resourceUri"] =
        ColumnInfo("resourceUri", "TEXT", false, 0, null as String?, 1)
      childColumns["classroomChatCounter"] =
        ColumnInfo(
          "classroomChatCounter",
          "INTEGER",
          false,
          0,
          null as String?,
          1
        )
      // Empty sets mean the expected table has no foreign keys or indices.
      val childForeignKeys = HashSet<ForeignKey>(0)
      val childIndices = HashSet<Index>(0)
      val childTable = TableInfo("Child", childColumns, childForeignKeys, childIndices)
      val childFound = TableInfo.read(supportSQLiteDatabase, "Child")
      // The expected description is built from the maps above, so adding, renaming or retyping a
      // Child column here must match the real table or validation fails.
      if (!childTable.equals(childFound)) {
        return ValidationResult(
          false,
          "Child(com.brilarel.android.room.entities.Child).\n Expected:\n" + childTable + "\n Found:\n" + childFound
        )
      }
      val classroomColumns = HashMap<String, ColumnInfo>(2)
      classroomColumns["classroomId"] =
        ColumnInfo("classroomId", "INTEGER", true, 1, null as String?, 1)
      classroomColumns["name"] =
        ColumnInfo("name", "TEXT", false, 0, null as String?, 1)
      val classroomForeignKeys = HashSet<ForeignKey>(0)
      val classroomIndices = HashSet<Index>(0)
      val classroomTable = TableInfo("Classroom", classroomColumns, classroomForeignKeys, classroomIndices)
      val classroomFound = TableInfo.read(supportSQLiteDatabase, "Classroom")
      if (!classroomTable.equals(classroomFound)) {
        return ValidationResult(
          false,
          "Classroom(com.brilarel.android.room.entities.Classroom).\n Expected:\n" + classroomTable + "\n Found:\n" + classroomFound
        )
      }
      val crossRefColumns = HashMap<String, ColumnInfo>(2)
      crossRefColumns["childId"] =
        ColumnInfo("childId", "INTEGER", true, 1, null as String?, 1)
      // Positions 1 and 2 make the primary key the composite pair childId then classroomId, so a
      // table keyed in another order would not match.
      crossRefColumns["classroomId"] =
        ColumnInfo("classroomId", "INTEGER", true, 2, null as String?, 1)
      val crossRefForeignKeys = HashSet<ForeignKey>(0)
      val crossRefIndices = HashSet<Index>(0)
      val crossRefTable = TableInfo("ChildClassroomCrossRef", crossRefColumns, crossRefForeignKeys, crossRefIndices)
      val crossRefFound = TableInfo.read(supportSQLiteDatabase, "ChildClassroomCrossRef")
      // Reaching here means Child and Classroom already matched, so this comparison alone decides
      // the overall result.
      return if (crossRefTable.equals(crossRefFound)) {
        ValidationResult(
          true,
          null as String?
        )
      } else ValidationResult(
        false,
        "ChildClassroomCrossRef(com.brilarel.android.room.entities.ChildClassroomCrossRef).\n Expected:\n" + crossRefTable + "\n Found:\n" + crossRefFound
      )
    }
  }
}
