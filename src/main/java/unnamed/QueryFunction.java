/*
 * apply reads the payload column of every row of events into EventRecords, in the order the query
 * returns them; apply behaves the same for every kind.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the stored events; kind 22 is the only one used.
 */
public final class QueryFunction {
    public final int kind;

    public QueryFunction(int kind) {
        this.kind = kind;
    }

    public List<EventRecord> apply(SQLiteDatabase database) {
        final List<EventRecord> records = new ArrayList<>();
        // try-with-resources closes the cursor even when a row fails, and an empty table yields an
        // empty list.
        try (Cursor cursor = database.rawQuery("SELECT payload FROM events", null)) {
            while (cursor.moveToNext()) {
                records.add(new EventRecord(cursor.getString(0)));
            }
        }
        return records;
    }
}
