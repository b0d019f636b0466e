package app.category

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import com.dorlavan.remdoalarm.R
import app.reminder.callbacks.DatabaseHelper
import java.util.UUID

class CategoryRepository(private val context: Context) {
    /**
     * An empty cache counts as not loaded, so an empty table is queried again on every call.
     */
    private val categories = mutableListOf<Category>()

    fun getCategories(): List<Category> {
        if (categories.isNotEmpty()) {
            // Returns copies so callers cannot change the cache.
            return categories.map { it.copy() }
        }
        
        categories.clear()
        
        val tempCategories = mutableListOf<Category>()
        val db = DatabaseHelper.getInstance(context).readableDatabase
        
        val cursor: Cursor? = db.query("category", null, null, null, null, null, "sort_num")
        
        while (cursor != null && cursor.moveToNext()) {
            val id = cursor.getLong(cursor.getColumnIndex("_id"))
            // A null name becomes an empty string.
            val name = cursor.getString(cursor.getColumnIndex("name")) ?: ""
            val color = cursor.getInt(cursor.getColumnIndex("color"))
            val sortNum = cursor.getInt(cursor.getColumnIndex("sort_num"))
            
            tempCategories.add(Category(id, sortNum, name, color))
            
            // The category with id 0 gets its name from the resources
            if (tempCategories.last().id == 0L) {
                tempCategories.last().name = context.getString(R.string.no_category)
            }
        }
        cursor?.close()

        categories.addAll(tempCategories)
        
        // Returns sorted copies; the cache keeps the query order.
        return categories.sortedBy { it.sortNum }.map { it.copy() }
    }

    suspend fun saveCategories(newCategories: ArrayList<Category>) {
        // Handle new and updated
        newCategories.forEachIndexed { index, newItem ->
            newItem.sortNum = index
            // sortNum was just set from the list position, so a moved item differs from its cached
            // copy and gets updated.
            val oldItem = categories.find { it.id == newItem.id }
            
            if (oldItem == null || 
                newItem.name != oldItem.name || 
                newItem.color != oldItem.color || 
                newItem.sortNum != oldItem.sortNum) {
                
                // Save changes
                 val values = ContentValues()
                 values.put("name", newItem.name)
                 values.put("color", newItem.color)
                 values.put("sort_num", newItem.sortNum)
                 values.put("time_modified", System.currentTimeMillis())
                 
                 // A new category has id -1 and gets a random non-negative id
                 if (newItem.id == -1L) {
                      // Clearing the sign bit keeps the id non-negative, so it never equals the -1
                      // new-item marker.
                      newItem.id = UUID.randomUUID().mostSignificantBits and Long.MAX_VALUE
                      values.put("_id", newItem.id)
                      val db = DatabaseHelper.getInstance(context).writableDatabase
                      db.insert("category", null, values)
                 } else {
                     val db = DatabaseHelper.getInstance(context).writableDatabase
                     db.update("category", values, "_id = ${newItem.id}", null)
                 }
            }
        }
        
        // Handle deletions: iterate old, check existence in new
        val iter = categories.iterator()
        // Deletions are found against the cache before it is replaced below, so this must run
        // before the clear.
        while(iter.hasNext()) {
            val oldItem = iter.next()
            val stillExists = newCategories.any { it.id == oldItem.id }
            if (!stillExists) {
                val db = DatabaseHelper.getInstance(context).writableDatabase
                db.delete("category", "_id = ${oldItem.id}", null)
                // Removing through the iterator avoids ConcurrentModificationException.
                iter.remove()
            }
        }
        
        // Replace with new state from UI
        categories.clear()
        // The cache holds copies, so later edits of the caller's objects count as changes.
        categories.addAll(newCategories.map { it.copy() })
    }
}
