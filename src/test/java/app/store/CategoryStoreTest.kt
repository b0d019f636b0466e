/*
 * Runs CategoryRepository against the app's SQLite database under Robolectric. A first open gives
 * only category 0 and creates the reminder, times and category tables. A save read back through a
 * new repository gives the same names, order and colours. DatabaseHelper's singleton is closed
 * after each test.
 */
package app.store

import android.app.Application
import org.robolectric.RuntimeEnvironment
import app.category.Category
import app.category.CategoryRepository
import app.reminder.callbacks.DatabaseHelper
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CategoryStoreTest {
    private val ctx: Application = RuntimeEnvironment.getApplication()

    @After
    fun closeDb() = DatabaseHelper.closeSingleton()

    @Test
    fun firstOpenHasOnlyNoCategory() {
        val categories = CategoryRepository(ctx).getCategories()
        // The first open yields category 0 and no other row.
        assertEquals(listOf(Category(0, 0, "Без категории", 0)), categories)
        val tables = DatabaseHelper.getDatabase(ctx).rawQuery(
            "select name from sqlite_master where type = 'table' and name in ('reminder', 'times', 'category')", null
        ).use { it.count }
        // The query counts which of the three table names exist, so 3 means each was created on
        // the first open.
        assertEquals(3, tables)
    }

    @Test
    fun categoriesRoundTrip() = runBlocking {
        val repository = CategoryRepository(ctx)
        // Copied into a mutable list so the two new categories can be appended after category 0.
        val list = ArrayList(repository.getCategories())
        list.add(Category(-1, 0, "Work", 0xff0000))
        list.add(Category(-1, 0, "Home", 0x00ff00))
        repository.saveCategories(list)
        // Once saved, each -1 id is replaced in the same object by a distinct positive id.
        assertTrue(list[1].id > 0 && list[2].id > 0 && list[1].id != list[2].id)

        // A fresh repository reads the table: order by sort_num, id 0 named from the resources.
        val read = CategoryRepository(ctx).getCategories()
        assertEquals(listOf("Без категории", "Work", "Home"), read.map { it.name })
        // The sort numbers follow list position (0, 1, 2), although each category was built with 0
        // in that field.
        assertEquals(listOf(0, 1, 2), read.map { it.sortNum })
        assertEquals(0x00ff00, read[2].color)

        // Handed-out copies do not change the cache; moving, renaming and removing are saved.
        read[1].name = "changed"
        assertEquals("Work", repository.getCategories()[1].name)
        // Work is left out of the list, so saving removes its row; Home goes in as a renamed copy.
        repository.saveCategories(arrayListOf(list[0], list[2].copy(name = "House")))
        assertEquals(listOf("Без категории", "House"), CategoryRepository(ctx).getCategories().map { it.name })
    }
}
