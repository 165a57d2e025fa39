/*
 * Provides Room with this cache database's open helper, invalidation tracker and table clearing.
 * createOpenHelper wraps a schema-version-1 delegate in a RoomOpenHelper keyed by IDENTITY_HASH,
 * then asks the configured SQLite factory to build the helper from it. The delegate creates, drops
 * and validates the tables, and it runs the builder's callbacks on create and open. TABLES is
 * shared by dropping, validation, the invalidation tracker and clearAllTables, so a new table has
 * to be added there as well as to CREATE_TABLES.
 */
package com.quaronia.accurate.weather.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;

/**
 * The implementation of WeatherDb that Room.databaseBuilder loads by name (what room-compiler
 * would generate): four cache tables, each holding a model as JSON under the request parameters
 * it was fetched with.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WeatherDb_Impl extends WeatherDb {
    // The four table names used by dropping, schema validation, the invalidation tracker and
    // clearAllTables; they must match the names in CREATE_TABLES.
    static final String[] TABLES = {"current_condition", "daily_forecast", "hourly_forecast", "location"};

    // Every key column is NOT NULL and part of a composite primary key, so each table holds at
    // most one JSON row per combination of request parameters; only the json column may be null.
    private static final String[] CREATE_TABLES = {
            "CREATE TABLE IF NOT EXISTS `current_condition` (`locationKey` TEXT NOT NULL, `language` TEXT NOT NULL, `details` INTEGER NOT NULL, `json` TEXT, PRIMARY KEY(`locationKey`, `language`, `details`))",
            "CREATE TABLE IF NOT EXISTS `daily_forecast` (`locationKey` TEXT NOT NULL, `details` INTEGER NOT NULL, `metric` INTEGER NOT NULL, `num` INTEGER NOT NULL, `language` TEXT NOT NULL, `json` TEXT, PRIMARY KEY(`locationKey`, `details`, `metric`, `num`, `language`))",
            "CREATE TABLE IF NOT EXISTS `hourly_forecast` (`locationKey` TEXT NOT NULL, `details` INTEGER NOT NULL, `metric` INTEGER NOT NULL, `num` INTEGER NOT NULL, `language` TEXT NOT NULL, `json` TEXT, PRIMARY KEY(`locationKey`, `details`, `metric`, `num`, `language`))",
            "CREATE TABLE IF NOT EXISTS `location` (`key` TEXT NOT NULL, `language` TEXT NOT NULL, `json` TEXT, PRIMARY KEY(`key`, `language`))"};

    // Stored in room_master_table when the tables are created and passed to RoomOpenHelper, which
    // compares it with the stored value each time the database is opened, so a schema change needs
    // a new string here.
    private static final String IDENTITY_HASH = "weatherdb-v1-json-cache";

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 1 is the schema version that RoomOpenHelper compares with the version of the file on
        // disk.
        RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(1) {
            @Override
            protected void createAllTables(SupportSQLiteDatabase db) {
                for (String sql : CREATE_TABLES) {
                    db.execSQL(sql);
                }
                // RoomOpenHelper reads the identity back from this fixed row, and INSERT OR
                // REPLACE keeps a single row even if this runs again.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
            }

            @Override
            protected void dropAllTables(SupportSQLiteDatabase db) {
                // IF EXISTS lets a drop go through even when some tables were never created.
                for (String table : TABLES) {
                    db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
                // mCallbacks is null when no callback was added through the builder.
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback callback : mCallbacks) {
                        callback.onCreate(db);
                    }
                }
            }

            @Override
            protected void onOpen(SupportSQLiteDatabase db) {
                // mDatabase is set before the tracker and callbacks run, because both can reach
                // the database through this class.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback callback : mCallbacks) {
                        callback.onOpen(db);
                    }
                }
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                for (String table : TABLES) {
                    // TableInfo.read returns no columns for a table that does not exist; the first
                    // such table fails validation and its name goes into the message.
                    if (TableInfo.read(db, table).columns.isEmpty()) {
                        return new RoomOpenHelper.ValidationResult(false, table + " is missing");
                    }
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        };
        // The same string serves as both the identity hash and the legacy hash.
        SupportSQLiteOpenHelper.Callback callback = new RoomOpenHelper(configuration, delegate, IDENTITY_HASH, IDENTITY_HASH);
        SupportSQLiteOpenHelper.Configuration helperConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(callback)
                .build();
        // The factory and the file name come from the builder's configuration, so an in-memory or
        // custom SQLite setup is handled there.
        return configuration.sqliteOpenHelperFactory.create(helperConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The empty maps declare no shadow tables and no views; only the four cache tables are
        // observed.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), TABLES);
    }

    @Override
    public void clearAllTables() {
        // This throws on the main thread unless the builder allowed main-thread queries.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // All deletes share one transaction, so if one fails setTransactionSuccessful is
            // skipped and endTransaction rolls back every delete.
            super.beginTransaction();
            for (String table : TABLES) {
                db.execSQL("DELETE FROM `" + table + "`");
            }
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }
}
