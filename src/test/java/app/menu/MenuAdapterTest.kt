/*
 * Builds the drawer adapter straight from fixed URLs, children and preferences, and checks which
 * row types it yields and in what order. The global teacher flag, the environment property and the
 * role and parent preferences are set per test, and the flag and property are reset after each.
 */
package app.menu

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.listeners.AppFlags
import brilarel.settings.AppConfig
import brilarel.settings.MenuType
import brilarel.settings.PreferenceStore
import com.brilarel.android.domain.APISubMenu
import com.brilarel.android.domain.APIUrls
import entity.ChildEntity
import entity.ClassroomEntity
import i8.ChildWithClassrooms
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The drawer menu's rules, through MenuAdapter as MainActivity builds it. */
@RunWith(RobolectricTestRunner::class)
class MenuAdapterTest {

    private val app: Context = ApplicationProvider.getApplicationContext()
    private val store = PreferenceStore(app)
    private val submenu = APISubMenu("bulletins", arrayListOf(APISubMenu.SubmenuElement(1, "bulletins-fields", "https://s/f", true)))
    /**
     * The agenda URL already carries a query, so child parameters must be joined to it with '&';
     * the expected agenda link below is "?lang=es&student=12&classroom=3".
     */
    private val urls = APIUrls("https://s/agenda?lang=es", "https://s/menus", "https://s/chat", "https://s/achievements",
        "https://s/reels", "https://s/notices", "https://s/calendar", "https://s/contact", "https://s/bulletins",
        "https://s/students", "https://s/staff", submenu)

    @After
    fun restore() {
        AppFlags.IS_TEACHER = false
        System.clearProperty("brilarel.environment")
    }

    private fun adapter(children: List<ChildWithClassrooms> = emptyList()) =
        MenuAdapter(app, urls, children, store, AppConfig(app, store), null)

    /**
     * Only the id, first name, useChat value and single classroom vary; the other constructor
     * arguments stay fixed.
     */
    private fun child(id: Int, useChat: Boolean?, classroom: Int) = ChildWithClassrooms(
        ChildEntity(id, true, null, null, null, null, null, "Kid$id", null, "Last", null, null, null, useChat, null, null, 0),
        listOf(ClassroomEntity("Class$classroom", classroom)))

    @Test
    fun outsideProductionOnlyTheGeneralRowsAreBuilt() {
        AppFlags.IS_TEACHER = true
        System.setProperty("brilarel.environment", "staging")
        // With the environment set to staging there are no students, staff, agenda, chat or
        // bulletins rows, while Menus and Contact appear, which the teacher's drawer on the main
        // screen leaves out.
        assertEquals(listOf(MenuType.Notices, MenuType.Reels, MenuType.Calendar, MenuType.Menus, MenuType.Contact,
            MenuType.Settings, MenuType.Footer), adapter().items.map { it.type })
    }

    @Test
    fun teachersWhoAreNotAdminsGetNoBulletinsSubmenu() {
        AppFlags.IS_TEACHER = true
        store.writeString("role", "teacher", false)
        // first throws if no Bulletins row exists, so this also checks that the row is still built
        // for a non-admin teacher; only its submenu is dropped.
        assertNull((adapter().items.first { it.type == MenuType.Bulletins } as PlainMenuItemElement).subMenu)
    }

    @Test
    fun childRowsComeFirstAndOfferChatOnlyWhenAllowed() {
        store.writeBoolean("is_parent", true)
        val items = adapter(listOf(child(12, true, 3), child(15, false, 4), child(16, null, 5))).items
        // Three children give three Student rows ahead of the Students row.
        assertEquals(listOf(MenuType.Student, MenuType.Student, MenuType.Student, MenuType.Students), items.take(4).map { it.type })
        val rows = items.filterIsInstance<StudentMenuItemElement>()
        // showChat is true only for useChat true; false and null both give false.
        assertEquals(listOf(true, false, false), rows.map { it.showChat })
        assertEquals("https://s/agenda?lang=es&student=12&classroom=3", rows[0].agendaUrl)
        store.writeBoolean("is_parent", false)
        // Without the parent preference, even a child with useChat true gets no chat.
        assertEquals(false, adapter(listOf(child(12, true, 3))).items.filterIsInstance<StudentMenuItemElement>()[0].showChat)
    }
}
