// Stand-in for LitePal's org.litepal.LitePal (org.litepal.guolindev:core), written from this app's callers.
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * Entry point of the model store: one SQLite database, one table per model class.
 * {@link #initialize(Context)} must run first (from the Application's onCreate).
 */
public class LitePal {

    /**
     * The name is fixed here, whereas LitePal takes the database name and version from
     * assets/litepal.xml.
     */
    private static final String DATABASE_NAME = "litepal.db";

    private static Context context;
    private static SQLiteDatabase database;

    public static void initialize(Context context) {
        LitePal.context = context.getApplicationContext();
    }

    public static synchronized SQLiteDatabase getDatabase() {
        if (database == null) {
            if (context == null) {
                throw new IllegalStateException("LitePal.initialize(context) has not been called");
            }
            database = context.openOrCreateDatabase(DATABASE_NAME, Context.MODE_PRIVATE, null);
        }
        return database;
    }

    /** Deletes the row with this id from the model's table; returns the number of rows deleted. */
    public static int delete(Class<?> modelClass, long id) {
        SQLiteDatabase db = getDatabase();
        return db.delete(ModelTable.of(db, modelClass), "id = ?", new String[]{String.valueOf(id)});
    }

    /** Updates the row with this id with the given column values; returns the number of rows updated. */
    public static int update(Class<?> modelClass, ContentValues values, long id) {
        SQLiteDatabase db = getDatabase();
        return db.update(ModelTable.of(db, modelClass), values, "id = ?", new String[]{String.valueOf(id)});
    }

    /** Starts a query ordered by the given ORDER BY clause, e.g. "id desc". */
    public static FluentQuery order(String column) {
        return new FluentQuery(column);
    }
}
