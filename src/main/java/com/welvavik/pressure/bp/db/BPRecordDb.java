/*
 * Declares the Room database behind the app's eight entity tables, exposing two DAOs and the
 * migrations that carry an existing schema from version 1 up to version 5. Room runs each
 * Migration when a database file opened at an older version needs upgrading, once the migrations
 * are added to the database builder. They form a chain, so a version 1 file passes through all
 * four in order. The column definitions must match what Room derives from the entity classes, or
 * its schema check fails when the database opens. Room supplies the implementation of the abstract
 * DAO getters.
 */
package com.welvavik.pressure.bp.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.beans.ChallengeModel;
import com.welvavik.pressure.bp.beans.ChatMessage;
import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.beans.StepInfo;

// 增加version版本 重要！！！！
@Database(entities = {BpRecordModel.class,
        HrRecordModel.class,
        BsRecordModel.class,
        BmiRecordModel.class,
        AlarmModel.class,
        ChallengeModel.class,
        StepInfo.class,
        ChatMessage.class}, version = 5)
@TypeConverters(RoomConverters.class)
public abstract class BPRecordDb extends RoomDatabase {
    private static final String DATABASE_NAME = "BPRecordDB";

    public abstract HealthRecordDao getRecordDao();
    public abstract ChatMessageDao getChatMessageDao();

    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // recordTime is the primary key, so two alarms with the same recordTime cannot both be
            // stored; repeatDays is the only nullable column.
            database.execSQL("CREATE TABLE IF NOT EXISTS ALARM_TABLE " +
                    "(`recordTime` INTEGER NOT NULL, " +
                    "`alarmTime` INTEGER NOT NULL, " +
                    "`startMinute` INTEGER NOT NULL, " +
                    "`repeatDays` TEXT, " +
                    "`isOpen` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`recordTime`))");
        }
    };

    public static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // SQLite requires a DEFAULT when adding a NOT NULL column, so every alarm row that
            // already exists gets alarmType 0.
            database.execSQL("ALTER TABLE ALARM_TABLE ADD COLUMN alarmType INTEGER NOT NULL DEFAULT 0");
            // IF NOT EXISTS lets this statement run without error when the table already exists;
            // like the BMI table below, it keys on recordTime, so it holds at most one row per
            // timestamp.
            database.execSQL("CREATE TABLE IF NOT EXISTS BS_Record (`recordTime` INTEGER NOT NULL, `dataChangesTime` INTEGER NOT NULL, `idByInsertTime` INTEGER NOT NULL, `state` INTEGER NOT NULL, `bloodSugar` REAL NOT NULL, `isDeleted` INTEGER NOT NULL, `otherText` TEXT, `userTag` TEXT, PRIMARY KEY(`recordTime`))");
            database.execSQL("CREATE TABLE IF NOT EXISTS BMI_Record (`recordTime` INTEGER NOT NULL, `dataChangesTime` INTEGER NOT NULL, `idByInsertTime` INTEGER NOT NULL, `weight` REAL NOT NULL, `height` REAL NOT NULL, `isDeleted` INTEGER NOT NULL, `otherText` TEXT, `userTag` TEXT, PRIMARY KEY(`recordTime`))");
            // challengeId is the key, so inserting a row with an existing challengeId conflicts
            // instead of adding a second row.
            database.execSQL("CREATE TABLE IF NOT EXISTS daily_challenge " +
                    "(`challengeId` INTEGER NOT NULL, `challengeType` INTEGER NOT NULL, " +
                    "`isInstance` INTEGER NOT NULL, `isGoing` INTEGER NOT NULL, " +
                    "`challengeName` TEXT, `challengeDesc` TEXT, `startTime` INTEGER NOT NULL, " +
                    "`endTime` INTEGER NOT NULL, `dates` TEXT, PRIMARY KEY(`challengeId`))");
        }
    };

    public static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Only date may be null here; seconds and steps must always hold a value.
            database.execSQL("CREATE TABLE IF NOT EXISTS StepInfo " +
                    "(`stepId` INTEGER NOT NULL, `date` TEXT, `seconds` INTEGER NOT NULL, `steps` INTEGER NOT NULL, PRIMARY KEY(`stepId`))");
        }
    };

    public static final Migration MIGRATION_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // msgId is AUTOINCREMENT, so SQLite assigns ids that keep increasing and are not
            // reused after rows are deleted; chatId and aiDoctor may be null.
            database.execSQL("CREATE TABLE IF NOT EXISTS tb_chat " +
                    "(`chatId` TEXT, `msgId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`message` TEXT, `type` INTEGER NOT NULL, `time` INTEGER NOT NULL, " +
                    "`aiDoctor` TEXT, `isSayHi` INTEGER NOT NULL)");
        }
    };
}
