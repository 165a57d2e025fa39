/*
 * Builds the SQLite open helper for BPRecordDb at schema version 5 and lazily hands out its two
 * DAOs. An anonymous RoomOpenHelper.Delegate creates the eight tables plus room_master_table on a
 * new file and drops them when asked. On open it records the database, starts the invalidation
 * tracker and then runs the builder's callbacks; it also checks each table's column names. TABLES,
 * CREATE_TABLES and COLUMNS describe the same eight tables, and the tracker and clearAllTables
 * also walk TABLES.
 */
package com.welvavik.pressure.bp.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * The implementation of BPRecordDb that Room.databaseBuilder loads by name (what room-compiler
 * would generate): the version 5 schema, the invalidation tracker and the DAOs. The tables are
 * the ones of the DAO SQL and the migrations.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BPRecordDb_Impl extends BPRecordDb {
    // onValidateSchema pairs TABLES[i] with COLUMNS[i] by index, so these two arrays must keep the
    // same order and length. Every table named here must also be created by CREATE_TABLES, or its
    // column set reads as empty and validation fails.
    private static final String[] TABLES = {"BP_Record", "HR_Record", "BS_Record", "BMI_Record",
            "ALARM_TABLE", "daily_challenge", "StepInfo", "tb_chat"};

    // IF NOT EXISTS leaves an existing table and its rows untouched if these run again. Only
    // tb_chat lets SQLite assign its key, through AUTOINCREMENT on msgId. The other tables need
    // the caller to supply their primary key, such as recordTime.
    private static final String[] CREATE_TABLES = {
            "CREATE TABLE IF NOT EXISTS `BP_Record` (`recordTime` INTEGER NOT NULL, `dataChangesTime` INTEGER NOT NULL, `idByInsertTime` INTEGER NOT NULL, `diastolic` INTEGER NOT NULL, `systolic` INTEGER NOT NULL, `pulse` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `otherText` TEXT, `userTag` TEXT, PRIMARY KEY(`recordTime`))",
            "CREATE TABLE IF NOT EXISTS `HR_Record` (`recordTime` INTEGER NOT NULL, `dataChangesTime` INTEGER NOT NULL, `idByInsertTime` INTEGER NOT NULL, `bpm` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `otherText` TEXT, `userTag` TEXT, PRIMARY KEY(`recordTime`))",
            "CREATE TABLE IF NOT EXISTS `BS_Record` (`recordTime` INTEGER NOT NULL, `dataChangesTime` INTEGER NOT NULL, `idByInsertTime` INTEGER NOT NULL, `state` INTEGER NOT NULL, `bloodSugar` REAL NOT NULL, `isDeleted` INTEGER NOT NULL, `otherText` TEXT, `userTag` TEXT, PRIMARY KEY(`recordTime`))",
            "CREATE TABLE IF NOT EXISTS `BMI_Record` (`recordTime` INTEGER NOT NULL, `dataChangesTime` INTEGER NOT NULL, `idByInsertTime` INTEGER NOT NULL, `weight` REAL NOT NULL, `height` REAL NOT NULL, `isDeleted` INTEGER NOT NULL, `otherText` TEXT, `userTag` TEXT, PRIMARY KEY(`recordTime`))",
            "CREATE TABLE IF NOT EXISTS `ALARM_TABLE` (`recordTime` INTEGER NOT NULL, `alarmTime` INTEGER NOT NULL, `startMinute` INTEGER NOT NULL, `repeatDays` TEXT, `isOpen` INTEGER NOT NULL, `alarmType` INTEGER NOT NULL, PRIMARY KEY(`recordTime`))",
            "CREATE TABLE IF NOT EXISTS `daily_challenge` (`challengeId` INTEGER NOT NULL, `challengeType` INTEGER NOT NULL, `isInstance` INTEGER NOT NULL, `isGoing` INTEGER NOT NULL, `challengeName` TEXT, `challengeDesc` TEXT, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `dates` TEXT, PRIMARY KEY(`challengeId`))",
            "CREATE TABLE IF NOT EXISTS `StepInfo` (`stepId` INTEGER NOT NULL, `date` TEXT, `seconds` INTEGER NOT NULL, `steps` INTEGER NOT NULL, PRIMARY KEY(`stepId`))",
            "CREATE TABLE IF NOT EXISTS `tb_chat` (`chatId` TEXT, `msgId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `message` TEXT, `type` INTEGER NOT NULL, `time` INTEGER NOT NULL, `aiDoctor` TEXT, `isSayHi` INTEGER NOT NULL)"};

    /**
     * Column names of each table, in TABLES order; the schema check compares them with the file.
     */
    private static final String[][] COLUMNS = {
            {"recordTime", "dataChangesTime", "idByInsertTime", "diastolic", "systolic", "pulse", "isDeleted", "otherText", "userTag"},
            {"recordTime", "dataChangesTime", "idByInsertTime", "bpm", "isDeleted", "otherText", "userTag"},
            {"recordTime", "dataChangesTime", "idByInsertTime", "state", "bloodSugar", "isDeleted", "otherText", "userTag"},
            {"recordTime", "dataChangesTime", "idByInsertTime", "weight", "height", "isDeleted", "otherText", "userTag"},
            {"recordTime", "alarmTime", "startMinute", "repeatDays", "isOpen", "alarmType"},
            {"challengeId", "challengeType", "isInstance", "isGoing", "challengeName", "challengeDesc", "startTime", "endTime", "dates"},
            {"stepId", "date", "seconds", "steps"},
            {"chatId", "msgId", "message", "type", "time", "aiDoctor", "isSayHi"}};

    // Stored in room_master_table on create and given to RoomOpenHelper as both the identity and
    // the legacy hash. A file whose stored hash matches neither is rejected on open.
    private static final String IDENTITY_HASH = "bprecorddb-v5-8-tables";

    // Both DAO fields are volatile, so the double-checked lazy init publishes a fully built DAO to
    // other threads.
    private volatile HealthRecordDao recordDao;
    private volatile ChatMessageDao chatMessageDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // RoomOpenHelper passes 5 on as the callback version. The SQLite helper compares it with
        // the file's version to choose between create and upgrade.
        RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(5) {
            @Override
            protected void createAllTables(SupportSQLiteDatabase db) {
                for (String sql : CREATE_TABLES) {
                    db.execSQL(sql);
                }
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on a fixed id keeps a single row even if create runs more than
                // once.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
            }

            @Override
            protected void dropAllTables(SupportSQLiteDatabase db) {
                // Drops only the tables in TABLES; room_master_table is left in place.
                for (String table : TABLES) {
                    db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
                // mCallbacks is checked for null, so a database built without callbacks skips the
                // loop.
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback callback : mCallbacks) {
                        callback.onCreate(db);
                    }
                }
            }

            @Override
            protected void onOpen(SupportSQLiteDatabase db) {
                // mDatabase is set before the tracker is initialised on this connection. The
                // builder's onOpen callbacks then see a fully prepared database.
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
                for (int i = 0; i < TABLES.length; i++) {
                    TableInfo found = TableInfo.read(db, TABLES[i]);
                    // Only the set of column names is compared; types, nullability, keys and
                    // column order are not. For example, a BP_Record without userTag yields 8
                    // names against the 9 in COLUMNS[0], so validation fails and reports both
                    // lists.
                    if (!found.columns.keySet().equals(new HashSet<>(Arrays.asList(COLUMNS[i])))) {
                        return new RoomOpenHelper.ValidationResult(false, TABLES[i]
                                + "\n Expected: " + Arrays.toString(COLUMNS[i]) + "\n Found: " + found.columns.keySet());
                    }
                }
                // Reached only when all eight tables match by column names.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        };
        // RoomOpenHelper becomes the SQLite callback and drives the delegate above on create,
        // upgrade and open, using the migrations in configuration.
        SupportSQLiteOpenHelper.Callback callback = new RoomOpenHelper(configuration, delegate, IDENTITY_HASH, IDENTITY_HASH);
        SupportSQLiteOpenHelper.Configuration helperConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(callback)
                .build();
        // The factory chosen on the builder builds the helper. The file itself is opened when a
        // database is first requested.
        return configuration.sqliteOpenHelperFactory.create(helperConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The shadow-table and view maps are empty, so each table is tracked under its own name.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), TABLES);
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, unless the builder allowed main-thread queries.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // All deletes share one transaction. If one throws, endTransaction rolls back the
            // others.
            super.beginTransaction();
            for (String table : TABLES) {
                db.execSQL("DELETE FROM `" + table + "`");
            }
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint and VACUUM run only after the transaction ends, because VACUUM cannot
            // run inside one. If clearAllTables was called within an outer transaction,
            // inTransaction stays true and VACUUM is skipped.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Both DAOs map to an empty list, so no type converter has to be supplied on the builder.
        Map<Class<?>, List<Class<?>>> converters = new HashMap<>();
        converters.put(HealthRecordDao.class, HealthRecordDaoImpl.emptyClassList());
        converters.put(ChatMessageDao.class, HealthRecordDaoImpl.emptyClassList());
        return converters;
    }

    @Override
    public HealthRecordDao getRecordDao() {
        // The unlocked read skips the lock once the DAO exists. The second read under the lock
        // stops two threads from both creating it.
        if (recordDao == null) {
            synchronized (this) {
                if (recordDao == null) {
                    recordDao = new HealthRecordDaoImpl(this);
                }
            }
        }
        return recordDao;
    }

    @Override
    public ChatMessageDao getChatMessageDao() {
        // Same lazy pattern as getRecordDao, locking on the same object.
        if (chatMessageDao == null) {
            synchronized (this) {
                if (chatMessageDao == null) {
                    chatMessageDao = new ChatMessageDaoImpl(this);
                }
            }
        }
        return chatMessageDao;
    }
}
