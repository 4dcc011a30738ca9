/*
 * SQLite helper at schema version 1 that creates the events, dropped-event and global state tables
 * on first open. It runs caller queries against the writable database.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.List;

/**
 * Stores events, the dropped-event log and the upload state in an SQLite database it creates.
 */
public final class EventStore extends SQLiteOpenHelper {
    /** Tells the time in milliseconds. */
    public interface Clock {
        long getTime();
    }

    public final Clock clock;

    public EventStore(Context context, String name, Clock clock) {
        super(context, name, null, 1);
        this.clock = clock;
    }

    public SQLiteDatabase getDatabase() {
        // Opens the database, creating it on first use, so onCreate has run before any query.
        return getWritableDatabase();
    }

    public List<EventRecord> queryAll(QueryFunction function) {
        return function.apply(getDatabase());
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        database.execSQL("CREATE TABLE events (payload TEXT)");
        database.execSQL("CREATE TABLE log_event_dropped (reason TEXT)");
        database.execSQL("CREATE TABLE global_log_event_state (last_metrics_upload_ms INTEGER)");
        // Adds the single state row, so the table holds one row with last_metrics_upload_ms null
        // from the start.
        database.execSQL("INSERT INTO global_log_event_state DEFAULT VALUES");
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
    }
}
