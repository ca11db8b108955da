// Stand-in for LitePal's org.litepal.crud.LitePalSupport (org.litepal.guolindev:core), written from this app's callers.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;
import org.litepal.ModelTable;

/**
 * Base of the models kept by LitePal; the model's {@code id} field is its row id.
 */
public class LitePalSupport {

    /**
     * Stores the model: updates its row when it has one, otherwise inserts a row and sets the
     * model's id to it. Returns whether it was stored.
     */
    public boolean save() {
        // Associated models are not stored here, unlike LitePal's save, which also saves a model's
        // associations.
        SQLiteDatabase db = LitePal.getDatabase();
        String table = ModelTable.of(db, getClass());
        ContentValues values = ModelTable.values(this);
        long id = ModelTable.getId(this);
        if (id > 0 && db.update(table, values, "id = ?", new String[]{String.valueOf(id)}) > 0) {
            return true;
        }
        long rowId = db.insert(table, null, values);
        if (rowId == -1) {
            return false;
        }
        ModelTable.setId(this, rowId);
        return true;
    }
}
