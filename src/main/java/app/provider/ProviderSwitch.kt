package app.provider

import android.app.ActivityManager
import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.ListAdapter
import androidx.appcompat.app.AlertController.RecycleListView
import app.listeners.ApplicationComponentImpl
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.brilarel.android.room.BrilarelDatabase
import com.brilarel.android.room.BrilarelDatabase_Impl
import api.ApiClient
import bytes.ByteArrayResource
import config.Mode
import config.Snapshot
import engine.Resource
import executor.TaskExecutors
import imageload.Options
import inject.ValueSupplier
import migration.MigrationGuard
import opener.OpenHelperFactory
import persistence.AutoClosingOpenHelper
import persistence.CopyOpenHelper
import persistence.DatabaseConfiguration
import persistence.RoomConnection
import persistence.RoomDatabase
import persistence.ValidationResult
import brilarel.settings.AppConfig
import brilarel.settings.PreferenceStore
import schema.ColumnInfo
import schema.ForeignKey
import schema.Index
import schema.TableInfo
import sqlite.DatabaseConnection
import transcode.ImageTransformation
import ui.ClickHandler
import java.io.ByteArrayOutputStream
import java.io.Serializable
import java.util.ArrayDeque
import java.util.BitSet

/**
 * One class plays several roles. Each method casts payload to the type its role needs and reads
 * kind accordingly, so calling a method on an instance built for another role throws
 * ClassCastException.
 */
class ProviderSwitch : ValueSupplier, ImageTransformation, ClickHandler {

  // Object the selected variant works on (component, dialog params, format, bottom sheet, ...)
  val payload: Any

  // Variant selector, or the numeric value the variant uses (quality, theme, state)
  var kind: Int

  /**
   * Any type other than 6 gives a JPEG encoder at quality 100 for transform(). Type 6 gives kind 0
   * with Mode.DEFAULT, the pair snapshot() reads. createDefault uses this branch.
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

  constructor(kind: Int, serializable: Serializable) {
    this.kind = kind
    this.payload = serializable
  }

  constructor(kind: Int, payload: Any) {
    this.payload = payload
    this.kind = kind
  }

  /**
   * The theme is resolved once and kept in kind so that buildDialog passes the same id to
   * AppDialog. That id is then resolved again for the wrapper's theme.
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

  constructor(brilarelDatabase_Impl: BrilarelDatabase_Impl) {
    this.payload = brilarelDatabase_Impl
    this.kind = 1
  }

  /**
   * Requires payload to be DialogParams, as built by the Context constructor. A custom view
   * replaces title and icon. Message, buttons and list apply in both cases.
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
        val textView = alertController.titleView
        if (textView != null) {
          textView.setText(charSequence)
        }
      }
      val drawable = buildDialog.icon
      if (drawable != null) {
        alertController.icon = drawable
        // When a drawable is given, the resource id is reset to 0 so only the drawable is kept.
        alertController.iconId = 0
        val imageView = alertController.iconView
        if (imageView != null) {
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
      // -1 and -2 are DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE.
      alertController.setButton(-1, buttonText, buildDialog.positiveListener)
    }
    buttonText = buildDialog.negativeText
    if (buttonText != null) {
      alertController.setButton(-2, buttonText, buildDialog.negativeListener)
    }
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
        inflate.setOnItemClickListener(
          ItemClickListener(
            buildDialog,
            0,
            alertController
          )
        )
      }
      if (buildDialog.isSingleChoice) {
        // 1 is ListView.CHOICE_MODE_SINGLE.
        inflate.setChoiceMode(1)
      }
      alertController.listView = inflate
    }
    // The dialog is always cancelable, by back and by touching outside.
    supportAlertDialog.setCancelable(true)
    supportAlertDialog.setCanceledOnTouchOutside(true)
    supportAlertDialog.setOnCancelListener(buildDialog.onCancelListener)
    // Any dismiss listener is cleared. Only cancel and key listeners come from the params.
    supportAlertDialog.setOnDismissListener(null as DialogInterface.OnDismissListener?)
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
   * networkProvider. Any other kind throws AssertionError carrying the value.
   */
  override fun get(): Any? {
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
        val database = (this.payload as ApplicationComponentImpl).networkProvider.get() as BrilarelDatabase
        val dao = database.getPrimaryDao()
        com.bumptech.glide.d_2.i(dao)
        return dao
      }
      4 -> {
        // Builds the Room database and checks its auto migration specs and type converters
        val context = (this.payload as ApplicationComponentImpl).applicationContextModule.context
        com.bumptech.glide.d_2.i(context)
        // Dots become underscores, so "a.b.c" would yield "a_b_c". The result is the database
        // name.
        val databaseName = "es.academity.android".replace('.', '_')
        val applicationContext = context.applicationContext
        // A blank name is rejected before any configuration is built.
        require(!databaseName.isBlank()) {
          "Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder"
        }
        val migrationContainer = androidx.lifecycle.b0_2()
        val queryExecutor = TaskExecutors.ioExecutor
        val openHelperFactory = OpenHelperFactory()
        // "activity" is Context.ACTIVITY_SERVICE. Low-RAM devices get journal mode 2 instead of 3.
        val activityManager = applicationContext.getSystemService("activity") as ActivityManager
        // Journal mode 3 turns on write-ahead logging
        val journalMode = if (!activityManager.isLowRamDevice) 3 else 2
        // The same executor fills both executor slots, so the two roles share
        // TaskExecutors.ioExecutor. With every collection here empty, the required-spec and
        // required-converter checks below pass only when the database declares none.
        val configuration = DatabaseConfiguration(
          applicationContext,
          databaseName,
          openHelperFactory,
          migrationContainer,
          ArrayList(),
          journalMode,
          queryExecutor,
          queryExecutor,
          true,
          LinkedHashSet(),
          ArrayList(),
          ArrayList()
        )

        // The generated class name is derived from the canonical name. The package prefix is
        // dropped, the remaining dots become underscores, and "_Impl" is appended. For package "p"
        // and canonical name "p.Outer.Db", that gives "Outer_Db_Impl", loaded as
        // "p.Outer_Db_Impl".
        val fullPackage = BrilarelDatabase::class.java.getPackage()!!.name
        var className = BrilarelDatabase::class.java.canonicalName!!
        if (fullPackage.isNotEmpty()) {
          className = className.substring(fullPackage.length + 1)
        }
        val implName = className.replace('.', '_') + "_Impl"
        // Passing true to Class.forName runs static initialisers. Each of the three reflective
        // failures is rethrown as a RuntimeException naming the class.
        val instance = try {
          Class.forName(
            if (fullPackage.isEmpty()) implName else "$fullPackage.$implName",
            true,
            BrilarelDatabase::class.java.classLoader
          ).newInstance()
        } catch (e: ClassNotFoundException) {
          throw RuntimeException(
            "Cannot find implementation for " + BrilarelDatabase::class.java.canonicalName + ". " + implName + " does not exist"
          )
        } catch (e: IllegalAccessException) {
          throw RuntimeException("Cannot access the constructor " + BrilarelDatabase::class.java + ".canonicalName")
        } catch (e: InstantiationException) {
          throw RuntimeException("Failed to create an instance of " + BrilarelDatabase::class.java + ".canonicalName")
        }
        val database = instance as RoomDatabase
        // The open helper is attached before anything else reads database.openHelper below.
        database.internalOpenHelper = database.createOpenHelper(configuration)

        val requiredSpecs = database.getRequiredAutoMigrationSpecs()
        val usedSpecs = BitSet()
        // Each required spec is matched against the provided specs from the end backwards, so when
        // several are assignable the last one wins. The matched index is marked in usedSpecs for
        // the leftover check below.
        for (spec in requiredSpecs) {
          var foundIndex = -1
          for (index in configuration.autoMigrationSpecs.indices.reversed()) {
            if (spec.isAssignableFrom(configuration.autoMigrationSpecs[index].javaClass)) {
              usedSpecs.set(index)
              foundIndex = index
              break
            }
          }
          require(foundIndex >= 0) {
            "A required auto migration spec (" + spec.canonicalName + ") is missing in the database configuration."
          }
          database.autoMigrationSpecs[spec] = configuration.autoMigrationSpecs[foundIndex]
        }
        // This runs only after every required spec has been matched. Any provided spec that no
        // requirement claimed fails here, so the builder may not carry extras.
        for (index in configuration.autoMigrationSpecs.indices.reversed()) {
          require(usedSpecs.get(index)) {
            "Unexpected auto migration specs found. Annotate AutoMigrationSpec implementation with @ProvidedAutoMigrationSpec annotation or remove this spec from the builder."
          }
        }

        val autoMigrations = database.getAutoMigrations(database.autoMigrationSpecs).iterator()
        if (autoMigrations.hasNext()) {
          MigrationGuard.check(autoMigrations.next())
          throw NullPointerException()
        }

        RoomDatabase.unwrapOpenHelper(CopyOpenHelper::class.java, database.openHelper) as CopyOpenHelper?
        val autoClosingHelper =
          RoomDatabase.unwrapOpenHelper(AutoClosingOpenHelper::class.java, database.openHelper) as AutoClosingOpenHelper?
        val invalidationTracker = database.invalidationTracker
        if (autoClosingHelper != null) {
          throw NullPointerException("autoCloser")
        }
        // Write-ahead logging is on exactly when the journal mode came out as 3, that is, on
        // devices not flagged as low-RAM.
        database.openHelper.setWriteAheadLoggingEnabled(configuration.journalMode == 3)
        database.callbacks = configuration.callbacks
        database.internalQueryExecutor = configuration.queryExecutor
        ArrayDeque<Runnable>()
        database.allowMainThreadQueries = configuration.allowMainThreadQueries

        // A multi-instance invalidation connection is opened only when the configuration carries a
        // service intent. In that case a non-null name is required.
        val serviceIntent = configuration.multiInstanceInvalidationServiceIntent
        if (serviceIntent != null) {
          val configName = requireNotNull(configuration.name)
          RoomConnection(
            configuration.context,
            configName,
            serviceIntent,
            invalidationTracker,
            invalidationTracker.database.internalQueryExecutor
          )
        }

        val requiredConverters = database.getRequiredTypeConverters()
        val usedConverters = BitSet()
        // Converters are matched the same way as specs, once per owner. One provided converter can
        // satisfy several owners, and it is stored under the required class, not its own class.
        for ((ownerClass, converterClasses) in requiredConverters) {
          for (converterClass in converterClasses) {
            var foundIndex = -1
            for (index in configuration.typeConverters.indices.reversed()) {
              if (converterClass.isAssignableFrom(configuration.typeConverters[index].javaClass)) {
                usedConverters.set(index)
                foundIndex = index
                break
              }
            }
            require(foundIndex >= 0) {
              "A required type converter (" + converterClass + ") for " + ownerClass.canonicalName + " is missing in the database configuration."
            }
            database.typeConverters[converterClass] = configuration.typeConverters[foundIndex]
          }
        }
        // Provided converters left unclaimed after all owners are processed are rejected.
        for (index in configuration.typeConverters.indices.reversed()) {
          if (!usedConverters.get(index)) {
            throw IllegalArgumentException(
              "Unexpected type converter " + configuration.typeConverters[index] +
                ". Annotate TypeConverter class with @ProvidedTypeConverter annotation or remove this converter from the builder."
            )
          }
        }
        return database as BrilarelDatabase
      }
      5 -> {
        val database = (this.payload as ApplicationComponentImpl).networkProvider.get() as BrilarelDatabase
        val dao = database.getSecondaryDao()
        com.bumptech.glide.d_2.i(dao)
        return dao
      }
      6 -> {
        val database = (this.payload as ApplicationComponentImpl).networkProvider.get() as BrilarelDatabase
        val dao = database.getTertiaryDao()
        com.bumptech.glide.d_2.i(dao)
        return dao
      }
      else -> {
        throw AssertionError(this.kind)
      }
    }
  }

  /**
   * Requires payload to be a Mode. An instance from type 6 yields Snapshot(0, Mode.DEFAULT).
   */
  fun snapshot(): Snapshot {
    return Snapshot(this.kind, this.payload as Mode)
  }

  /**
   * payload is the format and kind is the quality (0–100). The source resource is recycled after
   * compression, so callers must not touch its bitmap afterwards.
   */
  override fun transform(resource: Resource<Bitmap>, options: Options): Resource<*> {
    val byteArrayOutputStream = ByteArrayOutputStream()
    resource.get().compress(this.payload as Bitmap.CompressFormat, this.kind, byteArrayOutputStream)
    resource.recycle()
    return ByteArrayResource(byteArrayOutputStream.toByteArray())
  }

  /**
   * Returning true marks the click as consumed. payload must be a BottomSheetBehavior.
   */
  override fun onClick(view: View): Boolean {
    (this.payload as BottomSheetBehavior<*>).D(this.kind)
    return true
  }

  companion object {
    fun createDefault() = ProviderSwitch(6)

    /**
     * Tables are checked in order: Child, Classroom, ChildClassroomCrossRef. The first mismatch
     * returns false with expected and found shapes, and later tables are not checked. No foreign
     * keys or indices are expected, so any present in the file cause a mismatch.
     */
    fun validateSchema(supportSQLiteDatabase: DatabaseConnection?): ValidationResult {
      val childColumns = HashMap<String, ColumnInfo>(17)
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
      val childForeignKeys = HashSet<ForeignKey?>(0)
      val childIndices = HashSet<Index?>(0)
      val childTable = TableInfo("Child", childColumns, childForeignKeys, childIndices)
      val childFound = TableInfo.read(supportSQLiteDatabase, "Child")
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
      val classroomForeignKeys = HashSet<ForeignKey?>(0)
      val classroomIndices = HashSet<Index?>(0)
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
      // childId and classroomId carry positions 1 and 2, forming a two-column key.
      crossRefColumns["classroomId"] =
        ColumnInfo("classroomId", "INTEGER", true, 2, null as String?, 1)
      val crossRefForeignKeys = HashSet<ForeignKey?>(0)
      val crossRefIndices = HashSet<Index?>(0)
      val crossRefTable = TableInfo("ChildClassroomCrossRef", crossRefColumns, crossRefForeignKeys, crossRefIndices)
      val crossRefFound = TableInfo.read(supportSQLiteDatabase, "ChildClassroomCrossRef")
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
