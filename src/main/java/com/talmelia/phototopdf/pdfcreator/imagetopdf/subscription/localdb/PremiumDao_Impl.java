/*
 * Reads the premium row as LiveData that queries again whenever the invalidation tracker reports a
 * change to Premium_Table. Each run acquires a pooled query and reads at most one row into
 * PremiumData. It releases the cursor and the query before returning.
 */
package com.talmelia.phototopdf.pdfcreator.imagetopdf.subscription.localdb;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

/**
 * Room-style DAO for Premium_Table; the query runs on Room's query executor while the LiveData is
 * observed.
 */
public final class PremiumDao_Impl implements PremiumDao {
    public final RoomDatabase database;

    public PremiumDao_Impl(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public LiveData<PremiumData> getPremiumData() {
        // The false argument is the inTransaction flag, so each run of the query is not wrapped in
        // a transaction.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"Premium_Table"}, false, new Callable<PremiumData>() {
            @Override
            public PremiumData call() {
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Premium_Table LIMIT 1", 0);
                Cursor cursor = DBUtil.query(PremiumDao_Impl.this.database, query, false, null);
                try {
                    // An empty table means no premium row has been stored.
                    if (!cursor.moveToFirst()) {
                        return null;
                    }
                    // Columns are found by name, so their order in the table does not matter. A
                    // missing column throws.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int entitledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "entitled");
                    // For example, a stored entitled of 1 gives true, and 0 gives false.
                    return new PremiumData(cursor.getInt(idIndex), cursor.getInt(entitledIndex) != 0);
                } finally {
                    // The cursor is closed and the query returned to its pool even on the early
                    // null return.
                    cursor.close();
                    query.release();
                }
            }
        });
    }
}
