/*
 * Concrete Room database for three tables. createOpenHelper wires a RoomOpenHelper delegate that
 * creates the tables plus room_master_table, checks their live shape on open, and hands the opened
 * database to the invalidation tracker before user callbacks run. clearAllTables empties all three
 * tables in one transaction off the main thread. createInvalidationTracker registers the same
 * three table names so that observers of any of them are notified. Each of the three DAO getters
 * lazily builds one implementation, cached in a volatile field under double-checked locking on
 * this, so all callers share one instance per DAO type.
 */
package com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.DataBase;

import app.imagedb.EditImagesDao;
import app.imagedb.EditImagesDaoImpl;
import app.imagedb.ImageQueueDao;
import app.imagedb.ImageQueueDaoImpl;
import app.imagedb.ImagesDao;
import app.imagedb.ImagesDaoImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Image2PdfDataBase_Impl extends Image2PdfDataBase {
    /**
     * Cached DAO instances stay null until first requested, and volatile lets a reader outside the
     * lock see a fully built instance. editImagesDao backs imagesDao(), while editImagesDao2 backs
     * editImagesDao().
     */
    public volatile EditImagesDao editImagesDao;
    public volatile ImageQueueDao editImagesDao2;
    public volatile ImagesDao queueDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration appCallbackRegistry) {
        // Delegate(1) fixes schema version 1. Of the two trailing strings, the first must equal
        // the hash that createAllTables writes into room_master_table, or Room refuses to open the
        // file at this version.
        RoomOpenHelper callback = new RoomOpenHelper(appCallbackRegistry, new RoomOpenHelper.Delegate(1) {
            @Override
            public void dropAllTables(SupportSQLiteDatabase appCallbackRegistry2) {
                // Drop order does not matter, because none of these tables declares a foreign key.
                appCallbackRegistry2.execSQL("DROP TABLE IF EXISTS `ImagetoPdf_Table`");
                appCallbackRegistry2.execSQL("DROP TABLE IF EXISTS `Queue_Table`");
                appCallbackRegistry2.execSQL("DROP TABLE IF EXISTS `EditImageModel_Table`");
                List list = Image2PdfDataBase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        // null check on each registered callback
                        Image2PdfDataBase_Impl.this.mCallbacks.get(i).getClass();
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase appCallbackRegistry2) {
                List list = Image2PdfDataBase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        // null check on each registered callback
                        Image2PdfDataBase_Impl.this.mCallbacks.get(i).getClass();
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase appCallbackRegistry2) {
                // mDatabase is stored and the tracker initialised before the callbacks' onOpen
                // runs, so a callback that queries or observes tables finds them already wired up.
                Image2PdfDataBase_Impl.this.mDatabase = appCallbackRegistry2;
                Image2PdfDataBase_Impl.this.internalInitInvalidationTracker(appCallbackRegistry2);
                List list = Image2PdfDataBase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        Image2PdfDataBase_Impl.this.mCallbacks.get(i).onOpen(appCallbackRegistry2);
                    }
                }
            }

            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // AUTOINCREMENT stops SQLite from reusing ids of deleted rows. Inserting null into
                // passwordValue or imagesList fails the NOT NULL constraint.
                db.execSQL("CREATE TABLE IF NOT EXISTS `ImagetoPdf_Table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `date` TEXT, `NoImages` TEXT, `fileSize` TEXT, `isPdf` INTEGER, `isPasswordProtected` INTEGER, `passwordValue` TEXT NOT NULL, `imagesList` TEXT NOT NULL)");
                // A second row with an existing non-null name violates this UNIQUE index, while
                // SQLite still lets several NULL names coexist.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ImagetoPdf_Table_name` ON `ImagetoPdf_Table` (`name`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `Queue_Table` (`imagesPath` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                // Same columns as ImagetoPdf_Table, but with id last and no index on name, so
                // duplicate names are allowed here.
                db.execSQL("CREATE TABLE IF NOT EXISTS `EditImageModel_Table` (`name` TEXT, `date` TEXT, `NoImages` TEXT, `fileSize` TEXT, `isPdf` INTEGER, `isPasswordProtected` INTEGER, `passwordValue` TEXT NOT NULL, `imagesList` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Fixed row id 42 holds the identity hash that Room reads back on later opens.
                // INSERT OR REPLACE keeps it a single row.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '53d34c7096a76f31aeb854334fff279e')");
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Removes any FTS sync triggers before a migration runs. None of the tables
                // created here is an FTS table.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Each expected table is built from Column(name, type, notNull,
                // primaryKeyPosition, default, createdFrom) and compared with TableInfo.read of
                // the live file. Columns are compared as maps keyed by name, so declaration order
                // does not matter (id is first here and last in EditImageModel_Table). A different
                // type, NOT NULL flag or primary key position, or an extra or missing column, does
                // make the check fail.
                HashMap hashMap = new HashMap(9);
                hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                hashMap.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, 1));
                hashMap.put("NoImages", new TableInfo.Column("NoImages", "TEXT", false, 0, null, 1));
                hashMap.put("fileSize", new TableInfo.Column("fileSize", "TEXT", false, 0, null, 1));
                hashMap.put("isPdf", new TableInfo.Column("isPdf", "INTEGER", false, 0, null, 1));
                hashMap.put("isPasswordProtected", new TableInfo.Column("isPasswordProtected", "INTEGER", false, 0, null, 1));
                hashMap.put("passwordValue", new TableInfo.Column("passwordValue", "TEXT", true, 0, null, 1));
                hashMap.put("imagesList", new TableInfo.Column("imagesList", "TEXT", true, 0, null, 1));
                // The first set holds foreign keys (none here) and the second holds the one unique
                // ascending index on name. Changing that index in createAllTables without changing
                // it here would fail this check.
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(1);
                hashSet2.add(new TableInfo.Index("index_ImagetoPdf_Table_name", true, Arrays.asList(new String[]{"name"}), Arrays.asList(new String[]{"ASC"})));
                TableInfo imagesExpected = new TableInfo("ImagetoPdf_Table", hashMap, hashSet, hashSet2);
                TableInfo imagesFound = TableInfo.read(db, "ImagetoPdf_Table");
                if (!imagesExpected.equals(imagesFound)) {
                    // The first mismatch returns at once, so later tables go unchecked. The
                    // message embeds both descriptions so the differing column can be spotted.
                    return new RoomOpenHelper.ValidationResult(false, "ImagetoPdf_Table(com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImagesModel).\n Expected:\n" + imagesExpected + "\n Found:\n" + imagesFound);
                }
                HashMap hashMap2 = new HashMap(2);
                hashMap2.put("imagesPath", new TableInfo.Column("imagesPath", "TEXT", true, 0, null, 1));
                hashMap2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                HashSet hashSet3 = new HashSet(0);
                HashSet hashSet4 = new HashSet(0);
                TableInfo queueExpected = new TableInfo("Queue_Table", hashMap2, hashSet3, hashSet4);
                TableInfo queueFound = TableInfo.read(db, "Queue_Table");
                if (!queueExpected.equals(queueFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "Queue_Table(com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImageQueue).\n Expected:\n" + queueExpected + "\n Found:\n" + queueFound);
                }
                HashMap hashMap3 = new HashMap(9);
                hashMap3.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                hashMap3.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, 1));
                hashMap3.put("NoImages", new TableInfo.Column("NoImages", "TEXT", false, 0, null, 1));
                hashMap3.put("fileSize", new TableInfo.Column("fileSize", "TEXT", false, 0, null, 1));
                hashMap3.put("isPdf", new TableInfo.Column("isPdf", "INTEGER", false, 0, null, 1));
                hashMap3.put("isPasswordProtected", new TableInfo.Column("isPasswordProtected", "INTEGER", false, 0, null, 1));
                hashMap3.put("passwordValue", new TableInfo.Column("passwordValue", "TEXT", true, 0, null, 1));
                hashMap3.put("imagesList", new TableInfo.Column("imagesList", "TEXT", true, 0, null, 1));
                hashMap3.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                HashSet hashSet5 = new HashSet(0);
                HashSet hashSet6 = new HashSet(0);
                TableInfo editExpected = new TableInfo("EditImageModel_Table", hashMap3, hashSet5, hashSet6);
                TableInfo editFound = TableInfo.read(db, "EditImageModel_Table");
                if (!editExpected.equals(editFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "EditImageModel_Table(com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.EditImagesModel).\n Expected:\n" + editExpected + "\n Found:\n" + editFound);
                }
                return new RoomOpenHelper.ValidationResult(true, (String) null);
            }
        }, "53d34c7096a76f31aeb854334fff279e", "cb7965ba5d6e4b5c91840ec23323ba74");
        // The helper opens under the configured name with the RoomOpenHelper above as its
        // callback, so creation, migration and validation all run through that delegate when the
        // file is first opened.
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(appCallbackRegistry.context);
        builder.name(appCallbackRegistry.name);
        builder.callback(callback);
        return appCallbackRegistry.sqliteOpenHelperFactory.create(builder.build());
    }

    @Override
    public void clearAllTables() {
        // This throws on the main thread unless main-thread queries were allowed on the builder.
        // The three DELETEs then share one transaction, so an exception leaves all three tables as
        // they were.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            db.execSQL("DELETE FROM `ImagetoPdf_Table`");
            db.execSQL("DELETE FROM `Queue_Table`");
            db.execSQL("DELETE FROM `EditImageModel_Table`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction in finally commits only if setTransactionSuccessful was reached;
            // otherwise it rolls back.
            super.endTransaction();
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // Each DAO maps to an empty list, so none of them requires a type converter instance to be
        // supplied.
        hashMap.put(ImagesDao.class, Collections.emptyList());
        hashMap.put(ImageQueueDao.class, Collections.emptyList());
        hashMap.put(EditImagesDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        // No shadow tables or views are mapped. Observers are keyed by these three table names, so
        // writes to any of them trigger notifications.
        return new InvalidationTracker(this, hashMap, hashMap2, "ImagetoPdf_Table", "Queue_Table", "EditImageModel_Table");
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        // No auto-migrations exist, and getRequiredAutoMigrationSpecs matches this by returning an
        // empty set.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public ImagesDao queueDao() {
        ImagesDao imagesDao;
        // Once the field is set, this fast path skips locking. The recheck inside synchronized
        // stops two threads that both saw null from creating two ImagesDaoImpl instances.
        if (this.queueDao != null) {
            return this.queueDao;
        }
        synchronized (this) {
            if (this.queueDao == null) {
                this.queueDao = new ImagesDaoImpl(this);
            }
            imagesDao = this.queueDao;
        }
        return imagesDao;
    }

    @Override
    public EditImagesDao imagesDao() {
        // Same double-checked pattern as queueDao(). All three getters lock on this, so the first
        // creation of different DAOs is serialised as well.
        EditImagesDao editImagesDao;
        if (this.editImagesDao != null) {
            return this.editImagesDao;
        }
        synchronized (this) {
            if (this.editImagesDao == null) {
                this.editImagesDao = new EditImagesDaoImpl(this);
            }
            editImagesDao = this.editImagesDao;
        }
        return editImagesDao;
    }

    @Override
    public ImageQueueDao editImagesDao() {
        // Backed by editImagesDao2; the first call builds an ImageQueueDaoImpl on this database.
        ImageQueueDao imageQueueDao;
        if (this.editImagesDao2 != null) {
            return this.editImagesDao2;
        }
        synchronized (this) {
            if (this.editImagesDao2 == null) {
                this.editImagesDao2 = new ImageQueueDaoImpl(this);
            }
            imageQueueDao = this.editImagesDao2;
        }
        return imageQueueDao;
    }
}
