/*
 * SQLiteOpenHelper for the app database, version 1, with one table. A single helper per
 * application is shared through getInstance, and its SearchRecordDao reads and writes through this
 * helper's connections.
 */
package com.yz.common.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.yz.base.application.BaseApplication

/** The app's local database (app.db) and its tables' access objects. */
class AppDatabase private constructor(private val context: Context) : SQLiteOpenHelper(context, "app.db", null, 1) {

    /**
     * The access object uses this helper, so it shares the open connections.
     */
    private val searchRecordDao = SearchRecordDao(this)

    fun searchRecordDao() = searchRecordDao

    override fun onCreate(db: SQLiteDatabase) {
        // Runs only when app.db is first created; CREATE also uses IF NOT EXISTS.
        db.execSQL(SearchRecordDao.CREATE)
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    companion object {
        @Volatile
        private var instance: AppDatabase? = null

        /** The database of the running application. */
        @JvmStatic
        fun getInstance(): AppDatabase = synchronized(this) {
            val application = BaseApplication.getInstance()
            // Reuses the instance only if it was built on this same application object; otherwise
            // it builds and stores a new one under the lock.
            instance?.takeIf { it.context === application } ?: AppDatabase(application).also { instance = it }
        }
    }
}
