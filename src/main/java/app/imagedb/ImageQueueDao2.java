package app.imagedb;

import android.database.Cursor;

import androidx.activity.m_2;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImageQueue;

import g2.h_2;
import g2.i_2;
import g2.s_2;
import g2.u_2;
import g2.x_2;
import g2.y_2;

import app.ads.n_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-style DAO for Queue_Table; insert runs on the caller's thread, deleteAll may suspend,
 * getAll reads synchronously.
 */
public final class ImageQueueDao2 implements ImageQueueDao {
    public final s_2 database;
    public final i_2<ImageQueue> insertionAdapter;
    public final x_2 deleteAllStatement;

    public ImageQueueDao2(s_2 database) {
        this.database = database;
        // Binds imagesPath to slot 1 (NULL when absent) and id to slot 2; the SQL turns an id of 0
        // into NULL so SQLite assigns a new row id.
        this.insertionAdapter = new i_2(database) {
            @Override
            public void e(k2.f_2 statement, Object o) {
                ImageQueue queue = (ImageQueue) o;
                if (queue.getImagesPath() == null) {
                    statement.y(1);
                } else {
                    statement.o(1, queue.getImagesPath());
                }
                statement.S(2, queue.getId());
            }

            @Override
            public String c() {
                // OR REPLACE means inserting an existing non-zero id overwrites that row instead
                // of failing.
                return "INSERT OR REPLACE INTO `Queue_Table` (`imagesPath`,`id`) VALUES (?,nullif(?, 0))";
            }
        };
        // Delete and update adapters are built but never kept.
        new h_2(database) {
            @Override
            public void e(k2.f_2 statement, Object o) {
                statement.S(1, ((ImageQueue) o).getId());
            }

            @Override
            public String c() {
                return "DELETE FROM `Queue_Table` WHERE `id` = ?";
            }
        };
        new h_2(database) {
            @Override
            public void e(k2.f_2 statement, Object o) {
                ImageQueue queue = (ImageQueue) o;
                if (queue.getImagesPath() == null) {
                    statement.y(1);
                } else {
                    statement.o(1, queue.getImagesPath());
                }
                statement.S(2, queue.getId());
                statement.S(3, queue.getId());
            }

            @Override
            public String c() {
                // The id is bound twice, as the new value and as the WHERE key, so the row keeps
                // its id.
                return "UPDATE OR ABORT `Queue_Table` SET `imagesPath` = ?,`id` = ? WHERE `id` = ?";
            }
        };
        this.deleteAllStatement = new x_2(database) {
            @Override
            public String c() {
                return "delete from Queue_Table";
            }
        };
    }

    @Override
    public long insert(ImageQueue imageQueue) {
        // Checks are done before the transaction opens, so a misuse fails without leaving a
        // transaction behind.
        this.database.b();
        s_2 db = this.database;
        db.a();
        db.k();
        long id;
        try {
            i_2<ImageQueue> adapter = this.insertionAdapter;
            k2.f_2 statement = adapter.a();
            try {
                // The statement is always released in finally, even when binding or execution
                // throws.
                adapter.e(statement, imageQueue);
                id = statement.i0();
            } finally {
                adapter.d(statement);
            }
            // Marking success must come before l(); otherwise ending the transaction rolls the
            // insert back.
            this.database.q();
        } finally {
            this.database.l();
        }
        // Returns the new row id from i0(), or the replaced row's id when an existing one was
        // overwritten.
        return id;
    }

    @Override
    public Object deleteAll(sd.d_2<? super Integer> continuation) {
        s_2 db = this.database;
        // Runs the delete statement in a transaction and returns the number of removed rows.
        class DeleteAllCallable implements Callable<Integer> {
            @Override
            public Integer call() {
                k2.f_2 statement = ImageQueueDao2.this.deleteAllStatement.a();
                s_2 transactionDb = ImageQueueDao2.this.database;
                transactionDb.a();
                transactionDb.k();
                Integer removed;
                try {
                    // s() yields the affected row count; 0 when the table was already empty.
                    removed = statement.s();
                    ImageQueueDao2.this.database.q();
                } finally {
                    ImageQueueDao2.this.database.l();
                    ImageQueueDao2.this.deleteAllStatement.d(statement);
                }
                return removed;
            }
        }
        DeleteAllCallable callable = new DeleteAllCallable();
        // Already inside an open transaction, the delete runs inline so it joins that transaction
        // instead of being dispatched.
        if (db.n() && db.j()) {
            return callable.call();
        }
        y_2 transactionElement = continuation.getContext().b(y_2.y);
        // Otherwise the callable is handed off with the continuation and may complete later.
        return n_2.o(f7.a_2.w(db), new g2.c_2((Callable) callable, null), continuation);
    }

    @Override
    public List<ImageQueue> getAll() {
        u_2 query = u_2.c("SELECT * from Queue_Table", 0);
        this.database.b();
        Cursor cursor = f7.a_2.z(this.database, query, false, null);
        try {
            int pathIndex = m_2.i(cursor, "imagesPath");
            int idIndex = m_2.i(cursor, "id");
            // Capacity is the cursor count so the list never grows while filling.
            ArrayList<ImageQueue> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String str = null;
                if (!cursor.isNull(pathIndex)) {
                    str = cursor.getString(pathIndex);
                }
                ImageQueue imageQueue = new ImageQueue(str);
                // getInt truncates the stored id to int; ids above Integer.MAX_VALUE would wrap.
                imageQueue.setId(cursor.getInt(idIndex));
                arrayList.add(imageQueue);
            }
            return arrayList;
        } finally {
            // Cursor and query are released even if a column lookup throws.
            cursor.close();
            query.f();
        }
    }
}
