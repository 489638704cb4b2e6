/*
 * Implements ImagesDao over ImagetoPdf_Table with Room: the constructor builds insert, delete and
 * update adapters plus reusable UPDATE statements, and the methods bind their arguments, run the
 * SQL and map results back to ImagesModel. Writes run inside a database transaction that commits
 * only after the statement succeeds, while reads use a pooled RoomSQLiteQuery and turn cursor rows
 * into models, decoding the image list through ImageQueueConverter. Each blocking method first
 * checks it is not inside a suspending transaction, and write methods also check they are off the
 * main thread. countByName is the one call that can suspend.
 */
package app.imagedb;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.util.CursorUtil;


import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImageQueue;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImagesModel;

import converter.ImageQueueConverter;


import androidx.room.util.DBUtil;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;


import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ImagesDaoImpl implements ImagesDao {
    /**
     * Used by every method for transactions, thread checks and queries.
     */
    public final RoomDatabase database;
    /**
     * Converts List<ImageQueue> to the stored string on writes and back on reads; one instance
     * serves all adapters and methods.
     */
    public final ImageQueueConverter converter;
    public final EntityInsertionAdapter<ImagesModel> insertAdapter;
    public final EntityDeletionOrUpdateAdapter<ImagesModel> deleteAdapter;
    public final EntityDeletionOrUpdateAdapter<ImagesModel> updateAdapter;
    /**
     * Each SharedSQLiteStatement keeps one compiled statement that acquire hands out and release
     * returns, so every acquire must be matched by a release in a finally block, or later acquires
     * compile a fresh statement each time.
     */
    public final SharedSQLiteStatement updateDetailsStatement;
    public final SharedSQLiteStatement updateImagesListStatement;
    public final SharedSQLiteStatement updateNameAndPdfStatement;
    public final SharedSQLiteStatement updateNameAndProtectionStatement;
    public final SharedSQLiteStatement updateNameStatement;


    /**
     * Only builds the statement objects; each SQL string is compiled the first time its adapter or
     * statement is acquired.
     */
    public ImagesDaoImpl(RoomDatabase database) {
        this.database = database;
        this.converter = new ImageQueueConverter();
        // Binds id first at position 1 and the eight other columns in the order of the column
        // list; insert calls it through insertAndReturnId.
        this.insertAdapter = new EntityInsertionAdapter<ImagesModel>(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so a new model built with id 0 carries
                // no id value while id 5 is written as 5; OR REPLACE deletes any row that clashes
                // on a unique constraint and then inserts.
                return "INSERT OR REPLACE INTO `ImagetoPdf_Table` (`id`,`name`,`date`,`NoImages`,`fileSize`,`isPdf`,`isPasswordProtected`,`passwordValue`,`imagesList`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ImagesModel entity) {
                statement.bindLong(1, entity.getId());
                if (entity.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getName());
                }

                if (entity.getDate() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getDate());
                }

                if (entity.getNoImages() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getNoImages());
                }

                if (entity.getFileSize() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getFileSize());
                }

                // Nullable Boolean flags map to three stored states: null to NULL, true to 1 and
                // false to 0.
                Integer _tmp = null;
                if (entity.isPdf() == null) {
                    _tmp = null;
                } else {
                    _tmp = entity.isPdf() ? 1 : 0;
                }

                if (_tmp == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, _tmp);
                }

                _tmp = null;
                if (entity.isPasswordProtected() == null) {
                    _tmp = null;
                } else {
                    _tmp = entity.isPasswordProtected() ? 1 : 0;
                }

                if (_tmp == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, _tmp);
                }

                if (entity.getPasswordValue() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getPasswordValue());
                }

                // The image list is stored at position 9, the last column, in the converter's
                // string form.
                String imagesJson = converter.fromList(entity.getImagesList());
                statement.bindString(9, imagesJson);
            }
        };
        // Matches on id only, so the other fields of the passed model do not affect which row is
        // deleted.
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<ImagesModel>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `ImagetoPdf_Table` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ImagesModel entity) {
                statement.bindLong(1, entity.getId());
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<ImagesModel>(database) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint violation fail the statement and throw; id is both
                // set and matched, bound at 1 and at 10 from the same getId, so the key keeps its
                // value.
                return "UPDATE OR ABORT `ImagetoPdf_Table` SET `id` = ?,`name` = ?,`date` = ?,`NoImages` = ?,`fileSize` = ?,`isPdf` = ?,`isPasswordProtected` = ?,`passwordValue` = ?,`imagesList` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ImagesModel entity) {
                statement.bindLong(1, entity.getId());
                if (entity.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getName());
                }

                if (entity.getDate() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getDate());
                }

                if (entity.getNoImages() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getNoImages());
                }

                if (entity.getFileSize() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getFileSize());
                }

                Integer _tmp = null;
                if (entity.isPdf() == null) {
                    _tmp = null;
                } else {
                    _tmp = entity.isPdf() ? 1 : 0;
                }

                if (_tmp == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, _tmp);
                }

                _tmp = null;
                if (entity.isPasswordProtected() == null) {
                    _tmp = null;
                } else {
                    _tmp = entity.isPasswordProtected() ? 1 : 0;
                }

                if (_tmp == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, _tmp);
                }

                if (entity.getPasswordValue() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getPasswordValue());
                }

                String imagesJson = converter.fromList(entity.getImagesList());
                statement.bindString(9, imagesJson);
                // Position 10 fills WHERE id = ?; for a model with id 8, the row with id 8
                // receives all nine column values.
                statement.bindLong(10, entity.getId());
            }
        };
        // Updates six columns of every row whose name matches the LIKE pattern, which is bound
        // last; updateDetails binds in that order.
        this.updateDetailsStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "UPDATE ImagetoPdf_Table SET NoImages = ?,fileSize= ?,imagesList= ?, isPdf= ?, isPasswordProtected =?, passwordValue= ? WHERE name LIKE ?";
            }
        };
        this.updateImagesListStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "UPDATE ImagetoPdf_Table SET imagesList= ? WHERE name LIKE ?";
            }
        };
        // The name placeholder appears twice, once as the new value and once as the LIKE pattern;
        // updateNameAndPdf fills both from one argument.
        this.updateNameAndPdfStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "UPDATE ImagetoPdf_Table SET name = ? ,isPdf= ? WHERE name LIKE ?";
            }
        };
        this.updateNameAndProtectionStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "UPDATE ImagetoPdf_Table SET name = ? ,isPdf= ? ,isPasswordProtected= ?, passwordValue= ?  WHERE name LIKE ?";
            }
        };
        // LIKE matches ASCII letters regardless of case and treats % and _ as wildcards, so
        // renaming with oldName "img_1" also changes a row named "IMGA1".
        this.updateNameStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "UPDATE ImagetoPdf_Table SET name = ?  WHERE name LIKE ?";
            }
        };
        new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "delete from ImagetoPdf_Table";
            }
        };
    }

    /**
     * Returns the first row whose name equals the argument (= here, not the LIKE of the updates),
     * or null when none does; a null name binds NULL, which no row equals, so the result is then
     * null.
     */
    @Override
    public ImagesModel findByName(String name) {
        // acquire takes a pooled query with room for one argument; release in the finally block
        // returns it to the pool.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from ImagetoPdf_Table WHERE name = ?", 1);
        if (name == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, name);
        }

        // Rejects calls made from within a suspending Room transaction.
        this.database.assertNotSuspendingTransaction();
        RoomDatabase db = this.database;
        // false asks DBUtil not to copy the cursor into memory, and null means the query cannot be
        // cancelled.
        Cursor _cursor = DBUtil.query(db, _statement, false, null);

        ImagesModel found;
        try {
            // Column positions are looked up by name once before reading; a missing column throws
            // IllegalArgumentException rather than reading the wrong field.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            int _cursorIndexOfNoImages = CursorUtil.getColumnIndexOrThrow(_cursor, "NoImages");
            int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
            int _cursorIndexOfIsPdf = CursorUtil.getColumnIndexOrThrow(_cursor, "isPdf");
            int _cursorIndexOfIsPasswordProtected = CursorUtil.getColumnIndexOrThrow(_cursor, "isPasswordProtected");
            int _cursorIndexOfPasswordValue = CursorUtil.getColumnIndexOrThrow(_cursor, "passwordValue");
            int _cursorIndexOfImagesList = CursorUtil.getColumnIndexOrThrow(_cursor, "imagesList");

            ImagesModel _result;
            // Only the first matching row is read; later rows with the same name are ignored.
            if (_cursor.moveToFirst()) {
                int _tmpId = _cursor.getInt(_cursorIndexOfId);
                String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }

                String _tmpDate;
                if (_cursor.isNull(_cursorIndexOfDate)) {
                    _tmpDate = null;
                } else {
                    _tmpDate = _cursor.getString(_cursorIndexOfDate);
                }

                String _tmpNoImages;
                if (_cursor.isNull(_cursorIndexOfNoImages)) {
                    _tmpNoImages = null;
                } else {
                    _tmpNoImages = _cursor.getString(_cursorIndexOfNoImages);
                }

                String _tmpFileSize;
                if (_cursor.isNull(_cursorIndexOfFileSize)) {
                    _tmpFileSize = null;
                } else {
                    _tmpFileSize = _cursor.getString(_cursorIndexOfFileSize);
                }

                // Stored flags are read as integers and any nonzero value becomes true, so 1 or 2
                // give true, 0 gives false and NULL gives null.
                Integer _tmp = null;
                if (_cursor.isNull(_cursorIndexOfIsPdf)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfIsPdf);
                }

                Boolean _tmpIsPdf = null;
                if (_tmp == null) {
                    _tmpIsPdf = null;
                } else {
                    _tmpIsPdf = _tmp != 0;
                }

                _tmp = null;
                if (_cursor.isNull(_cursorIndexOfIsPasswordProtected)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfIsPasswordProtected);
                }

                Boolean _tmpIsPasswordProtected = null;
                if (_tmp == null) {
                    _tmpIsPasswordProtected = null;
                } else {
                    _tmpIsPasswordProtected = _tmp != 0;
                }

                String _tmpPasswordValue;
                if (_cursor.isNull(_cursorIndexOfPasswordValue)) {
                    _tmpPasswordValue = null;
                } else {
                    _tmpPasswordValue = _cursor.getString(_cursorIndexOfPasswordValue);
                }

                // A NULL imagesList column is passed to the converter as null, so what the model
                // then receives is whatever ImageQueueConverter.toList returns for null.
                String imagesJson;
                if (_cursor.isNull(_cursorIndexOfImagesList)) {
                    imagesJson = null;
                } else {
                    imagesJson = _cursor.getString(_cursorIndexOfImagesList);
                }

                List<ImageQueue> _tmpImagesList = this.converter.toList(imagesJson);
                _result = new ImagesModel(_tmpId, _tmpName, _tmpDate, _tmpNoImages, _tmpFileSize, _tmpIsPdf, _tmpIsPasswordProtected, _tmpPasswordValue, _tmpImagesList);
            } else {
                _result = null;
            }

            found = _result;
        } finally {
            // Closing the cursor and releasing the query run even when mapping throws, so neither
            // is left open.
            _cursor.close();
            _statement.release();
        }

        return found;
    }

    /**
     * Renames every row whose name matches oldName as a LIKE pattern and returns how many rows
     * changed, 0 when none match.
     */
    @Override
    public int updateName(String newName, String oldName) {
        this.database.assertNotSuspendingTransaction();
        // Takes the shared compiled statement; bind positions follow the SQL, with the new name at
        // 1 and the pattern at 2.
        SupportSQLiteStatement _stmt = this.updateNameStatement.acquire();
        int _argIndex = 1;
        if (newName == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, newName);
        }

        ++_argIndex;
        if (oldName == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, oldName);
        }

        RoomDatabase db = this.database;
        // Refuses the main thread; the transaction commits only if setTransactionSuccessful runs
        // before endTransaction, so an exception from the update rolls it back.
        db.assertNotMainThread();
        db.beginTransaction();

        int updated;
        try {
            int _result = _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            updated = _result;
        } finally {
            this.database.endTransaction();
            // The statement goes back to its shared slot after the transaction ends, whether or
            // not the update succeeded.
            this.updateNameStatement.release(_stmt);
        }

        return updated;
    }

    /**
     * Inserts or replaces the model through insertAdapter, inside a transaction, and returns the
     * row id reported by SQLite, which is -1 if no row was inserted.
     */
    @Override
    public long insert(ImagesModel model) {
        this.database.assertNotSuspendingTransaction();
        RoomDatabase db = this.database;
        db.assertNotMainThread();
        db.beginTransaction();

        long insertedId;
        try {
            long _result;
            _result = this.insertAdapter.insertAndReturnId(model);
            this.database.setTransactionSuccessful();
            insertedId = _result;
        } finally {
            this.database.endTransaction();
        }

        return insertedId;
    }

    /**
     * Removes the row whose id equals the model's id and returns the number of rows removed, 0
     * when no row has that id.
     */
    @Override
    public int delete(ImagesModel model) {
        this.database.assertNotSuspendingTransaction();
        RoomDatabase db = this.database;
        db.assertNotMainThread();
        db.beginTransaction();

        int deleted;
        try {
            int _count;
            _count = this.deleteAdapter.handle(model);
            int _total = _count + 0;
            this.database.setTransactionSuccessful();
            deleted = _total;
        } finally {
            this.database.endTransaction();
        }

        return deleted;
    }

    /**
     * Overwrites all columns of the row with the model's id and returns the rows changed, 0 when
     * the id is absent; an OR ABORT constraint failure throws out of handle, skipping
     * setTransactionSuccessful so the transaction rolls back.
     */
    @Override
    public int update(ImagesModel model) {
        this.database.assertNotSuspendingTransaction();
        RoomDatabase db = this.database;
        db.assertNotMainThread();
        db.beginTransaction();

        int updated;
        try {
            int _count;
            _count = this.updateAdapter.handle(model);
            int _total = _count + 0;
            this.database.setTransactionSuccessful();
            updated = _total;
        } finally {
            this.database.endTransaction();
        }

        return updated;
    }

    /**
     * Returns every row as a model, highest id first because of order by id desc; an empty table
     * gives an empty list, not null.
     */
    @Override
    public List<ImagesModel> getAll() {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from ImagetoPdf_Table order by id desc", 0);
        this.database.assertNotSuspendingTransaction();
        RoomDatabase db = this.database;
        Cursor _cursor = DBUtil.query(db, _statement, false, null);

        List<ImagesModel> models;
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            int _cursorIndexOfNoImages = CursorUtil.getColumnIndexOrThrow(_cursor, "NoImages");
            int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
            int _cursorIndexOfIsPdf = CursorUtil.getColumnIndexOrThrow(_cursor, "isPdf");
            int _cursorIndexOfIsPasswordProtected = CursorUtil.getColumnIndexOrThrow(_cursor, "isPasswordProtected");
            int _cursorIndexOfPasswordValue = CursorUtil.getColumnIndexOrThrow(_cursor, "passwordValue");
            int _cursorIndexOfImagesList = CursorUtil.getColumnIndexOrThrow(_cursor, "imagesList");
            // Sized from the row count so that adding every row needs no regrowth.
            List<ImagesModel> _result = new ArrayList<>(_cursor.getCount());

            // moveToNext returning false is the only exit, and it hands the filled list to models.
            while (true) {
                if (!_cursor.moveToNext()) {
                    models = _result;
                    break;
                }

                int _tmpId = _cursor.getInt(_cursorIndexOfId);
                String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }

                String _tmpDate;
                if (_cursor.isNull(_cursorIndexOfDate)) {
                    _tmpDate = null;
                } else {
                    _tmpDate = _cursor.getString(_cursorIndexOfDate);
                }

                String _tmpNoImages;
                if (_cursor.isNull(_cursorIndexOfNoImages)) {
                    _tmpNoImages = null;
                } else {
                    _tmpNoImages = _cursor.getString(_cursorIndexOfNoImages);
                }

                String _tmpFileSize;
                if (_cursor.isNull(_cursorIndexOfFileSize)) {
                    _tmpFileSize = null;
                } else {
                    _tmpFileSize = _cursor.getString(_cursorIndexOfFileSize);
                }

                Integer _tmp = null;
                if (_cursor.isNull(_cursorIndexOfIsPdf)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfIsPdf);
                }

                Boolean _tmpIsPdf = null;
                if (_tmp == null) {
                    _tmpIsPdf = null;
                } else {
                    _tmpIsPdf = _tmp != 0;
                }

                _tmp = null;
                if (_cursor.isNull(_cursorIndexOfIsPasswordProtected)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfIsPasswordProtected);
                }

                // Same rule as isPdf: 0 gives false, any other integer gives true and NULL gives
                // null.
                Boolean _tmpIsPasswordProtected = null;
                if (_tmp == null) {
                    _tmpIsPasswordProtected = null;
                } else {
                    boolean isProtected;
                    if (_tmp != 0) {
                        isProtected = true;
                    } else {
                        isProtected = false;
                    }

                    _tmpIsPasswordProtected = isProtected;
                }

                String _tmpPasswordValue;
                if (_cursor.isNull(_cursorIndexOfPasswordValue)) {
                    _tmpPasswordValue = null;
                } else {
                    _tmpPasswordValue = _cursor.getString(_cursorIndexOfPasswordValue);
                }

                String imagesJson;
                if (_cursor.isNull(_cursorIndexOfImagesList)) {
                    imagesJson = null;
                } else {
                    imagesJson = _cursor.getString(_cursorIndexOfImagesList);
                }

                // Each row's image list is decoded separately from that row's stored string.
                List<ImageQueue> _tmpImagesList = this.converter.toList(imagesJson);
                ImagesModel _item = new ImagesModel(_tmpId, _tmpName, _tmpDate, _tmpNoImages, _tmpFileSize, _tmpIsPdf, _tmpIsPasswordProtected, _tmpPasswordValue, _tmpImagesList);
                _result.add(_item);
            }
        } finally {
            _cursor.close();
            _statement.release();
        }

        return models;
    }

    /**
     * Overwrites the count, size, image list, both flags and password of every row whose name
     * matches name as a LIKE pattern, and returns how many rows changed.
     */
    @Override
    public int updateDetails(String name, String noImages, String fileSize, List<ImageQueue> imagesList, boolean isPdf, boolean isPasswordProtected, String passwordValue) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.updateDetailsStatement.acquire();
        // Binding follows the SQL, not the parameter order: noImages at 1, fileSize at 2, the list
        // string at 3, isPdf at 4, isPasswordProtected at 5, passwordValue at 6 and the name
        // pattern last at 7.
        int _argIndex = 1;
        if (noImages == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, noImages);
        }

        ++_argIndex;
        if (fileSize == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, fileSize);
        }

        ++_argIndex;
        String _tmp = this.converter.fromList(imagesList);
        _stmt.bindString(_argIndex, _tmp);
        ++_argIndex;
        // Primitive booleans always bind 1 or 0, so unlike the entity adapters these updates never
        // write a NULL flag.
        long flag = (long) (isPdf ? 1 : 0);
        _stmt.bindLong(_argIndex, flag);
        ++_argIndex;
        flag = (long) (isPasswordProtected ? 1 : 0);
        _stmt.bindLong(_argIndex, flag);
        ++_argIndex;
        if (passwordValue == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, passwordValue);
        }

        ++_argIndex;
        if (name == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, name);
        }

        RoomDatabase db = this.database;
        db.assertNotMainThread();
        db.beginTransaction();

        int updated;
        try {
            int _result = _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            updated = _result;
        } finally {
            this.database.endTransaction();
            this.updateDetailsStatement.release(_stmt);
        }

        return updated;
    }

    /**
     * Replaces only the image list of rows whose name matches the LIKE pattern, binding the list
     * string at 1 and the pattern at 2, and returns the rows changed.
     */
    @Override
    public int updateImagesList(String name, List<ImageQueue> imagesList) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.updateImagesListStatement.acquire();
        int _argIndex = 1;
        String _tmp = this.converter.fromList(imagesList);
        _stmt.bindString(_argIndex, _tmp);
        ++_argIndex;
        if (name == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, name);
        }

        RoomDatabase db = this.database;
        db.assertNotMainThread();
        db.beginTransaction();

        int updated;
        try {
            int _result = _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            updated = _result;
        } finally {
            this.database.endTransaction();
            this.updateImagesListStatement.release(_stmt);
        }

        return updated;
    }

    /**
     * Sets isPdf on rows whose name matches newName as a LIKE pattern and rewrites their name to
     * newName itself; for example, newName "report" turns a row named "Report" into "report".
     */
    @Override
    public int updateNameAndPdf(String newName, boolean isPdf) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.updateNameAndPdfStatement.acquire();
        int _argIndex = 1;
        if (newName == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, newName);
        }

        ++_argIndex;
        // true binds 1 and false binds 0 at position 2.
        long flag = (long) (isPdf ? 1 : 0);
        _stmt.bindLong(_argIndex, flag);
        ++_argIndex;
        // the same name is used to match the row
        if (newName == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, newName);
        }

        RoomDatabase db = this.database;
        db.assertNotMainThread();
        db.beginTransaction();

        int updated;
        try {
            int _result = _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            updated = _result;
        } finally {
            this.database.endTransaction();
            this.updateNameAndPdfStatement.release(_stmt);
        }

        return updated;
    }

    /**
     * Renames rows matching oldName as a LIKE pattern and sets both flags and the password in one
     * statement; binding runs newName 1, isPdf 2, isPasswordProtected 3, passwordValue 4, oldName
     * 5, which differs from the parameter order.
     */
    @Override
    public int updateNameAndProtection(String newName, boolean isPdf, String oldName, boolean isPasswordProtected, String passwordValue) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.updateNameAndProtectionStatement.acquire();
        int _argIndex = 1;
        if (newName == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, newName);
        }

        ++_argIndex;
        long flag = (long) (isPdf ? 1 : 0);
        _stmt.bindLong(_argIndex, flag);
        ++_argIndex;
        flag = (long) (isPasswordProtected ? 1 : 0);
        _stmt.bindLong(_argIndex, flag);
        ++_argIndex;
        if (passwordValue == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, passwordValue);
        }

        ++_argIndex;
        if (oldName == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, oldName);
        }

        RoomDatabase db = this.database;
        db.assertNotMainThread();
        db.beginTransaction();

        int updated;
        try {
            int _result = _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            updated = _result;
        } finally {
            this.database.endTransaction();
            this.updateNameAndProtectionStatement.release(_stmt);
        }

        return updated;
    }

    /**
     * Counts rows whose name equals the argument, in Kotlin suspend form: the returned Object is
     * either the Integer count or the coroutine-suspended marker from CoroutinesRoom. A null name
     * binds NULL, which no row equals, so the count is then 0.
     */
    @Override
    public Object countByName(final String name, Continuation<? super Integer> continuation) {
        // COUNT(name) counts only non-NULL names, and an aggregate without GROUP BY yields one
        // row, so a name with no rows gives 0.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(name) FROM ImagetoPdf_Table WHERE name = ?", 1);
        if (name == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, name);
        }

        // The same signal goes to the query and to CoroutinesRoom, so cancelling the coroutine can
        // stop the running query.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        RoomDatabase db = this.database;
        Callable<Integer> _callable = new Callable<Integer>() {
            @Override
            public Integer call() {
                // The callable releases the pooled query in its own finally, so release follows
                // the query on whichever thread runs it.
                Cursor _cursor = DBUtil.query(ImagesDaoImpl.this.database, _statement, false, _cancellationSignal);
                try {
                    Integer _result;
                    if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
                        _result = _cursor.getInt(0);
                    } else {
                        _result = null;
                    }

                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        };

        Object outcome;
        // inside an open transaction the query runs directly on the calling thread
        if (db.isOpen() && db.inTransaction()) {
            // Checked exceptions from call are wrapped in RuntimeException, while runtime
            // exceptions pass through unchanged.
            try {
                outcome = _callable.call();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        } else {
            // false means no transaction is opened; Room runs the callable on its query executor
            // and resumes the continuation with the count.
            outcome = CoroutinesRoom.execute(db, false, _cancellationSignal, _callable, continuation);
        }

        return outcome;
    }
}
