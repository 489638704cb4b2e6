/*
 * Room data access for Queue_Table, whose rows hold an image path and an id. The insert adapter
 * and the delete-all statement are built once in the constructor and reused by the methods. insert
 * and getAll block on the caller's thread, while deleteAll and count take a Continuation and run
 * through CoroutinesRoom.execute. insert and deleteAll wrap their writes in a transaction, so a
 * failure rolls back.
 */
package app.imagedb;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.TransactionElement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImageQueue;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ImageQueueDaoImpl implements ImageQueueDao {
    public final RoomDatabase database;
    /**
     * INSERT OR REPLACE swaps out an existing row with the same key, and nullif binds an id of 0
     * as NULL, so a new ImageQueue with id 0 goes in without an explicit id.
     */
    public final EntityInsertionAdapter<ImageQueue> insertionAdapter;
    public final SharedSQLiteStatement deleteAllStatement;

    public ImageQueueDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, Object o) {
                ImageQueue queue = (ImageQueue) o;
                // A null path is bound as SQL NULL rather than through bindString.
                if (queue.getImagesPath() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, queue.getImagesPath());
                }
                statement.bindLong(2, queue.getId());
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `Queue_Table` (`imagesPath`,`id`) VALUES (?,nullif(?, 0))";
            }
        };
        // Delete and update adapters are built but never kept.
        new EntityDeletionOrUpdateAdapter(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, Object o) {
                statement.bindLong(1, ((ImageQueue) o).getId());
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `Queue_Table` WHERE `id` = ?";
            }
        };
        new EntityDeletionOrUpdateAdapter(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, Object o) {
                ImageQueue queue = (ImageQueue) o;
                if (queue.getImagesPath() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, queue.getImagesPath());
                }
                statement.bindLong(2, queue.getId());
                // The id is bound twice: once as the new value and once in the WHERE clause.
                statement.bindLong(3, queue.getId());
            }

            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `Queue_Table` SET `imagesPath` = ?,`id` = ? WHERE `id` = ?";
            }
        };
        // Compiled once and shared; every acquire must be matched by a release.
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "delete from Queue_Table";
            }
        };
    }

    @Override
    public long insert(ImageQueue imageQueue) {
        // insert must not run inside a suspending transaction or on the main thread; both checks
        // throw before any write.
        this.database.assertNotSuspendingTransaction();
        RoomDatabase db = this.database;
        db.assertNotMainThread();
        db.beginTransaction();
        long id;
        try {
            EntityInsertionAdapter<ImageQueue> adapter = this.insertionAdapter;
            id = adapter.insertAndReturnId(imageQueue);
            this.database.setTransactionSuccessful();
        } finally {
            // Ending without setTransactionSuccessful rolls back, so a failed insert leaves the
            // table unchanged.
            this.database.endTransaction();
        }
        return id;
    }

    @Override
    public Object deleteAll(Continuation<? super Integer> continuation) {
        RoomDatabase db = this.database;
        // Runs the delete statement in a transaction and returns the number of removed rows.
        class DeleteAllCallable implements Callable<Integer> {
            @Override
            public Integer call() {
                SupportSQLiteStatement statement = ImageQueueDaoImpl.this.deleteAllStatement.acquire();
                RoomDatabase transactionDb = ImageQueueDaoImpl.this.database;
                transactionDb.assertNotMainThread();
                transactionDb.beginTransaction();
                Integer removed;
                try {
                    removed = statement.executeUpdateDelete();
                    ImageQueueDaoImpl.this.database.setTransactionSuccessful();
                } finally {
                    ImageQueueDaoImpl.this.database.endTransaction();
                    // Released in finally so the shared statement is returned even when the delete
                    // throws.
                    ImageQueueDaoImpl.this.deleteAllStatement.release(statement);
                }
                return removed;
            }
        }
        DeleteAllCallable callable = new DeleteAllCallable();
        // Inside an open transaction the callable runs directly on the current thread and joins
        // that transaction; otherwise CoroutinesRoom.execute runs it in a transaction and
        // suspends.
        if (db.isOpen() && db.inTransaction()) {
            return callable.call();
        }
        TransactionElement transactionElement = continuation.getContext().get(TransactionElement.Key);
        return CoroutinesRoom.execute(db, true, callable, continuation);
    }

    @Override
    public Object count(Continuation<? super Integer> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM Queue_Table", 0);
        // Read without a transaction; the query is released after the cursor closes.
        return CoroutinesRoom.execute(this.database, false, () -> {
            Cursor cursor = DBUtil.query(this.database, query, false, null);
            try {
                // COUNT gives one row, so a table of 3 rows reads 3; an empty cursor yields 0.
                return cursor.moveToFirst() ? cursor.getInt(0) : 0;
            } finally {
                cursor.close();
                query.release();
            }
        }, continuation);
    }

    @Override
    public List<ImageQueue> getAll() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from Queue_Table", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            // Columns are found by name, so the column order of SELECT * does not matter; a
            // missing column throws.
            int pathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imagesPath");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            ArrayList<ImageQueue> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String str = null;
                if (!cursor.isNull(pathIndex)) {
                    str = cursor.getString(pathIndex);
                }
                ImageQueue imageQueue = new ImageQueue(str);
                // The id is set after construction because the constructor takes only the path.
                imageQueue.setId(cursor.getInt(idIndex));
                arrayList.add(imageQueue);
            }
            // An empty table gives an empty list, never null.
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
