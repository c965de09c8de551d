// Stand-in for LitePal 3.x (org.litepal.crud.LitePalSupport), not served by any registry.
// A saved object keeps its row id; saving it again updates that row.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LitePalSupport {
    long baseObjId;

    public boolean save() {
        SQLiteDatabase db = LitePal.getDatabase();
        String table = TableMapping.table(getClass());
        ContentValues values = TableMapping.values(this);
        if (baseObjId > 0 && db.update(table, values, "id = ?", new String[]{String.valueOf(baseObjId)}) > 0) {
            return true;
        }
        long id = db.insert(table, null, values);
        if (id == -1) return false;
        baseObjId = id;
        return true;
    }

    /** Writes this object into every row that meets the conditions, or saves it as a new row if none does. */
    public boolean saveOrUpdate(String... conditions) {
        if (conditions.length == 0) return save();
        SQLiteDatabase db = LitePal.getDatabase();
        String table = TableMapping.table(getClass());
        String[] args = conditions.length < 2 ? null : Arrays.copyOfRange(conditions, 1, conditions.length);
        List<Long> ids = new ArrayList<>();
        try (Cursor cursor = db.query(table, new String[]{"id"}, conditions[0], args, null, null, null)) {
            while (cursor.moveToNext()) ids.add(cursor.getLong(0));
        }
        if (ids.isEmpty()) {
            baseObjId = 0;
            return save();
        }
        ContentValues values = TableMapping.values(this);
        for (long id : ids) {
            db.update(table, values, "id = ?", new String[]{String.valueOf(id)});
            baseObjId = id;
        }
        return true;
    }
}
