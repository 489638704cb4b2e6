// Stands in for Room's QueryInterceptorDatabase (package-private in room-runtime): the database wrapper that reports
// each query to the app's query callback.
package database;

import androidx.room.RoomDatabase;

public final class QueryLoggingDatabase {
    public final RoomDatabase.QueryCallback queryCallback;

    public QueryLoggingDatabase(RoomDatabase.QueryCallback queryCallback) {
        this.queryCallback = queryCallback;
    }
}
