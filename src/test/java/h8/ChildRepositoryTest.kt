/*
 * Robolectric tests for the children database: the schema check in ProviderSwitch.validateSchema,
 * and how ChildSyncSuspend stores a children response. wire() takes the database from the
 * application component and the repository from a created LoginActivity, so both are the objects
 * the app itself injects. run() executes repository task objects on the repository's coroutine
 * context. rows() reads tables directly with SQL on Dispatchers.IO.
 */
package h8

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.listeners.ApplicationComponentImpl
import app.provider.ProviderSwitch
import com.brilarel.android.BrilarelApp
import com.brilarel.android.LoginActivity
import com.brilarel.android.domain.APIChildren
import com.brilarel.android.room.BrilarelDatabase
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The children database rules: the schema check and the sync after a parent's login. */
@RunWith(RobolectricTestRunner::class)
class ChildRepositoryTest {

    private lateinit var component: ApplicationComponentImpl
    private lateinit var repo: ChildRepository

    /** The repository a screen is injected with, and the application component's database. */
    @Before
    fun wire() {
        component = ApplicationProvider.getApplicationContext<BrilarelApp>().generatedComponent() as ApplicationComponentImpl
        // Only create() is run, and the repository is read straight after it.
        repo = Robolectric.buildActivity(LoginActivity::class.java).create().get().repository
    }

    private fun db() = component.databaseProvider.get() as BrilarelDatabase

    @Suppress("UNCHECKED_CAST")
    private fun run(task: Any): Any? = runBlocking {
        withContext(repo.coroutineContext, task as suspend CoroutineScope.() -> Any?)
    }

    private fun rows(sql: String): List<String> = runBlocking(Dispatchers.IO) {
        // A cursor starts before its first row, so moveToNext comes before each read. Each row's
        // columns are joined with "|", so child 1, Ana, with chat on reads "1|Ana|1".
        db().query(sql, null).use { c -> List(c.count) { c.moveToNext(); (0 until c.columnCount).joinToString("|") { c.getString(it) } } }
    }

    private fun children(json: String) = Gson().fromJson(json, APIChildren::class.java)

    /**
     * Ana appears twice with two classrooms. Luis has lowercase "1a" under classrooms beside a
     * classroom entry. Eva reuses id 20, which Ana's "2B" already has.
     */
    private val response = """{"meta": {}, "objects": [
        {"id": 1, "first_name": "Ana", "use_chat": true, "classroom": ["1A"], "classroom_id": 10, "classroom_chat_counter": 3},
        {"id": 1, "first_name": "Ana", "use_chat": true, "classroom": ["2B"], "classroom_id": 20, "classroom_chat_counter": 1},
        {"id": 2, "first_name": "Luis", "classrooms": ["1a"], "classroom": ["ignored"], "classroom_id": 10},
        {"id": 3, "first_name": "Eva", "classroom": ["3C"], "classroom_id": 20, "classroom_chat_counter": 5}]}"""

    @Test
    fun createdDatabasePassesTheSchemaCheckAndAChangedTableFailsIt() {
        val file = runBlocking(Dispatchers.IO) { db().openHelper.writableDatabase }
        assertTrue(ProviderSwitch.validateSchema(file).isValid)
        // Replacing Classroom with a table of other columns makes the check fail, and its message
        // starts with the table name.
        file.execSQL("DROP TABLE Classroom")
        file.execSQL("CREATE TABLE Classroom (`name` TEXT, `classroomId` INTEGER, PRIMARY KEY(`classroomId`))")
        val result = ProviderSwitch.validateSchema(file)
        assertFalse(result.isValid)
        assertTrue(result.expectedFoundMsg!!.startsWith("Classroom("))
    }

    @Test
    fun syncStoresEachChildOnceNewClassroomsAndKnownRelationsAndTheChatBadges() {
        // The expected rows below do not include child 9, though it is inserted before the sync
        // and is not in the response.
        runBlocking(Dispatchers.IO) { db().openHelper.writableDatabase.execSQL("INSERT INTO Child (childId, firstName) VALUES (9, 'Old')") }
        var completed = false
        // The success callback sets completed, proving the sync reached its end.
        run(ChildSyncSuspend(repo, children(response), { completed = true }, null))

        assertTrue(completed)
        assertEquals(listOf("1|Ana|1", "2|Luis|0", "3|Eva|0"), rows("SELECT childId, firstName, useChat FROM Child ORDER BY childId"))
        // classroom 20 was stored under "2B" before Eva's "3C" came with the same id
        assertEquals(listOf("10|1A", "20|2B"), rows("SELECT classroomId, name FROM Classroom ORDER BY classroomId"))
        // "3C" names no stored classroom, so Eva gets no relation
        assertEquals(listOf("1|10", "1|20", "2|10"), rows("SELECT childId, classroomId FROM ChildClassroomCrossRef ORDER BY childId, classroomId"))
        val prefs = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("brilarel", Context.MODE_PRIVATE)
        // Chat badge keys join the child id and the classroom id. Child 1 in classroom 10 gives
        // badge_child_110_chat with counter 3. Eva, child 3 in classroom 20, gets
        // badge_child_320_chat with 5 even though she has no stored relation.
        assertEquals(3, prefs.getInt("badge_child_110_chat", -1))
        assertEquals(1, prefs.getInt("badge_child_120_chat", -1))
        assertEquals(5, prefs.getInt("badge_child_320_chat", -1))
    }
}
