// Stand-in for LitePal's org.litepal.FluentQuery (org.litepal.guolindev:core), written from this app's callers.
package org.litepal;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * A query over one model table, built by {@link LitePal#order(String)}.
 */
public class FluentQuery {

    private final String orderBy;

    FluentQuery(String orderBy) {
        this.orderBy = orderBy;
    }

    /** Reads every row of the model's table, in this query's order. */
    public <T> List<T> find(Class<T> modelClass) {
        SQLiteDatabase db = LitePal.getDatabase();
        List<T> models = new ArrayList<>();
        try (Cursor cursor = db.query(ModelTable.of(db, modelClass), null, null, null, null, null, orderBy)) {
            while (cursor.moveToNext()) {
                models.add(ModelTable.read(cursor, modelClass));
            }
        }
        return models;
    }
}
