// Stand-ins for androidx.sqlite:sqlite-framework internals (FrameworkSQLiteOpenHelper and its OpenHelper,
// short names) merged into app.tasks.DispatchTask (unreached kinds); only the members called.
package w1

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

class g_2 {
    @JvmField var A: Context? = null
    @JvmField var B: String? = null
    @JvmField var C: Any? = null
    @JvmField var D = false
    @JvmField var E = false
    @JvmField var G = false
}

/**
 * Fixes version at 1 and drops callback; the library uses both.
 */
class f_2(context: Context?, name: String?, refHolder: f.d_2?, callback: Any?, allowDataLossOnRecovery: Boolean) :
    SQLiteOpenHelper(context, name, null, 1) {
    override fun onCreate(db: SQLiteDatabase?) {}

    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {}
}
