/*
 * Builds the Room open helper for the premium database by hand and supplies the table,
 * invalidation tracking and DAO that Room needs. createOpenHelper gives Room a delegate that
 * creates, drops, validates and opens Premium_Table at schema version 1. It also passes the
 * identity hash, which Room compares with the one stored in the file. Opening the database records
 * it and starts the invalidation tracker on Premium_Table, which lets the DAO's LiveData query
 * again after writes. The DAO is created lazily, at most once per database instance.
 */
package com.talmelia.phototopdf.pdfcreator.imagetopdf.subscription.localdb;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Room's implementation of BillingDbInstance, written by hand: one table, Premium_Table, at
 * schema version 1.
 */
public final class BillingDbInstance_Impl extends BillingDbInstance {
    public volatile PremiumDao premiumDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The identity hash is also written into room_master_table, so the two must change
        // together whenever the schema changes.
        RoomOpenHelper callback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Used for a destructive migration. The table is dropped first, and the registered
                // callbacks hear of it only afterwards.
                db.execSQL("DROP TABLE IF EXISTS `Premium_Table`");
                List<Callback> list = BillingDbInstance_Impl.this.mCallbacks;
                if (list != null) {
                    for (Callback registered : list) {
                        registered.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // id is the integer primary key. entitled is a NOT NULL integer holding the flag
                // as 0 or 1, and PremiumDao_Impl reads any non-zero value as true.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Premium_Table` (`id` INTEGER PRIMARY KEY NOT NULL, `entitled` INTEGER NOT NULL)");
                // IF NOT EXISTS and INSERT OR REPLACE let these two statements run on a file that
                // already has the master table and its row without failing.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f029421811e448c3a0291c1544ce4575')");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                List<Callback> list = BillingDbInstance_Impl.this.mCallbacks;
                if (list != null) {
                    for (Callback registered : list) {
                        registered.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The open database is stored first, so the invalidation tracker set up next and
                // any callbacks work on this connection.
                BillingDbInstance_Impl.this.mDatabase = db;
                BillingDbInstance_Impl.this.internalInitInvalidationTracker(db);
                List<Callback> list = BillingDbInstance_Impl.this.mCallbacks;
                if (list != null) {
                    for (Callback registered : list) {
                        registered.onOpen(db);
                    }
                }
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                HashMap<String, TableInfo.Column> columns = new HashMap<>(2);
                // The arguments are name, type, notNull, primary-key position (1 for id, 0 for a
                // column outside the key), default value and created-from. They must match the
                // CREATE statement exactly or validation fails.
                columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                columns.put("entitled", new TableInfo.Column("entitled", "INTEGER", true, 0, null, 1));
                TableInfo expected = new TableInfo("Premium_Table", columns, new HashSet<>(0), new HashSet<>(0));
                TableInfo found = TableInfo.read(db, "Premium_Table");
                // A failed validation makes Room refuse to open the database, and this message
                // shows the expected and found table side by side.
                if (!expected.equals(found)) {
                    return new RoomOpenHelper.ValidationResult(false, "Premium_Table(com.talmelia.phototopdf.pdfcreator.imagetopdf.subscription.localdb.PremiumData).\n Expected:\n" + expected + "\n Found:\n" + found);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "f029421811e448c3a0291c1544ce4575");
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
        builder.name(configuration.name);
        builder.callback(callback);
        return configuration.sqliteOpenHelperFactory.create(builder.build());
    }

    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        // The delete runs in a transaction. Without setTransactionSuccessful it is rolled back,
        // and endTransaction in finally closes the transaction even if the delete throws.
        try {
            super.beginTransaction();
            db.execSQL("DELETE FROM `Premium_Table`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Premium_Table is the one table whose changes make observed LiveData queries run again.
        return new InvalidationTracker(this, "Premium_Table");
    }

    @Override
    public PremiumDao premiumDao() {
        // The volatile field lets later calls return without locking. The second check inside the
        // lock keeps two racing threads from each making a DAO.
        if (this.premiumDao != null) {
            return this.premiumDao;
        }
        synchronized (this) {
            if (this.premiumDao == null) {
                this.premiumDao = new PremiumDao_Impl(this);
            }
            return this.premiumDao;
        }
    }
}
