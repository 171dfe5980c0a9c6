/*
 * Reads and writes search_record rows through the shared helper. The query methods open the
 * readable database and close their cursor with use, and the write methods use the writable one.
 * Column order in the select is id, user_id, keyword, which the cursor indexes 0 to 2 follow.
 */
package com.yz.common.db

import android.content.ContentValues
import android.database.sqlite.SQLiteOpenHelper
import com.yz.common.db.bean.SearchRecord

/** The search_record table: each user's searched keywords, newest first. */
class SearchRecordDao internal constructor(private val helper: SQLiteOpenHelper) {

    /**
     * Newest first by descending autoincrement id; for example, ids 3, 7, 5 come back as 7, 5, 3.
     * An empty list means the user has no records.
     */
    fun queryList(userID: Int): List<SearchRecord> =
        helper.readableDatabase.query(
            TABLE, arrayOf("id", "user_id", "keyword"), "user_id = ?", arrayOf(userID.toString()),
            null, null, "id DESC"
        ).use { cursor ->
            val list = ArrayList<SearchRecord>()
            // Index 1 is user_id, 2 keyword and 0 id, mapped to SearchRecord's userID, keyword and
            // id.
            while (cursor.moveToNext()) {
                list += SearchRecord(cursor.getInt(1), cursor.getString(2), cursor.getLong(0))
            }
            list
        }

    /**
     * The limit "1" returns at most the first matching row; null when none match.
     */
    fun query(userID: Int, keyword: String): SearchRecord? =
        helper.readableDatabase.query(
            TABLE, arrayOf("id", "user_id", "keyword"), "user_id = ? AND keyword = ?",
            arrayOf(userID.toString(), keyword), null, null, null, "1"
        ).use { cursor ->
            if (cursor.moveToFirst()) SearchRecord(cursor.getInt(1), cursor.getString(2), cursor.getLong(0)) else null
        }

    /**
     * record.id is not written, so AUTOINCREMENT assigns a new id. With no unique constraint,
     * saving the same keyword twice gives two rows.
     */
    fun save(record: SearchRecord) {
        helper.writableDatabase.insert(TABLE, null, ContentValues().apply {
            put("user_id", record.userID)
            put("keyword", record.keyword)
        })
    }

    /** Deletes all of userID's records. */
    fun delete(userID: Int) {
        // Removes only rows whose user_id matches; other users keep theirs.
        helper.writableDatabase.delete(TABLE, "user_id = ?", arrayOf(userID.toString()))
    }

    internal companion object {
        const val TABLE = "search_record"
        /**
         * id AUTOINCREMENT never reuses ids of deleted rows, so the id order stays insertion
         * order.
         */
        const val CREATE = "CREATE TABLE IF NOT EXISTS search_record (" +
            "id INTEGER PRIMARY KEY AUTOINCREMENT, user_id INTEGER NOT NULL, keyword TEXT NOT NULL)"
    }
}
