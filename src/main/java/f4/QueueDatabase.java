/*
 * SQLite store for the upload queue: add appends a bundle and nextBatch reads the oldest rows.
 * requeue bumps retry_count on rows that must be sent again. The transaction methods forward to
 * the writable database so a caller can group several calls. assertOpen and assertInitialized
 * defer to the owning UploadService for the thread and initialization checks.
 */
package f4;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The queue of bundles waiting for upload, oldest first. */
public final class QueueDatabase extends SQLiteOpenHelper {
    public final UploadService service;

    public QueueDatabase(Context context, UploadService service) {
        // Schema version 1; onUpgrade does nothing, so raising the version keeps the existing
        // table unchanged.
        super(context, "upload_queue.db", null, 1);
        this.service = service;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // There is no declared key; rows are addressed by SQLite's implicit rowid, which nextBatch
        // and requeue rely on.
        db.execSQL("CREATE TABLE queue (data BLOB NOT NULL, retry_count INTEGER NOT NULL DEFAULT 0)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void assertOpen() {
        // Throws unless called on the upload worker thread.
        service.getExecutor().checkRunning();
    }

    public void assertInitialized() {
        service.checkInitialized();
    }

    public void beginTransaction() {
        getWritableDatabase().beginTransaction();
    }

    public void setTransactionSuccessful() {
        getWritableDatabase().setTransactionSuccessful();
    }

    public void endTransaction() {
        getWritableDatabase().endTransaction();
    }

    public long add(byte[] data) {
        ContentValues values = new ContentValues();
        values.put("data", data);
        // insertOrThrow throws SQLException on failure instead of returning -1, and otherwise
        // returns the new rowid.
        return getWritableDatabase().insertOrThrow("queue", null, values);
    }

    public long count() {
        return DatabaseUtils.queryNumEntries(getReadableDatabase(), "queue");
    }

    /** Up to limit queued bundles by row id, oldest first. */
    public Map<Long, byte[]> nextBatch(int limit) {
        // LinkedHashMap keeps the cursor's rowid order, so iterating the result visits the oldest
        // bundle first.
        Map<Long, byte[]> batch = new LinkedHashMap<>();
        try (Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT rowid, data FROM queue ORDER BY rowid LIMIT ?", new String[]{String.valueOf(limit)})) {
            while (cursor.moveToNext()) {
                batch.put(cursor.getLong(0), cursor.getBlob(1));
            }
        }
        return batch;
    }

    /** Puts the rows back for the next upload, counting the failed try. */
    public void requeue(List<Long> rowIds) {
        SQLiteDatabase db = getWritableDatabase();
        for (Long rowId : rowIds) {
            // One UPDATE per id, with no transaction of its own; an id whose row is gone matches
            // nothing and changes nothing.
            db.execSQL("UPDATE queue SET retry_count = retry_count + 1 WHERE rowid = ?", new Object[]{rowId});
        }
    }
}
