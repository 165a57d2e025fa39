/*
 * Stores and reads health records, alarms, challenges and step counts in seven SQLite tables
 * (BP_Record, HR_Record, BS_Record, BMI_Record, ALARM_TABLE, daily_challenge, StepInfo) through
 * one RoomDatabase. The constructor builds one insert, update or delete object per table and
 * statement; the write methods reuse them, rebinding each record instead of parsing SQL again.
 * Each write method runs on the caller's thread inside its own transaction, so a batch either
 * fully commits or fully rolls back. Reads build a pooled query per call. Most return RxJava
 * Flowables that RxRoom re-runs whenever one of the listed tables changes; the two load methods
 * block and return a list. Rows become models through by-name column lookups, 1/0 to boolean
 * mapping, SQL NULL to Java null, and RoomConverters for the challenge dates list.
 */
package com.welvavik.pressure.bp.db;

import android.database.Cursor;

import androidx.annotation.Nullable;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Flowable;

import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.beans.ChallengeModel;
import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.beans.StepInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Concrete HealthRecordDao in which every statement and query runs against the single RoomDatabase
 * handed to the constructor. Write paths reuse adapter or shared-statement objects built once.
 * Read paths acquire a fresh pooled query each time they are called. Behaviour per table differs
 * only in columns, key and filters, so a schema change to any table must be mirrored in its insert
 * SQL, its update SQL, its bind methods and every read loop that maps that table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HealthRecordDaoImpl extends HealthRecordDao {
    // Owning database for every adapter, shared statement and query below. It also provides the
    // beginTransaction/endTransaction pair that every write relies on, and the invalidation
    // tracking that RxRoom uses to re-run Flowable queries after a write.
    private final RoomDatabase __db;

    // Compiled-once INSERT OR REPLACE for BP_Record, shared by both insertBpRecords overloads.
    // Each record rebinds the same statement, which avoids parsing the SQL for every row in a
    // batch.
    private final EntityInsertionAdapter<BpRecordModel> __insertionAdapterOfBpRecordModel;

    // INSERT OR REPLACE writer for HR_Record, shared by the array and list forms of
    // insertHrRecords.
    private final EntityInsertionAdapter<HrRecordModel> __insertionAdapterOfHrRecordModel;

    // INSERT OR REPLACE writer for BS_Record, used by both insertBsRecords overloads; it carries
    // the state integer and the bloodSugar float alongside the common record columns.
    private final EntityInsertionAdapter<BsRecordModel> __insertionAdapterOfBsRecordModel;

    // INSERT OR REPLACE writer for BMI_Record, used by both insertBmiRecords overloads; weight and
    // height go in as REAL values.
    private final EntityInsertionAdapter<BmiRecordModel> __insertionAdapterOfBmiRecordModel;

    // INSERT OR REPLACE writer for ALARM_TABLE. Only the array form insertAlarms uses it, so there
    // is no list overload for alarms.
    private final EntityInsertionAdapter<AlarmModel> __insertionAdapterOfAlarmModel;

    // INSERT OR REPLACE writer for daily_challenge, shared by both insertChallenges overloads. Its
    // dates list is turned into a string by RoomConverters before binding.
    private final EntityInsertionAdapter<ChallengeModel> __insertionAdapterOfChallengeModel;

    // INSERT OR REPLACE writer for StepInfo, used only by insertSteps.
    private final EntityInsertionAdapter<StepInfo> __insertionAdapterOfStepInfo;

    // Deletes a BP_Record row matched by the model's recordTime alone. Every other field of the
    // passed model is ignored, so a stale copy with the right recordTime still removes the current
    // row.
    private final EntityDeletionOrUpdateAdapter<BpRecordModel> __deletionAdapterOfBpRecordModel;

    // Deletes an HR_Record row matched only by the model's recordTime; used by deleteHrRecords.
    private final EntityDeletionOrUpdateAdapter<HrRecordModel> __deletionAdapterOfHrRecordModel;

    // Deletes a BS_Record row matched only by the model's recordTime; used by deleteBsRecords.
    private final EntityDeletionOrUpdateAdapter<BsRecordModel> __deletionAdapterOfBsRecordModel;

    // Deletes a BMI_Record row matched only by the model's recordTime; used by deleteBmiRecords.
    private final EntityDeletionOrUpdateAdapter<BmiRecordModel> __deletionAdapterOfBmiRecordModel;

    // Deletes a StepInfo row matched by stepId rather than by any time column; used by
    // deleteSteps.
    private final EntityDeletionOrUpdateAdapter<StepInfo> __deletionAdapterOfStepInfo;

    // Rewrites all nine columns of the BP_Record row whose recordTime equals the model's. A model
    // whose recordTime is absent from the table changes nothing and is not inserted, so callers
    // who need upsert behaviour use the insertion adapter instead.
    private final EntityDeletionOrUpdateAdapter<BpRecordModel> __updateAdapterOfBpRecordModel;

    // Full-row rewrite for HR_Record, matched on recordTime; no row is created when the key is
    // missing.
    private final EntityDeletionOrUpdateAdapter<HrRecordModel> __updateAdapterOfHrRecordModel;

    // Full-row rewrite for BS_Record, matched on recordTime; no row is created when the key is
    // missing.
    private final EntityDeletionOrUpdateAdapter<BsRecordModel> __updateAdapterOfBsRecordModel;

    // Full-row rewrite for BMI_Record, matched on recordTime; no row is created when the key is
    // missing.
    private final EntityDeletionOrUpdateAdapter<BmiRecordModel> __updateAdapterOfBmiRecordModel;

    // Full-row rewrite for ALARM_TABLE, matched on recordTime; used by updateAlarms.
    private final EntityDeletionOrUpdateAdapter<AlarmModel> __updateAdapterOfAlarmModel;

    // Full-row rewrite for daily_challenge, matched on challengeId; the dates list goes through
    // the same converter as on insert.
    private final EntityDeletionOrUpdateAdapter<ChallengeModel> __updateAdapterOfChallengeModel;

    // Full-row rewrite for StepInfo, matched on stepId; used by updateSteps.
    private final EntityDeletionOrUpdateAdapter<StepInfo> __updateAdapterOfStepInfo;

    // Key-only DELETE for BP_Record behind deleteBpByTime. It has the same effect as the deletion
    // adapter but takes a bare long, so a caller needs no model instance to remove a row.
    private final SharedSQLiteStatement __preparedStmtOfDeleteBp;

    // Key-only DELETE for HR_Record behind deleteHrByTime.
    private final SharedSQLiteStatement __preparedStmtOfDeleteHr;

    // Key-only DELETE for BS_Record behind deleteBsByTime.
    private final SharedSQLiteStatement __preparedStmtOfDeleteBs;

    // Key-only DELETE for BMI_Record behind deleteBmiByTime.
    private final SharedSQLiteStatement __preparedStmtOfDeleteBmi;

    // DELETE on ALARM_TABLE comparing the recordTime column with the bound value;
    // deleteAlarmByTime supplies that value.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAlarmByTime;

    // DELETE on daily_challenge by challengeId, used by deleteChallengeById; it removes a row
    // whether its isInstance flag is 0 or 1.
    private final SharedSQLiteStatement __preparedStmtOfDeleteChallengeById;

    // DELETE on daily_challenge restricted to rows with isInstance 1 and a given challengeType.
    // Rows of that type with isInstance 0 survive it.
    private final SharedSQLiteStatement __preparedStmtOfDeleteChallengeByTypeButInstance;

    // Only builds the statement holders; no SQL is compiled or run here. Each adapter and
    // SharedSQLiteStatement compiles its createQuery text on its first acquire and caches it. A
    // mistake in any SQL string below therefore surfaces on the first call of the method that uses
    // it, not at construction.
    public HealthRecordDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        // The column list in the SQL and the bind indexes must agree one to one: the n-th column
        // named receives bind index n. Reordering either side alone silently stores values in the
        // wrong columns.
        this.__insertionAdapterOfBpRecordModel = new EntityInsertionAdapter<BpRecordModel>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE means an insert that collides with an existing row's key or another
                // unique constraint deletes that row and inserts this one. Re-inserting a record
                // with an existing recordTime therefore overwrites it instead of throwing.
                return "INSERT OR REPLACE INTO `BP_Record` (`recordTime`,`dataChangesTime`,`idByInsertTime`,`diastolic`,`systolic`,`pulse`,`isDeleted`,`otherText`,`userTag`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            // Called once per entity by the adapter before each execute. It binds nine values in
            // the column order above; for example, diastolic lands in slot 4 and systolic in slot
            // 5, matching the SQL rather than the order of any constructor.
            @Override
            public void bind(SupportSQLiteStatement stmt, BpRecordModel value) {
                stmt.bindLong(1, value.getRecordTime());
                stmt.bindLong(2, value.getDataChangesTime());
                stmt.bindLong(3, value.getIdByInsertTime());
                stmt.bindLong(4, value.getDiastolic());
                stmt.bindLong(5, value.getSystolic());
                stmt.bindLong(6, value.getPulse());
                final int _tmp;
                // SQLite has no boolean type, so the flag is stored as 1 or 0; every read path
                // below maps any non-zero value back to true.
                _tmp = value.isDeleted() ? 1 : 0;
                stmt.bindLong(7, _tmp);
                // A null string must go through bindNull, because bindString on Android's SQLite
                // statements rejects a null argument with an exception.
                if (value.getOtherText() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getOtherText());
                }
                // userTag follows the same NULL rule as otherText and occupies the last slot, 9.
                if (value.getUserTag() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getUserTag());
                }
            }
        };
        // HR_Record has seven columns. bpm is its only measurement, in slot 4, so isDeleted,
        // otherText and userTag shift to slots 5 to 7 compared with BP_Record.
        this.__insertionAdapterOfHrRecordModel = new EntityInsertionAdapter<HrRecordModel>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `HR_Record` (`recordTime`,`dataChangesTime`,`idByInsertTime`,`bpm`,`isDeleted`,`otherText`,`userTag`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, HrRecordModel value) {
                stmt.bindLong(1, value.getRecordTime());
                stmt.bindLong(2, value.getDataChangesTime());
                stmt.bindLong(3, value.getIdByInsertTime());
                // bpm is bound as a long integer; the read paths use getInt, so it must fit in an
                // int to round-trip.
                stmt.bindLong(4, value.getBpm());
                final int _tmp;
                _tmp = value.isDeleted() ? 1 : 0;
                stmt.bindLong(5, _tmp);
                if (value.getOtherText() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getOtherText());
                }
                if (value.getUserTag() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getUserTag());
                }
            }
        };
        // BS_Record adds an integer state and a REAL bloodSugar ahead of the shared flag and text
        // columns.
        this.__insertionAdapterOfBsRecordModel = new EntityInsertionAdapter<BsRecordModel>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `BS_Record` (`recordTime`,`dataChangesTime`,`idByInsertTime`,`state`,`bloodSugar`,`isDeleted`,`otherText`,`userTag`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, BsRecordModel value) {
                stmt.bindLong(1, value.getRecordTime());
                stmt.bindLong(2, value.getDataChangesTime());
                stmt.bindLong(3, value.getIdByInsertTime());
                // state is stored as a plain integer; observeBsRecordsByState filters on the exact
                // value written here.
                stmt.bindLong(4, value.getState());
                // The float is widened to double for binding. For example, 5.6f is stored as
                // 5.599999904632568; reading it back with getFloat narrows it to 5.6f again.
                stmt.bindDouble(5, value.getBloodSugar());
                final int _tmp;
                _tmp = value.isDeleted() ? 1 : 0;
                stmt.bindLong(6, _tmp);
                if (value.getOtherText() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getOtherText());
                }
                if (value.getUserTag() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getUserTag());
                }
            }
        };
        // BMI_Record stores two REAL measurements, weight in slot 4 and height in slot 5, then the
        // shared flag and text columns.
        this.__insertionAdapterOfBmiRecordModel = new EntityInsertionAdapter<BmiRecordModel>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `BMI_Record` (`recordTime`,`dataChangesTime`,`idByInsertTime`,`weight`,`height`,`isDeleted`,`otherText`,`userTag`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, BmiRecordModel value) {
                stmt.bindLong(1, value.getRecordTime());
                stmt.bindLong(2, value.getDataChangesTime());
                stmt.bindLong(3, value.getIdByInsertTime());
                // weight and height are floats widened to REAL. A value such as 70.5f is exactly
                // representable and is stored as 70.5; the height binding on the next line follows
                // the same path.
                stmt.bindDouble(4, value.getWeight());
                stmt.bindDouble(5, value.getHeight());
                final int _tmp;
                _tmp = value.isDeleted() ? 1 : 0;
                stmt.bindLong(6, _tmp);
                if (value.getOtherText() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getOtherText());
                }
                if (value.getUserTag() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getUserTag());
                }
            }
        };
        // ALARM_TABLE has no isDeleted, otherText or userTag columns; six values are bound, with
        // recordTime first.
        this.__insertionAdapterOfAlarmModel = new EntityInsertionAdapter<AlarmModel>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `ALARM_TABLE` (`recordTime`,`alarmTime`,`startMinute`,`repeatDays`,`isOpen`,`alarmType`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AlarmModel value) {
                stmt.bindLong(1, value.getRecordTime());
                // alarmTime and startMinute are both stored as 64-bit integers and read back with
                // getLong.
                stmt.bindLong(2, value.getAlarmTime());
                stmt.bindLong(3, value.getStartMinute());
                // repeatDays is the only nullable column in ALARM_TABLE; a null here is stored as
                // SQL NULL and read back as null.
                if (value.getRepeatDays() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getRepeatDays());
                }
                final int _tmp;
                // isOpen follows the same 1/0 encoding as the isDeleted flags elsewhere.
                _tmp = value.isOpen() ? 1 : 0;
                stmt.bindLong(5, _tmp);
                stmt.bindLong(6, value.getAlarmType());
            }
        };
        // daily_challenge rows are keyed by challengeId and hold two independent flags, isInstance
        // and isGoing, plus a converted dates list.
        this.__insertionAdapterOfChallengeModel = new EntityInsertionAdapter<ChallengeModel>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `daily_challenge` (`challengeId`,`challengeType`,`isInstance`,`isGoing`,`challengeName`,`challengeDesc`,`startTime`,`endTime`,`dates`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ChallengeModel value) {
                // challengeId goes in slot 1 and is the value the update and delete statements
                // match on.
                stmt.bindLong(1, value.getChallengeId());
                stmt.bindLong(2, value.getChallengeType());
                final int _tmp;
                // isInstance and isGoing are encoded separately as 1/0, in slots 3 and 4. The
                // queries below split rows into two groups by isInstance = 0 or 1.
                _tmp = value.isInstance() ? 1 : 0;
                stmt.bindLong(3, _tmp);
                final int _tmp_1;
                _tmp_1 = value.isGoing() ? 1 : 0;
                stmt.bindLong(4, _tmp_1);
                if (value.getChallengeName() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getChallengeName());
                }
                if (value.getChallengeDesc() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getChallengeDesc());
                }
                stmt.bindLong(7, value.getStartTime());
                stmt.bindLong(8, value.getEndTime());
                final String _tmp_2;
                // The dates list is serialised by RoomConverters.longListToString before binding;
                // the stored text is whatever that converter returns.
                _tmp_2 = RoomConverters.longListToString(value.getDates());
                // A null result from the converter is stored as SQL NULL instead of being passed
                // to bindString.
                if (_tmp_2 == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, _tmp_2);
                }
            }
        };
        // StepInfo rows carry stepId, a nullable date string, seconds and a steps count.
        this.__insertionAdapterOfStepInfo = new EntityInsertionAdapter<StepInfo>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `StepInfo` (`stepId`,`date`,`seconds`,`steps`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, StepInfo value) {
                stmt.bindLong(1, value.getStepId());
                // date may be null and is then stored as SQL NULL. Such a row can never be found
                // by observeStepByDate, because SQL equality with NULL is never true.
                if (value.getDate() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getDate());
                }
                stmt.bindLong(3, value.getSeconds());
                stmt.bindLong(4, value.getSteps());
            }
        };
        // Deletion adapters bind only the key column, so the DELETE has exactly one placeholder.
        this.__deletionAdapterOfBpRecordModel = new EntityDeletionOrUpdateAdapter<BpRecordModel>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `BP_Record` WHERE `recordTime` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, BpRecordModel value) {
                // Only recordTime is read from the model; every other field it carries has no
                // effect on which row goes.
                stmt.bindLong(1, value.getRecordTime());
            }
        };
        // HR_Record removal keyed on recordTime, bound from the model.
        this.__deletionAdapterOfHrRecordModel = new EntityDeletionOrUpdateAdapter<HrRecordModel>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `HR_Record` WHERE `recordTime` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, HrRecordModel value) {
                stmt.bindLong(1, value.getRecordTime());
            }
        };
        // BS_Record removal keyed on recordTime, bound from the model.
        this.__deletionAdapterOfBsRecordModel = new EntityDeletionOrUpdateAdapter<BsRecordModel>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `BS_Record` WHERE `recordTime` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, BsRecordModel value) {
                stmt.bindLong(1, value.getRecordTime());
            }
        };
        // BMI_Record removal keyed on recordTime, bound from the model.
        this.__deletionAdapterOfBmiRecordModel = new EntityDeletionOrUpdateAdapter<BmiRecordModel>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `BMI_Record` WHERE `recordTime` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, BmiRecordModel value) {
                stmt.bindLong(1, value.getRecordTime());
            }
        };
        // StepInfo is keyed on stepId, so deleting a model with stepId 7 removes row 7 whatever
        // its date.
        this.__deletionAdapterOfStepInfo = new EntityDeletionOrUpdateAdapter<StepInfo>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `StepInfo` WHERE `stepId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, StepInfo value) {
                stmt.bindLong(1, value.getStepId());
            }
        };
        // Update adapter for BP_Record: the nine SET slots are followed by a tenth slot for the
        // WHERE key.
        this.__updateAdapterOfBpRecordModel = new EntityDeletionOrUpdateAdapter<BpRecordModel>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE on an UPDATE means that if the new values would break a unique
                // constraint held by another row, SQLite deletes that row instead of failing. Slot
                // 1 and the WHERE slot carry the same recordTime, so the key itself is rewritten
                // with its own value.
                return "UPDATE OR REPLACE `BP_Record` SET `recordTime` = ?,`dataChangesTime` = ?,`idByInsertTime` = ?,`diastolic` = ?,`systolic` = ?,`pulse` = ?,`isDeleted` = ?,`otherText` = ?,`userTag` = ? WHERE `recordTime` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, BpRecordModel value) {
                stmt.bindLong(1, value.getRecordTime());
                stmt.bindLong(2, value.getDataChangesTime());
                stmt.bindLong(3, value.getIdByInsertTime());
                stmt.bindLong(4, value.getDiastolic());
                stmt.bindLong(5, value.getSystolic());
                stmt.bindLong(6, value.getPulse());
                final int _tmp;
                _tmp = value.isDeleted() ? 1 : 0;
                stmt.bindLong(7, _tmp);
                if (value.getOtherText() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getOtherText());
                }
                if (value.getUserTag() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getUserTag());
                }
                // Slot 10 feeds WHERE recordTime from the same getter as slot 1. This adapter
                // therefore cannot move a row to a different recordTime; a model with recordTime
                // 500 only ever touches row 500.
                stmt.bindLong(10, value.getRecordTime());
            }
        };
        // HR_Record update: seven SET slots plus the WHERE key in slot 8.
        this.__updateAdapterOfHrRecordModel = new EntityDeletionOrUpdateAdapter<HrRecordModel>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR REPLACE `HR_Record` SET `recordTime` = ?,`dataChangesTime` = ?,`idByInsertTime` = ?,`bpm` = ?,`isDeleted` = ?,`otherText` = ?,`userTag` = ? WHERE `recordTime` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, HrRecordModel value) {
                stmt.bindLong(1, value.getRecordTime());
                stmt.bindLong(2, value.getDataChangesTime());
                stmt.bindLong(3, value.getIdByInsertTime());
                stmt.bindLong(4, value.getBpm());
                final int _tmp;
                _tmp = value.isDeleted() ? 1 : 0;
                stmt.bindLong(5, _tmp);
                if (value.getOtherText() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getOtherText());
                }
                if (value.getUserTag() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getUserTag());
                }
                // Slot 8 is the WHERE key, taken from the same recordTime as slot 1.
                stmt.bindLong(8, value.getRecordTime());
            }
        };
        // BS_Record update: eight SET slots plus the WHERE key in slot 9.
        this.__updateAdapterOfBsRecordModel = new EntityDeletionOrUpdateAdapter<BsRecordModel>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR REPLACE `BS_Record` SET `recordTime` = ?,`dataChangesTime` = ?,`idByInsertTime` = ?,`state` = ?,`bloodSugar` = ?,`isDeleted` = ?,`otherText` = ?,`userTag` = ? WHERE `recordTime` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, BsRecordModel value) {
                stmt.bindLong(1, value.getRecordTime());
                stmt.bindLong(2, value.getDataChangesTime());
                stmt.bindLong(3, value.getIdByInsertTime());
                stmt.bindLong(4, value.getState());
                stmt.bindDouble(5, value.getBloodSugar());
                final int _tmp;
                _tmp = value.isDeleted() ? 1 : 0;
                stmt.bindLong(6, _tmp);
                if (value.getOtherText() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getOtherText());
                }
                if (value.getUserTag() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getUserTag());
                }
                // WHERE key for BS_Record; it always equals slot 1, so the key column never
                // changes here.
                stmt.bindLong(9, value.getRecordTime());
            }
        };
        // BMI_Record update: eight SET slots plus the WHERE key in slot 9.
        this.__updateAdapterOfBmiRecordModel = new EntityDeletionOrUpdateAdapter<BmiRecordModel>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR REPLACE `BMI_Record` SET `recordTime` = ?,`dataChangesTime` = ?,`idByInsertTime` = ?,`weight` = ?,`height` = ?,`isDeleted` = ?,`otherText` = ?,`userTag` = ? WHERE `recordTime` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, BmiRecordModel value) {
                stmt.bindLong(1, value.getRecordTime());
                stmt.bindLong(2, value.getDataChangesTime());
                stmt.bindLong(3, value.getIdByInsertTime());
                stmt.bindDouble(4, value.getWeight());
                stmt.bindDouble(5, value.getHeight());
                final int _tmp;
                _tmp = value.isDeleted() ? 1 : 0;
                stmt.bindLong(6, _tmp);
                if (value.getOtherText() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getOtherText());
                }
                if (value.getUserTag() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getUserTag());
                }
                // WHERE key for BMI_Record; it repeats the recordTime bound in slot 1.
                stmt.bindLong(9, value.getRecordTime());
            }
        };
        // ALARM_TABLE update: six SET slots plus the WHERE recordTime in slot 7.
        this.__updateAdapterOfAlarmModel = new EntityDeletionOrUpdateAdapter<AlarmModel>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR REPLACE `ALARM_TABLE` SET `recordTime` = ?,`alarmTime` = ?,`startMinute` = ?,`repeatDays` = ?,`isOpen` = ?,`alarmType` = ? WHERE `recordTime` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AlarmModel value) {
                stmt.bindLong(1, value.getRecordTime());
                stmt.bindLong(2, value.getAlarmTime());
                stmt.bindLong(3, value.getStartMinute());
                if (value.getRepeatDays() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getRepeatDays());
                }
                final int _tmp;
                _tmp = value.isOpen() ? 1 : 0;
                stmt.bindLong(5, _tmp);
                stmt.bindLong(6, value.getAlarmType());
                // Slot 7 matches the existing alarm row by the model's recordTime.
                stmt.bindLong(7, value.getRecordTime());
            }
        };
        // daily_challenge update: nine SET slots plus the WHERE challengeId in slot 10. The
        // isInstance flag can be flipped here, which moves a row between the template and instance
        // queries.
        this.__updateAdapterOfChallengeModel = new EntityDeletionOrUpdateAdapter<ChallengeModel>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR REPLACE `daily_challenge` SET `challengeId` = ?,`challengeType` = ?,`isInstance` = ?,`isGoing` = ?,`challengeName` = ?,`challengeDesc` = ?,`startTime` = ?,`endTime` = ?,`dates` = ? WHERE `challengeId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ChallengeModel value) {
                stmt.bindLong(1, value.getChallengeId());
                stmt.bindLong(2, value.getChallengeType());
                final int _tmp;
                _tmp = value.isInstance() ? 1 : 0;
                stmt.bindLong(3, _tmp);
                final int _tmp_1;
                _tmp_1 = value.isGoing() ? 1 : 0;
                stmt.bindLong(4, _tmp_1);
                if (value.getChallengeName() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getChallengeName());
                }
                if (value.getChallengeDesc() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getChallengeDesc());
                }
                stmt.bindLong(7, value.getStartTime());
                stmt.bindLong(8, value.getEndTime());
                final String _tmp_2;
                _tmp_2 = RoomConverters.longListToString(value.getDates());
                if (_tmp_2 == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, _tmp_2);
                }
                // WHERE challengeId comes from the same getter as slot 1, so a challenge's id is
                // never changed by this statement.
                stmt.bindLong(10, value.getChallengeId());
            }
        };
        // StepInfo update: four SET slots plus the WHERE stepId in slot 5.
        this.__updateAdapterOfStepInfo = new EntityDeletionOrUpdateAdapter<StepInfo>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR REPLACE `StepInfo` SET `stepId` = ?,`date` = ?,`seconds` = ?,`steps` = ? WHERE `stepId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, StepInfo value) {
                stmt.bindLong(1, value.getStepId());
                if (value.getDate() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getDate());
                }
                stmt.bindLong(3, value.getSeconds());
                stmt.bindLong(4, value.getSteps());
                // Slot 5 matches the existing row by stepId.
                stmt.bindLong(5, value.getStepId());
            }
        };
        // Shared DELETE for BP_Record taking a raw timestamp; acquire and release around each use
        // keep the compiled statement cached.
        this.__preparedStmtOfDeleteBp = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The parentheses around the placeholder do not change the comparison; the
                // statement removes the row whose recordTime equals the bound long.
                final String _query = "DELETE FROM BP_Record WHERE recordTime = (?)";
                return _query;
            }
        };
        // Shared DELETE for HR_Record by recordTime.
        this.__preparedStmtOfDeleteHr = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM HR_Record WHERE recordTime = (?)";
                return _query;
            }
        };
        // Shared DELETE for BS_Record by recordTime.
        this.__preparedStmtOfDeleteBs = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM BS_Record WHERE recordTime = (?)";
                return _query;
            }
        };
        // Shared DELETE for BMI_Record by recordTime.
        this.__preparedStmtOfDeleteBmi = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM BMI_Record WHERE recordTime = (?)";
                return _query;
            }
        };
        // Shared DELETE for ALARM_TABLE; the value bound by deleteAlarmByTime is compared with the
        // recordTime column.
        this.__preparedStmtOfDeleteAlarmByTime = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM ALARM_TABLE WHERE recordTime = (?)";
                return _query;
            }
        };
        // Shared DELETE for daily_challenge by challengeId, regardless of the row's isInstance
        // flag.
        this.__preparedStmtOfDeleteChallengeById = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM daily_challenge WHERE challengeId = (?)";
                return _query;
            }
        };
        // Shared DELETE for daily_challenge that touches only instance rows of one type.
        this.__preparedStmtOfDeleteChallengeByTypeButInstance = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // SQLite accepts == as equality. With rows (type 3, isInstance 1), (type 3,
                // isInstance 0) and (type 4, isInstance 1), binding 3 removes only the first row.
                final String _query = "DELETE FROM daily_challenge WHERE isInstance == 1 and challengeType = (?)";
                return _query;
            }
        };
    }

    // Returns the immutable empty list from Collections, so the result cannot be added to; no
    // classes are declared through it.
    public static List<Class<?>> emptyClassList() {
        return Collections.emptyList();
    }

    // All records in the array go in as one transaction. If any insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back the whole batch, so a
    // three-record call either writes all three or none.
    @Override
    public void insertBpRecords(final BpRecordModel... recordModels) {
        // Room check that throws if this blocking method is called inside a coroutine-based
        // suspending transaction, where blocking database calls are not allowed.
        __db.assertNotSuspendingTransaction();
        // beginTransaction sits before the try so that the finally block's endTransaction only
        // ever pairs with a transaction that actually started. If the caller already holds a
        // transaction, this one nests and the outermost transaction decides the outcome.
        __db.beginTransaction();
        try {
            // Each element is bound and executed with the same compiled statement. An empty array
            // executes nothing, yet still opens and commits an empty transaction.
            __insertionAdapterOfBpRecordModel.insert(recordModels);
            // Success is marked only after every insert returned; without this call endTransaction
            // would roll back even a fully successful batch.
            __db.setTransactionSuccessful();
        } finally {
            // endTransaction commits or rolls back, and must run even on failure; otherwise this
            // thread would keep an open transaction and hold the database lock.
            __db.endTransaction();
        }
    }

    // List overload with the same all-or-nothing transaction as the array form; rows are inserted
    // in the list's iteration order, so a later duplicate key replaces an earlier one.
    @Override
    public void insertBpRecords(final List<BpRecordModel> recordModels) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfBpRecordModel.insert(recordModels);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Same transactional batch insert for HR_Record. If two models share a recordTime, the later
    // one replaces the earlier one through OR REPLACE.
    @Override
    public void insertHrRecords(final HrRecordModel... recordModels) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfHrRecordModel.insert(recordModels);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // List form for HR_Record; one transaction covers every element, so a failure halfway leaves
    // HR_Record unchanged.
    @Override
    public void insertHrRecords(final List<HrRecordModel> recordModels) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfHrRecordModel.insert(recordModels);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Batch insert for BS_Record in one transaction, replacing any existing row that has a
    // colliding key.
    @Override
    public void insertBsRecords(final BsRecordModel... recordModels) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfBsRecordModel.insert(recordModels);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // List form for BS_Record with the same commit-or-rollback rule.
    @Override
    public void insertBsRecords(final List<BsRecordModel> recordModels) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfBsRecordModel.insert(recordModels);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Batch insert for BMI_Record in one transaction; any error before setTransactionSuccessful
    // undoes the earlier inserts of the same call.
    @Override
    public void insertBmiRecords(final BmiRecordModel... recordModels) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfBmiRecordModel.insert(recordModels);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // List form for BMI_Record with the same commit-or-rollback rule.
    @Override
    public void insertBmiRecords(final List<BmiRecordModel> recordModels) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfBmiRecordModel.insert(recordModels);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Batch insert for ALARM_TABLE; an alarm re-inserted with an existing recordTime overwrites
    // the stored one instead of adding a second row.
    @Override
    public void insertAlarms(final AlarmModel... recordModels) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfAlarmModel.insert(recordModels);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Batch insert for daily_challenge in one transaction; a model with an existing challengeId
    // replaces that row, including its isInstance flag and dates.
    @Override
    public void insertChallenges(final ChallengeModel... recordModels) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfChallengeModel.insert(recordModels);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // List form for daily_challenge; observers of daily_challenge are notified once the
    // transaction commits, not per row.
    @Override
    public void insertChallenges(final List<ChallengeModel> records) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfChallengeModel.insert(records);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Batch insert for StepInfo; a model with an existing stepId overwrites that day's stored
    // values.
    @Override
    public void insertSteps(final StepInfo... records) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfStepInfo.insert(records);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Removes each model's row by recordTime inside one transaction, so either every listed row
    // goes or, on an exception, none does.
    @Override
    public void deleteBpRecords(final List<BpRecordModel> records) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handleMultiple runs one DELETE per element and returns the total number of affected
            // rows, which this method discards. An element whose recordTime is not in the table
            // simply contributes zero.
            __deletionAdapterOfBpRecordModel.handleMultiple(records);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Transactional bulk delete for HR_Record by each model's recordTime; unknown keys are skipped
    // without error.
    @Override
    public void deleteHrRecords(final List<HrRecordModel> records) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfHrRecordModel.handleMultiple(records);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Transactional bulk delete for BS_Record by each model's recordTime.
    @Override
    public void deleteBsRecords(final List<BsRecordModel> records) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfBsRecordModel.handleMultiple(records);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Transactional bulk delete for BMI_Record by each model's recordTime.
    @Override
    public void deleteBmiRecords(final List<BmiRecordModel> records) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfBmiRecordModel.handleMultiple(records);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Transactional bulk delete for StepInfo by each model's stepId.
    @Override
    public void deleteSteps(final List<StepInfo> records) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfStepInfo.handleMultiple(records);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Rewrites each matching BP_Record row inside one transaction. Models whose recordTime has no
    // row are skipped, not inserted, and the affected-row count is discarded, so callers cannot
    // tell from this method whether anything changed.
    @Override
    public void updateBpRecords(final BpRecordModel... records) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // One UPDATE per element, executed in array order; if two elements share a recordTime,
            // the later one's values win.
            __updateAdapterOfBpRecordModel.handleMultiple(records);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // List form of the BP_Record update, with the same single transaction and skip-missing
    // behaviour.
    @Override
    public void updateBpRecords(final List<BpRecordModel> records) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfBpRecordModel.handleMultiple(records);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Transactional rewrite of HR_Record rows matched by recordTime; missing keys change nothing.
    @Override
    public void updateHrRecords(final HrRecordModel... records) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfHrRecordModel.handleMultiple(records);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // List form of the HR_Record update.
    @Override
    public void updateHrRecords(final List<HrRecordModel> records) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfHrRecordModel.handleMultiple(records);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Transactional rewrite of BS_Record rows matched by recordTime; missing keys change nothing.
    @Override
    public void updateBsRecords(final BsRecordModel... records) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfBsRecordModel.handleMultiple(records);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // List form of the BS_Record update.
    @Override
    public void updateBsRecords(final List<BsRecordModel> records) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfBsRecordModel.handleMultiple(records);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Transactional rewrite of BMI_Record rows matched by recordTime; missing keys change nothing.
    @Override
    public void updateBmiRecords(final BmiRecordModel... records) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfBmiRecordModel.handleMultiple(records);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // List form of the BMI_Record update.
    @Override
    public void updateBmiRecords(final List<BmiRecordModel> records) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfBmiRecordModel.handleMultiple(records);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Transactional rewrite of ALARM_TABLE rows matched by recordTime; an alarm not yet stored is
    // left absent.
    @Override
    public void updateAlarms(final AlarmModel... records) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfAlarmModel.handleMultiple(records);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Transactional rewrite of daily_challenge rows matched by challengeId. Changing isInstance
    // here moves a row between observeChallenges and observeChallengesByType results.
    @Override
    public void updateChallenges(final ChallengeModel... records) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfChallengeModel.handleMultiple(records);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Transactional rewrite of StepInfo rows matched by stepId.
    @Override
    public void updateSteps(final StepInfo... records) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfStepInfo.handleMultiple(records);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Removes the BP_Record row whose recordTime equals ts. A ts with no matching row deletes
    // nothing and does not throw.
    @Override
    public void deleteBpByTime(final long ts) {
        __db.assertNotSuspendingTransaction();
        // Takes the cached compiled statement; if another thread already holds it, acquire
        // compiles a fresh one, so concurrent calls never share bind state.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBp.acquire();
        int _argIndex = 1;
        // Binding happens before the transaction starts; it only fills the statement's slot and
        // does not touch the database.
        _stmt.bindLong(_argIndex, ts);
        __db.beginTransaction();
        try {
            // Returns the number of deleted rows, which is discarded here; zero matches is not an
            // error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Released after endTransaction in the finally block, so the statement returns to the
            // cache even when the delete threw.
            __preparedStmtOfDeleteBp.release(_stmt);
        }
    }

    // Deletes the HR_Record row with recordTime equal to ts, using the same acquire, bind,
    // transact and release sequence as deleteBpByTime.
    @Override
    public void deleteHrByTime(final long ts) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHr.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, ts);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteHr.release(_stmt);
        }
    }

    // Deletes the BS_Record row with recordTime equal to ts, inside its own transaction.
    @Override
    public void deleteBsByTime(final long ts) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBs.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, ts);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteBs.release(_stmt);
        }
    }

    // Deletes the BMI_Record row with recordTime equal to ts, inside its own transaction.
    @Override
    public void deleteBmiByTime(final long ts) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBmi.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, ts);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteBmi.release(_stmt);
        }
    }

    // The argument is bound into the statement that compares against ALARM_TABLE's recordTime
    // column, so it must carry a stored recordTime for a row to match.
    @Override
    public void deleteAlarmByTime(final long alarmTime) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAlarmByTime.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, alarmTime);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAlarmByTime.release(_stmt);
        }
    }

    // Deletes one daily_challenge row by challengeId, whether it is a template row (isInstance 0)
    // or an instance row (isInstance 1).
    @Override
    public void deleteChallengeById(final long id) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteChallengeById.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteChallengeById.release(_stmt);
        }
    }

    // Clears every instance row of the given type in one statement; template rows of the same type
    // stay. Observers of daily_challenge are notified after the commit.
    @Override
    public void deleteInstanceChallengesByType(final int type) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteChallengeByTypeButInstance.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, type);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteChallengeByTypeButInstance.release(_stmt);
        }
    }

    // Both bounds are inclusive: start 100 and end 200 return rows whose dataChangesTime is 100
    // through 200. A start greater than end yields an empty list, which is still emitted.
    @Override
    public Flowable<List<BpRecordModel>> observeBpRecordsInRange(final long start,
            final long end) {
        // Ordered newest dataChangesTime first, with recordTime descending as the tie-break. For
        // example, two rows with dataChangesTime 150 and recordTime 5 and 7 come out as 7 then 5.
        final String _sql = "SELECT * FROM BP_Record where dataChangesTime >= (?) and dataChangesTime <= (?) ORDER BY dataChangesTime DESC, recordTime DESC";
        // Pooled query with two argument slots. It stays bound to start and end for the Flowable's
        // whole life, so every re-emission uses the same range.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, start);
        _argIndex = 2;
        _statement.bindLong(_argIndex, end);
        // RxRoom runs the callable at subscription and again whenever BP_Record is invalidated by
        // a write through this database. Writes to other tables never re-run this query.
        return RxRoom.createFlowable(__db, new String[]{"BP_Record"}, new Callable<List<BpRecordModel>>() {
            @Override
            @Nullable
            public List<BpRecordModel> call() throws Exception {
                // RxRoom calls this on Room's query executor, not on the subscriber's thread. The
                // false argument keeps the cursor uncopied, and the null argument means there is
                // no cancellation signal.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are resolved once per run by name, so the order of SELECT *
                    // columns does not matter; a missing column throws instead of reading the
                    // wrong field.
                    final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTime");
                    final int _cursorIndexOfDataChangesTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dataChangesTime");
                    final int _cursorIndexOfIdByInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "idByInsertTime");
                    final int _cursorIndexOfDiastolic = CursorUtil.getColumnIndexOrThrow(_cursor, "diastolic");
                    final int _cursorIndexOfSystolic = CursorUtil.getColumnIndexOrThrow(_cursor, "systolic");
                    final int _cursorIndexOfPulse = CursorUtil.getColumnIndexOrThrow(_cursor, "pulse");
                    final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
                    final int _cursorIndexOfOtherText = CursorUtil.getColumnIndexOrThrow(_cursor, "otherText");
                    final int _cursorIndexOfUserTag = CursorUtil.getColumnIndexOrThrow(_cursor, "userTag");
                    // Pre-sized from the row count. An empty result yields an empty list, never
                    // null, so subscribers always receive a value.
                    final List<BpRecordModel> _result = new ArrayList<BpRecordModel>(_cursor.getCount());
                    // The cursor starts before the first row, so the first moveToNext lands on row
                    // 0, and the loop stops after the last row.
                    while (_cursor.moveToNext()) {
                        final BpRecordModel _item;
                        _item = new BpRecordModel();
                        final long _tmpRecordTime;
                        _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
                        _item.setRecordTime(_tmpRecordTime);
                        final long _tmpDataChangesTime;
                        _tmpDataChangesTime = _cursor.getLong(_cursorIndexOfDataChangesTime);
                        _item.setDataChangesTime(_tmpDataChangesTime);
                        final long _tmpIdByInsertTime;
                        _tmpIdByInsertTime = _cursor.getLong(_cursorIndexOfIdByInsertTime);
                        _item.setIdByInsertTime(_tmpIdByInsertTime);
                        final int _tmpDiastolic;
                        _tmpDiastolic = _cursor.getInt(_cursorIndexOfDiastolic);
                        _item.setDiastolic(_tmpDiastolic);
                        final int _tmpSystolic;
                        _tmpSystolic = _cursor.getInt(_cursorIndexOfSystolic);
                        _item.setSystolic(_tmpSystolic);
                        final int _tmpPulse;
                        _tmpPulse = _cursor.getInt(_cursorIndexOfPulse);
                        _item.setPulse(_tmpPulse);
                        final boolean _tmpIsDeleted;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
                        // Any non-zero stored value reads as true, so 1 and also a stray 2 both
                        // become isDeleted true.
                        _tmpIsDeleted = _tmp != 0;
                        _item.setDeleted(_tmpIsDeleted);
                        final String _tmpOtherText;
                        // A SQL NULL becomes a Java null rather than an empty string, mirroring
                        // bindNull on the write side.
                        if (_cursor.isNull(_cursorIndexOfOtherText)) {
                            _tmpOtherText = null;
                        } else {
                            _tmpOtherText = _cursor.getString(_cursorIndexOfOtherText);
                        }
                        _item.setOtherText(_tmpOtherText);
                        final String _tmpUserTag;
                        if (_cursor.isNull(_cursorIndexOfUserTag)) {
                            _tmpUserTag = null;
                        } else {
                            _tmpUserTag = _cursor.getString(_cursorIndexOfUserTag);
                        }
                        _item.setUserTag(_tmpUserTag);
                        _result.add(_item);
                    }
                    // Each run builds a new list of new model objects, so a subscriber's earlier
                    // emission is not changed by later runs.
                    return _result;
                } finally {
                    // The cursor is closed on every path, including when a column lookup or a
                    // getter throws.
                    _cursor.close();
                }
            }

            // The pooled query returns to Room's pool only when this callable is
            // garbage-collected, because each re-emission re-runs the same bound statement.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Streams every BP_Record row up to the cap below, newest change first, re-emitting after any
    // BP_Record write.
    @Override
    public Flowable<List<BpRecordModel>> observeAllBpRecords() {
        // Capped at 10000 rows. With 10001 rows, the one with the oldest dataChangesTime, or the
        // lowest recordTime among ties, is left out of every emission.
        final String _sql = "SELECT * FROM BP_Record ORDER BY dataChangesTime DESC, recordTime DESC LIMIT 10000";
        // No argument slots: the limit is part of the SQL text, not a bound value.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return RxRoom.createFlowable(__db, new String[]{"BP_Record"}, new Callable<List<BpRecordModel>>() {
            @Override
            @Nullable
            public List<BpRecordModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTime");
                    final int _cursorIndexOfDataChangesTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dataChangesTime");
                    final int _cursorIndexOfIdByInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "idByInsertTime");
                    final int _cursorIndexOfDiastolic = CursorUtil.getColumnIndexOrThrow(_cursor, "diastolic");
                    final int _cursorIndexOfSystolic = CursorUtil.getColumnIndexOrThrow(_cursor, "systolic");
                    final int _cursorIndexOfPulse = CursorUtil.getColumnIndexOrThrow(_cursor, "pulse");
                    final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
                    final int _cursorIndexOfOtherText = CursorUtil.getColumnIndexOrThrow(_cursor, "otherText");
                    final int _cursorIndexOfUserTag = CursorUtil.getColumnIndexOrThrow(_cursor, "userTag");
                    // Capacity comes from the cursor's row count, at most 10000 here because of
                    // the LIMIT.
                    final List<BpRecordModel> _result = new ArrayList<BpRecordModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final BpRecordModel _item;
                        _item = new BpRecordModel();
                        final long _tmpRecordTime;
                        _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
                        _item.setRecordTime(_tmpRecordTime);
                        final long _tmpDataChangesTime;
                        _tmpDataChangesTime = _cursor.getLong(_cursorIndexOfDataChangesTime);
                        _item.setDataChangesTime(_tmpDataChangesTime);
                        final long _tmpIdByInsertTime;
                        _tmpIdByInsertTime = _cursor.getLong(_cursorIndexOfIdByInsertTime);
                        _item.setIdByInsertTime(_tmpIdByInsertTime);
                        final int _tmpDiastolic;
                        _tmpDiastolic = _cursor.getInt(_cursorIndexOfDiastolic);
                        _item.setDiastolic(_tmpDiastolic);
                        final int _tmpSystolic;
                        _tmpSystolic = _cursor.getInt(_cursorIndexOfSystolic);
                        _item.setSystolic(_tmpSystolic);
                        final int _tmpPulse;
                        _tmpPulse = _cursor.getInt(_cursorIndexOfPulse);
                        _item.setPulse(_tmpPulse);
                        final boolean _tmpIsDeleted;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
                        // isDeleted is read as stored; this query does not filter rows flagged as
                        // deleted, so subscribers receive them too.
                        _tmpIsDeleted = _tmp != 0;
                        _item.setDeleted(_tmpIsDeleted);
                        final String _tmpOtherText;
                        if (_cursor.isNull(_cursorIndexOfOtherText)) {
                            _tmpOtherText = null;
                        } else {
                            _tmpOtherText = _cursor.getString(_cursorIndexOfOtherText);
                        }
                        _item.setOtherText(_tmpOtherText);
                        final String _tmpUserTag;
                        if (_cursor.isNull(_cursorIndexOfUserTag)) {
                            _tmpUserTag = null;
                        } else {
                            _tmpUserTag = _cursor.getString(_cursorIndexOfUserTag);
                        }
                        _item.setUserTag(_tmpUserTag);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Releases the argument-free pooled query once the callable is collected.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Streams the newest limit BP_Record rows. A limit of 5 yields at most 5 rows and 0 yields an
    // empty list; a negative value removes the cap in SQLite, so every row is returned.
    @Override
    public Flowable<List<BpRecordModel>> observeBpRecordsLimit(final int limit) {
        // Same order as the other BP_Record queries, so the rows kept by LIMIT are the ones with
        // the latest dataChangesTime.
        final String _sql = "SELECT * FROM BP_Record ORDER BY dataChangesTime DESC, recordTime DESC LIMIT (?)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The int limit is widened to long for binding and stays bound for every re-emission.
        _statement.bindLong(_argIndex, limit);
        return RxRoom.createFlowable(__db, new String[]{"BP_Record"}, new Callable<List<BpRecordModel>>() {
            @Override
            @Nullable
            public List<BpRecordModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTime");
                    final int _cursorIndexOfDataChangesTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dataChangesTime");
                    final int _cursorIndexOfIdByInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "idByInsertTime");
                    final int _cursorIndexOfDiastolic = CursorUtil.getColumnIndexOrThrow(_cursor, "diastolic");
                    final int _cursorIndexOfSystolic = CursorUtil.getColumnIndexOrThrow(_cursor, "systolic");
                    final int _cursorIndexOfPulse = CursorUtil.getColumnIndexOrThrow(_cursor, "pulse");
                    final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
                    final int _cursorIndexOfOtherText = CursorUtil.getColumnIndexOrThrow(_cursor, "otherText");
                    final int _cursorIndexOfUserTag = CursorUtil.getColumnIndexOrThrow(_cursor, "userTag");
                    // The list size never exceeds the bound limit when that limit is non-negative.
                    final List<BpRecordModel> _result = new ArrayList<BpRecordModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final BpRecordModel _item;
                        _item = new BpRecordModel();
                        final long _tmpRecordTime;
                        _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
                        _item.setRecordTime(_tmpRecordTime);
                        final long _tmpDataChangesTime;
                        _tmpDataChangesTime = _cursor.getLong(_cursorIndexOfDataChangesTime);
                        _item.setDataChangesTime(_tmpDataChangesTime);
                        final long _tmpIdByInsertTime;
                        _tmpIdByInsertTime = _cursor.getLong(_cursorIndexOfIdByInsertTime);
                        _item.setIdByInsertTime(_tmpIdByInsertTime);
                        final int _tmpDiastolic;
                        _tmpDiastolic = _cursor.getInt(_cursorIndexOfDiastolic);
                        _item.setDiastolic(_tmpDiastolic);
                        final int _tmpSystolic;
                        _tmpSystolic = _cursor.getInt(_cursorIndexOfSystolic);
                        _item.setSystolic(_tmpSystolic);
                        final int _tmpPulse;
                        _tmpPulse = _cursor.getInt(_cursorIndexOfPulse);
                        _item.setPulse(_tmpPulse);
                        final boolean _tmpIsDeleted;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
                        _tmpIsDeleted = _tmp != 0;
                        _item.setDeleted(_tmpIsDeleted);
                        final String _tmpOtherText;
                        if (_cursor.isNull(_cursorIndexOfOtherText)) {
                            _tmpOtherText = null;
                        } else {
                            _tmpOtherText = _cursor.getString(_cursorIndexOfOtherText);
                        }
                        _item.setOtherText(_tmpOtherText);
                        final String _tmpUserTag;
                        if (_cursor.isNull(_cursorIndexOfUserTag)) {
                            _tmpUserTag = null;
                        } else {
                            _tmpUserTag = _cursor.getString(_cursorIndexOfUserTag);
                        }
                        _item.setUserTag(_tmpUserTag);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The bound limit is released with the statement when the callable is collected.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Inclusive dataChangesTime window over HR_Record, ordered like the BP_Record range query; an
    // inverted window emits an empty list.
    @Override
    public Flowable<List<HrRecordModel>> observeHrRecordsInRange(final long start,
            final long end) {
        // Both placeholders are compared with dataChangesTime, not recordTime, so a record edited
        // later can move into a newer window.
        final String _sql = "SELECT * FROM HR_Record where dataChangesTime >= (?) and dataChangesTime <= (?) ORDER BY dataChangesTime DESC, recordTime DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, start);
        _argIndex = 2;
        _statement.bindLong(_argIndex, end);
        // Re-runs only on HR_Record invalidation.
        return RxRoom.createFlowable(__db, new String[]{"HR_Record"}, new Callable<List<HrRecordModel>>() {
            @Override
            @Nullable
            public List<HrRecordModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTime");
                    final int _cursorIndexOfDataChangesTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dataChangesTime");
                    final int _cursorIndexOfIdByInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "idByInsertTime");
                    final int _cursorIndexOfBpm = CursorUtil.getColumnIndexOrThrow(_cursor, "bpm");
                    final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
                    final int _cursorIndexOfOtherText = CursorUtil.getColumnIndexOrThrow(_cursor, "otherText");
                    final int _cursorIndexOfUserTag = CursorUtil.getColumnIndexOrThrow(_cursor, "userTag");
                    final List<HrRecordModel> _result = new ArrayList<HrRecordModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final HrRecordModel _item;
                        _item = new HrRecordModel();
                        final long _tmpRecordTime;
                        _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
                        _item.setRecordTime(_tmpRecordTime);
                        final long _tmpDataChangesTime;
                        _tmpDataChangesTime = _cursor.getLong(_cursorIndexOfDataChangesTime);
                        _item.setDataChangesTime(_tmpDataChangesTime);
                        final long _tmpIdByInsertTime;
                        _tmpIdByInsertTime = _cursor.getLong(_cursorIndexOfIdByInsertTime);
                        _item.setIdByInsertTime(_tmpIdByInsertTime);
                        final int _tmpBpm;
                        // bpm is read as an int; it is the HR-specific column between the shared
                        // time fields and the flag.
                        _tmpBpm = _cursor.getInt(_cursorIndexOfBpm);
                        _item.setBpm(_tmpBpm);
                        final boolean _tmpIsDeleted;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
                        _tmpIsDeleted = _tmp != 0;
                        _item.setDeleted(_tmpIsDeleted);
                        final String _tmpOtherText;
                        if (_cursor.isNull(_cursorIndexOfOtherText)) {
                            _tmpOtherText = null;
                        } else {
                            _tmpOtherText = _cursor.getString(_cursorIndexOfOtherText);
                        }
                        _item.setOtherText(_tmpOtherText);
                        final String _tmpUserTag;
                        if (_cursor.isNull(_cursorIndexOfUserTag)) {
                            _tmpUserTag = null;
                        } else {
                            _tmpUserTag = _cursor.getString(_cursorIndexOfUserTag);
                        }
                        _item.setUserTag(_tmpUserTag);
                        _result.add(_item);
                    }
                    // Returned list is fresh per run and may be empty, never null.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Every HR_Record row, newest change first. Unlike observeAllBpRecords there is no row cap, so
    // the list grows with the table.
    @Override
    public Flowable<List<HrRecordModel>> observeAllHrRecords() {
        // No LIMIT: each invalidation of HR_Record reads the whole table again.
        final String _sql = "SELECT * FROM HR_Record ORDER BY dataChangesTime DESC, recordTime DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return RxRoom.createFlowable(__db, new String[]{"HR_Record"}, new Callable<List<HrRecordModel>>() {
            @Override
            @Nullable
            public List<HrRecordModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTime");
                    final int _cursorIndexOfDataChangesTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dataChangesTime");
                    final int _cursorIndexOfIdByInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "idByInsertTime");
                    final int _cursorIndexOfBpm = CursorUtil.getColumnIndexOrThrow(_cursor, "bpm");
                    final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
                    final int _cursorIndexOfOtherText = CursorUtil.getColumnIndexOrThrow(_cursor, "otherText");
                    final int _cursorIndexOfUserTag = CursorUtil.getColumnIndexOrThrow(_cursor, "userTag");
                    // Capacity equals the full HR_Record row count, since the query is unbounded.
                    final List<HrRecordModel> _result = new ArrayList<HrRecordModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final HrRecordModel _item;
                        _item = new HrRecordModel();
                        final long _tmpRecordTime;
                        _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
                        _item.setRecordTime(_tmpRecordTime);
                        final long _tmpDataChangesTime;
                        _tmpDataChangesTime = _cursor.getLong(_cursorIndexOfDataChangesTime);
                        _item.setDataChangesTime(_tmpDataChangesTime);
                        final long _tmpIdByInsertTime;
                        _tmpIdByInsertTime = _cursor.getLong(_cursorIndexOfIdByInsertTime);
                        _item.setIdByInsertTime(_tmpIdByInsertTime);
                        final int _tmpBpm;
                        _tmpBpm = _cursor.getInt(_cursorIndexOfBpm);
                        _item.setBpm(_tmpBpm);
                        final boolean _tmpIsDeleted;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
                        _tmpIsDeleted = _tmp != 0;
                        _item.setDeleted(_tmpIsDeleted);
                        final String _tmpOtherText;
                        if (_cursor.isNull(_cursorIndexOfOtherText)) {
                            _tmpOtherText = null;
                        } else {
                            _tmpOtherText = _cursor.getString(_cursorIndexOfOtherText);
                        }
                        _item.setOtherText(_tmpOtherText);
                        final String _tmpUserTag;
                        if (_cursor.isNull(_cursorIndexOfUserTag)) {
                            _tmpUserTag = null;
                        } else {
                            _tmpUserTag = _cursor.getString(_cursorIndexOfUserTag);
                        }
                        _item.setUserTag(_tmpUserTag);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Newest limit HR_Record rows; 0 gives an empty list and a negative limit returns every row,
    // following SQLite's LIMIT rules.
    @Override
    public Flowable<List<HrRecordModel>> observeHrRecordsLimit(final int limit) {
        final String _sql = "SELECT * FROM HR_Record ORDER BY dataChangesTime DESC, recordTime DESC LIMIT (?)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Bound once; the same limit applies on every re-emission.
        _statement.bindLong(_argIndex, limit);
        return RxRoom.createFlowable(__db, new String[]{"HR_Record"}, new Callable<List<HrRecordModel>>() {
            @Override
            @Nullable
            public List<HrRecordModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTime");
                    final int _cursorIndexOfDataChangesTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dataChangesTime");
                    final int _cursorIndexOfIdByInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "idByInsertTime");
                    final int _cursorIndexOfBpm = CursorUtil.getColumnIndexOrThrow(_cursor, "bpm");
                    final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
                    final int _cursorIndexOfOtherText = CursorUtil.getColumnIndexOrThrow(_cursor, "otherText");
                    final int _cursorIndexOfUserTag = CursorUtil.getColumnIndexOrThrow(_cursor, "userTag");
                    final List<HrRecordModel> _result = new ArrayList<HrRecordModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final HrRecordModel _item;
                        _item = new HrRecordModel();
                        final long _tmpRecordTime;
                        _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
                        _item.setRecordTime(_tmpRecordTime);
                        final long _tmpDataChangesTime;
                        _tmpDataChangesTime = _cursor.getLong(_cursorIndexOfDataChangesTime);
                        _item.setDataChangesTime(_tmpDataChangesTime);
                        final long _tmpIdByInsertTime;
                        _tmpIdByInsertTime = _cursor.getLong(_cursorIndexOfIdByInsertTime);
                        _item.setIdByInsertTime(_tmpIdByInsertTime);
                        final int _tmpBpm;
                        _tmpBpm = _cursor.getInt(_cursorIndexOfBpm);
                        _item.setBpm(_tmpBpm);
                        final boolean _tmpIsDeleted;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
                        _tmpIsDeleted = _tmp != 0;
                        _item.setDeleted(_tmpIsDeleted);
                        final String _tmpOtherText;
                        if (_cursor.isNull(_cursorIndexOfOtherText)) {
                            _tmpOtherText = null;
                        } else {
                            _tmpOtherText = _cursor.getString(_cursorIndexOfOtherText);
                        }
                        _item.setOtherText(_tmpOtherText);
                        final String _tmpUserTag;
                        if (_cursor.isNull(_cursorIndexOfUserTag)) {
                            _tmpUserTag = null;
                        } else {
                            _tmpUserTag = _cursor.getString(_cursorIndexOfUserTag);
                        }
                        _item.setUserTag(_tmpUserTag);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Inclusive dataChangesTime window over BS_Record, newest first with recordTime as tie-break.
    @Override
    public Flowable<List<BsRecordModel>> observeBsRecordsInRange(final long start,
            final long end) {
        final String _sql = "SELECT * FROM BS_Record where dataChangesTime >= (?) and dataChangesTime <= (?) ORDER BY dataChangesTime DESC, recordTime DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, start);
        _argIndex = 2;
        _statement.bindLong(_argIndex, end);
        // Only BS_Record is observed, matching the single table in the FROM clause.
        return RxRoom.createFlowable(__db, new String[]{"BS_Record"}, new Callable<List<BsRecordModel>>() {
            @Override
            @Nullable
            public List<BsRecordModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTime");
                    final int _cursorIndexOfDataChangesTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dataChangesTime");
                    final int _cursorIndexOfIdByInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "idByInsertTime");
                    final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
                    final int _cursorIndexOfBloodSugar = CursorUtil.getColumnIndexOrThrow(_cursor, "bloodSugar");
                    final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
                    final int _cursorIndexOfOtherText = CursorUtil.getColumnIndexOrThrow(_cursor, "otherText");
                    final int _cursorIndexOfUserTag = CursorUtil.getColumnIndexOrThrow(_cursor, "userTag");
                    final List<BsRecordModel> _result = new ArrayList<BsRecordModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final BsRecordModel _item;
                        _item = new BsRecordModel();
                        final long _tmpRecordTime;
                        _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
                        _item.setRecordTime(_tmpRecordTime);
                        final long _tmpDataChangesTime;
                        _tmpDataChangesTime = _cursor.getLong(_cursorIndexOfDataChangesTime);
                        _item.setDataChangesTime(_tmpDataChangesTime);
                        final long _tmpIdByInsertTime;
                        _tmpIdByInsertTime = _cursor.getLong(_cursorIndexOfIdByInsertTime);
                        _item.setIdByInsertTime(_tmpIdByInsertTime);
                        final int _tmpState;
                        // state is read as an int, the same integer that insert and update bind in
                        // slot 4.
                        _tmpState = _cursor.getInt(_cursorIndexOfState);
                        _item.setState(_tmpState);
                        final float _tmpBloodSugar;
                        // bloodSugar comes back through getFloat, which narrows the stored double;
                        // the 5.6f example from the write path returns as 5.6f.
                        _tmpBloodSugar = _cursor.getFloat(_cursorIndexOfBloodSugar);
                        _item.setBloodSugar(_tmpBloodSugar);
                        final boolean _tmpIsDeleted;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
                        _tmpIsDeleted = _tmp != 0;
                        _item.setDeleted(_tmpIsDeleted);
                        final String _tmpOtherText;
                        if (_cursor.isNull(_cursorIndexOfOtherText)) {
                            _tmpOtherText = null;
                        } else {
                            _tmpOtherText = _cursor.getString(_cursorIndexOfOtherText);
                        }
                        _item.setOtherText(_tmpOtherText);
                        final String _tmpUserTag;
                        if (_cursor.isNull(_cursorIndexOfUserTag)) {
                            _tmpUserTag = null;
                        } else {
                            _tmpUserTag = _cursor.getString(_cursorIndexOfUserTag);
                        }
                        _item.setUserTag(_tmpUserTag);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Streams BS_Record rows whose state equals the argument exactly. A value no row holds emits
    // an empty list, and the query re-runs after any BS_Record write.
    @Override
    public Flowable<List<BsRecordModel>> observeBsRecordsByState(final int state) {
        // Filters on state only; rows flagged isDeleted are included if their state matches.
        final String _sql = "SELECT * FROM BS_Record where state = (?) ORDER BY dataChangesTime DESC, recordTime DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The int state is bound as a long; SQLite compares it with the stored integer column.
        _statement.bindLong(_argIndex, state);
        return RxRoom.createFlowable(__db, new String[]{"BS_Record"}, new Callable<List<BsRecordModel>>() {
            @Override
            @Nullable
            public List<BsRecordModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTime");
                    final int _cursorIndexOfDataChangesTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dataChangesTime");
                    final int _cursorIndexOfIdByInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "idByInsertTime");
                    final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
                    final int _cursorIndexOfBloodSugar = CursorUtil.getColumnIndexOrThrow(_cursor, "bloodSugar");
                    final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
                    final int _cursorIndexOfOtherText = CursorUtil.getColumnIndexOrThrow(_cursor, "otherText");
                    final int _cursorIndexOfUserTag = CursorUtil.getColumnIndexOrThrow(_cursor, "userTag");
                    final List<BsRecordModel> _result = new ArrayList<BsRecordModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final BsRecordModel _item;
                        _item = new BsRecordModel();
                        final long _tmpRecordTime;
                        _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
                        _item.setRecordTime(_tmpRecordTime);
                        final long _tmpDataChangesTime;
                        _tmpDataChangesTime = _cursor.getLong(_cursorIndexOfDataChangesTime);
                        _item.setDataChangesTime(_tmpDataChangesTime);
                        final long _tmpIdByInsertTime;
                        _tmpIdByInsertTime = _cursor.getLong(_cursorIndexOfIdByInsertTime);
                        _item.setIdByInsertTime(_tmpIdByInsertTime);
                        final int _tmpState;
                        _tmpState = _cursor.getInt(_cursorIndexOfState);
                        // Every row in this result carries the state that was bound, because the
                        // WHERE clause admits no other value.
                        _item.setState(_tmpState);
                        final float _tmpBloodSugar;
                        _tmpBloodSugar = _cursor.getFloat(_cursorIndexOfBloodSugar);
                        _item.setBloodSugar(_tmpBloodSugar);
                        final boolean _tmpIsDeleted;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
                        _tmpIsDeleted = _tmp != 0;
                        _item.setDeleted(_tmpIsDeleted);
                        final String _tmpOtherText;
                        if (_cursor.isNull(_cursorIndexOfOtherText)) {
                            _tmpOtherText = null;
                        } else {
                            _tmpOtherText = _cursor.getString(_cursorIndexOfOtherText);
                        }
                        _item.setOtherText(_tmpOtherText);
                        final String _tmpUserTag;
                        if (_cursor.isNull(_cursorIndexOfUserTag)) {
                            _tmpUserTag = null;
                        } else {
                            _tmpUserTag = _cursor.getString(_cursorIndexOfUserTag);
                        }
                        _item.setUserTag(_tmpUserTag);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Every BS_Record row with no cap, newest change first.
    @Override
    public Flowable<List<BsRecordModel>> observeAllBsRecords() {
        // No WHERE or LIMIT, so each emission holds the full table.
        final String _sql = "SELECT * FROM BS_Record ORDER BY dataChangesTime DESC, recordTime DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return RxRoom.createFlowable(__db, new String[]{"BS_Record"}, new Callable<List<BsRecordModel>>() {
            @Override
            @Nullable
            public List<BsRecordModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTime");
                    final int _cursorIndexOfDataChangesTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dataChangesTime");
                    final int _cursorIndexOfIdByInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "idByInsertTime");
                    final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
                    final int _cursorIndexOfBloodSugar = CursorUtil.getColumnIndexOrThrow(_cursor, "bloodSugar");
                    final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
                    final int _cursorIndexOfOtherText = CursorUtil.getColumnIndexOrThrow(_cursor, "otherText");
                    final int _cursorIndexOfUserTag = CursorUtil.getColumnIndexOrThrow(_cursor, "userTag");
                    final List<BsRecordModel> _result = new ArrayList<BsRecordModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final BsRecordModel _item;
                        _item = new BsRecordModel();
                        final long _tmpRecordTime;
                        _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
                        _item.setRecordTime(_tmpRecordTime);
                        final long _tmpDataChangesTime;
                        _tmpDataChangesTime = _cursor.getLong(_cursorIndexOfDataChangesTime);
                        _item.setDataChangesTime(_tmpDataChangesTime);
                        final long _tmpIdByInsertTime;
                        _tmpIdByInsertTime = _cursor.getLong(_cursorIndexOfIdByInsertTime);
                        _item.setIdByInsertTime(_tmpIdByInsertTime);
                        final int _tmpState;
                        _tmpState = _cursor.getInt(_cursorIndexOfState);
                        _item.setState(_tmpState);
                        final float _tmpBloodSugar;
                        _tmpBloodSugar = _cursor.getFloat(_cursorIndexOfBloodSugar);
                        _item.setBloodSugar(_tmpBloodSugar);
                        final boolean _tmpIsDeleted;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
                        _tmpIsDeleted = _tmp != 0;
                        _item.setDeleted(_tmpIsDeleted);
                        final String _tmpOtherText;
                        if (_cursor.isNull(_cursorIndexOfOtherText)) {
                            _tmpOtherText = null;
                        } else {
                            _tmpOtherText = _cursor.getString(_cursorIndexOfOtherText);
                        }
                        _item.setOtherText(_tmpOtherText);
                        final String _tmpUserTag;
                        if (_cursor.isNull(_cursorIndexOfUserTag)) {
                            _tmpUserTag = null;
                        } else {
                            _tmpUserTag = _cursor.getString(_cursorIndexOfUserTag);
                        }
                        _item.setUserTag(_tmpUserTag);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Newest limit BS_Record rows; 0 gives an empty list and a negative limit returns every row.
    @Override
    public Flowable<List<BsRecordModel>> observeBsRecordsLimit(final int limit) {
        final String _sql = "SELECT * FROM BS_Record ORDER BY dataChangesTime DESC, recordTime DESC LIMIT (?)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The limit stays bound for the Flowable's lifetime.
        _statement.bindLong(_argIndex, limit);
        return RxRoom.createFlowable(__db, new String[]{"BS_Record"}, new Callable<List<BsRecordModel>>() {
            @Override
            @Nullable
            public List<BsRecordModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTime");
                    final int _cursorIndexOfDataChangesTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dataChangesTime");
                    final int _cursorIndexOfIdByInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "idByInsertTime");
                    final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
                    final int _cursorIndexOfBloodSugar = CursorUtil.getColumnIndexOrThrow(_cursor, "bloodSugar");
                    final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
                    final int _cursorIndexOfOtherText = CursorUtil.getColumnIndexOrThrow(_cursor, "otherText");
                    final int _cursorIndexOfUserTag = CursorUtil.getColumnIndexOrThrow(_cursor, "userTag");
                    final List<BsRecordModel> _result = new ArrayList<BsRecordModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final BsRecordModel _item;
                        _item = new BsRecordModel();
                        final long _tmpRecordTime;
                        _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
                        _item.setRecordTime(_tmpRecordTime);
                        final long _tmpDataChangesTime;
                        _tmpDataChangesTime = _cursor.getLong(_cursorIndexOfDataChangesTime);
                        _item.setDataChangesTime(_tmpDataChangesTime);
                        final long _tmpIdByInsertTime;
                        _tmpIdByInsertTime = _cursor.getLong(_cursorIndexOfIdByInsertTime);
                        _item.setIdByInsertTime(_tmpIdByInsertTime);
                        final int _tmpState;
                        _tmpState = _cursor.getInt(_cursorIndexOfState);
                        _item.setState(_tmpState);
                        final float _tmpBloodSugar;
                        _tmpBloodSugar = _cursor.getFloat(_cursorIndexOfBloodSugar);
                        _item.setBloodSugar(_tmpBloodSugar);
                        final boolean _tmpIsDeleted;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
                        _tmpIsDeleted = _tmp != 0;
                        _item.setDeleted(_tmpIsDeleted);
                        final String _tmpOtherText;
                        if (_cursor.isNull(_cursorIndexOfOtherText)) {
                            _tmpOtherText = null;
                        } else {
                            _tmpOtherText = _cursor.getString(_cursorIndexOfOtherText);
                        }
                        _item.setOtherText(_tmpOtherText);
                        final String _tmpUserTag;
                        if (_cursor.isNull(_cursorIndexOfUserTag)) {
                            _tmpUserTag = null;
                        } else {
                            _tmpUserTag = _cursor.getString(_cursorIndexOfUserTag);
                        }
                        _item.setUserTag(_tmpUserTag);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Inclusive dataChangesTime window over BMI_Record, newest first with recordTime as tie-break.
    @Override
    public Flowable<List<BmiRecordModel>> observeBmiRecordsInRange(final long start,
            final long end) {
        final String _sql = "SELECT * FROM BMI_Record where dataChangesTime >= (?) and dataChangesTime <= (?) ORDER BY dataChangesTime DESC, recordTime DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, start);
        _argIndex = 2;
        _statement.bindLong(_argIndex, end);
        // Re-runs only after writes that touch BMI_Record.
        return RxRoom.createFlowable(__db, new String[]{"BMI_Record"}, new Callable<List<BmiRecordModel>>() {
            @Override
            @Nullable
            public List<BmiRecordModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTime");
                    final int _cursorIndexOfDataChangesTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dataChangesTime");
                    final int _cursorIndexOfIdByInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "idByInsertTime");
                    final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
                    final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
                    final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
                    final int _cursorIndexOfOtherText = CursorUtil.getColumnIndexOrThrow(_cursor, "otherText");
                    final int _cursorIndexOfUserTag = CursorUtil.getColumnIndexOrThrow(_cursor, "userTag");
                    final List<BmiRecordModel> _result = new ArrayList<BmiRecordModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final BmiRecordModel _item;
                        _item = new BmiRecordModel();
                        final long _tmpRecordTime;
                        _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
                        _item.setRecordTime(_tmpRecordTime);
                        final long _tmpDataChangesTime;
                        _tmpDataChangesTime = _cursor.getLong(_cursorIndexOfDataChangesTime);
                        _item.setDataChangesTime(_tmpDataChangesTime);
                        final long _tmpIdByInsertTime;
                        _tmpIdByInsertTime = _cursor.getLong(_cursorIndexOfIdByInsertTime);
                        _item.setIdByInsertTime(_tmpIdByInsertTime);
                        final float _tmpWeight;
                        // weight and height are read with getFloat, narrowing the REAL values
                        // written with bindDouble.
                        _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
                        _item.setWeight(_tmpWeight);
                        final float _tmpHeight;
                        _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
                        _item.setHeight(_tmpHeight);
                        final boolean _tmpIsDeleted;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
                        _tmpIsDeleted = _tmp != 0;
                        _item.setDeleted(_tmpIsDeleted);
                        final String _tmpOtherText;
                        if (_cursor.isNull(_cursorIndexOfOtherText)) {
                            _tmpOtherText = null;
                        } else {
                            _tmpOtherText = _cursor.getString(_cursorIndexOfOtherText);
                        }
                        _item.setOtherText(_tmpOtherText);
                        final String _tmpUserTag;
                        if (_cursor.isNull(_cursorIndexOfUserTag)) {
                            _tmpUserTag = null;
                        } else {
                            _tmpUserTag = _cursor.getString(_cursorIndexOfUserTag);
                        }
                        _item.setUserTag(_tmpUserTag);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Every BMI_Record row with no cap, newest change first.
    @Override
    public Flowable<List<BmiRecordModel>> observeAllBmiRecords() {
        // Unbounded read; each invalidation loads the whole table.
        final String _sql = "SELECT * FROM BMI_Record ORDER BY dataChangesTime DESC, recordTime DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return RxRoom.createFlowable(__db, new String[]{"BMI_Record"}, new Callable<List<BmiRecordModel>>() {
            @Override
            @Nullable
            public List<BmiRecordModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTime");
                    final int _cursorIndexOfDataChangesTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dataChangesTime");
                    final int _cursorIndexOfIdByInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "idByInsertTime");
                    final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
                    final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
                    final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
                    final int _cursorIndexOfOtherText = CursorUtil.getColumnIndexOrThrow(_cursor, "otherText");
                    final int _cursorIndexOfUserTag = CursorUtil.getColumnIndexOrThrow(_cursor, "userTag");
                    final List<BmiRecordModel> _result = new ArrayList<BmiRecordModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final BmiRecordModel _item;
                        _item = new BmiRecordModel();
                        final long _tmpRecordTime;
                        _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
                        _item.setRecordTime(_tmpRecordTime);
                        final long _tmpDataChangesTime;
                        _tmpDataChangesTime = _cursor.getLong(_cursorIndexOfDataChangesTime);
                        _item.setDataChangesTime(_tmpDataChangesTime);
                        final long _tmpIdByInsertTime;
                        _tmpIdByInsertTime = _cursor.getLong(_cursorIndexOfIdByInsertTime);
                        _item.setIdByInsertTime(_tmpIdByInsertTime);
                        final float _tmpWeight;
                        _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
                        _item.setWeight(_tmpWeight);
                        final float _tmpHeight;
                        _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
                        _item.setHeight(_tmpHeight);
                        final boolean _tmpIsDeleted;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
                        _tmpIsDeleted = _tmp != 0;
                        _item.setDeleted(_tmpIsDeleted);
                        final String _tmpOtherText;
                        if (_cursor.isNull(_cursorIndexOfOtherText)) {
                            _tmpOtherText = null;
                        } else {
                            _tmpOtherText = _cursor.getString(_cursorIndexOfOtherText);
                        }
                        _item.setOtherText(_tmpOtherText);
                        final String _tmpUserTag;
                        if (_cursor.isNull(_cursorIndexOfUserTag)) {
                            _tmpUserTag = null;
                        } else {
                            _tmpUserTag = _cursor.getString(_cursorIndexOfUserTag);
                        }
                        _item.setUserTag(_tmpUserTag);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Newest limit BMI_Record rows; 0 gives an empty list and a negative limit returns every row.
    @Override
    public Flowable<List<BmiRecordModel>> observeBmiRecordsLimit(final int limit) {
        final String _sql = "SELECT * FROM BMI_Record ORDER BY dataChangesTime DESC, recordTime DESC LIMIT (?)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The limit stays bound for the Flowable's lifetime.
        _statement.bindLong(_argIndex, limit);
        return RxRoom.createFlowable(__db, new String[]{"BMI_Record"}, new Callable<List<BmiRecordModel>>() {
            @Override
            @Nullable
            public List<BmiRecordModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTime");
                    final int _cursorIndexOfDataChangesTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dataChangesTime");
                    final int _cursorIndexOfIdByInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "idByInsertTime");
                    final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
                    final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
                    final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
                    final int _cursorIndexOfOtherText = CursorUtil.getColumnIndexOrThrow(_cursor, "otherText");
                    final int _cursorIndexOfUserTag = CursorUtil.getColumnIndexOrThrow(_cursor, "userTag");
                    final List<BmiRecordModel> _result = new ArrayList<BmiRecordModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final BmiRecordModel _item;
                        _item = new BmiRecordModel();
                        final long _tmpRecordTime;
                        _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
                        _item.setRecordTime(_tmpRecordTime);
                        final long _tmpDataChangesTime;
                        _tmpDataChangesTime = _cursor.getLong(_cursorIndexOfDataChangesTime);
                        _item.setDataChangesTime(_tmpDataChangesTime);
                        final long _tmpIdByInsertTime;
                        _tmpIdByInsertTime = _cursor.getLong(_cursorIndexOfIdByInsertTime);
                        _item.setIdByInsertTime(_tmpIdByInsertTime);
                        final float _tmpWeight;
                        _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
                        _item.setWeight(_tmpWeight);
                        final float _tmpHeight;
                        _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
                        _item.setHeight(_tmpHeight);
                        final boolean _tmpIsDeleted;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
                        _tmpIsDeleted = _tmp != 0;
                        _item.setDeleted(_tmpIsDeleted);
                        final String _tmpOtherText;
                        if (_cursor.isNull(_cursorIndexOfOtherText)) {
                            _tmpOtherText = null;
                        } else {
                            _tmpOtherText = _cursor.getString(_cursorIndexOfOtherText);
                        }
                        _item.setOtherText(_tmpOtherText);
                        final String _tmpUserTag;
                        if (_cursor.isNull(_cursorIndexOfUserTag)) {
                            _tmpUserTag = null;
                        } else {
                            _tmpUserTag = _cursor.getString(_cursorIndexOfUserTag);
                        }
                        _item.setUserTag(_tmpUserTag);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Blocking read of template challenges, the rows with isInstance 0, run on the calling thread;
    // it returns the list once instead of observing changes.
    @Override
    public List<ChallengeModel> loadTemplateChallenges() {
        // Highest challengeId first, so with ids 3, 9 and 5 the order is 9, 5, 3.
        final String _sql = "SELECT * FROM daily_challenge WHERE isInstance = 0 ORDER BY challengeId DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Throws if called from a coroutine-based suspending transaction, because this query
        // blocks the thread it runs on.
        __db.assertNotSuspendingTransaction();
        // Runs synchronously; with no Flowable involved, the caller's thread waits for the cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfChallengeId = CursorUtil.getColumnIndexOrThrow(_cursor, "challengeId");
            final int _cursorIndexOfChallengeType = CursorUtil.getColumnIndexOrThrow(_cursor, "challengeType");
            final int _cursorIndexOfIsInstance = CursorUtil.getColumnIndexOrThrow(_cursor, "isInstance");
            final int _cursorIndexOfIsGoing = CursorUtil.getColumnIndexOrThrow(_cursor, "isGoing");
            final int _cursorIndexOfChallengeName = CursorUtil.getColumnIndexOrThrow(_cursor, "challengeName");
            final int _cursorIndexOfChallengeDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "challengeDesc");
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
            final int _cursorIndexOfDates = CursorUtil.getColumnIndexOrThrow(_cursor, "dates");
            final List<ChallengeModel> _result = new ArrayList<ChallengeModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ChallengeModel _item;
                _item = new ChallengeModel();
                final long _tmpChallengeId;
                _tmpChallengeId = _cursor.getLong(_cursorIndexOfChallengeId);
                _item.setChallengeId(_tmpChallengeId);
                final int _tmpChallengeType;
                _tmpChallengeType = _cursor.getInt(_cursorIndexOfChallengeType);
                _item.setChallengeType(_tmpChallengeType);
                final boolean _tmpIsInstance;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsInstance);
                // Every row here has isInstance 0 because of the WHERE clause, so this flag reads
                // false.
                _tmpIsInstance = _tmp != 0;
                _item.setInstance(_tmpIsInstance);
                final boolean _tmpIsGoing;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsGoing);
                // isGoing is decoded independently of isInstance; any non-zero value reads as
                // true.
                _tmpIsGoing = _tmp_1 != 0;
                _item.setGoing(_tmpIsGoing);
                final String _tmpChallengeName;
                if (_cursor.isNull(_cursorIndexOfChallengeName)) {
                    _tmpChallengeName = null;
                } else {
                    _tmpChallengeName = _cursor.getString(_cursorIndexOfChallengeName);
                }
                _item.setChallengeName(_tmpChallengeName);
                final String _tmpChallengeDesc;
                if (_cursor.isNull(_cursorIndexOfChallengeDesc)) {
                    _tmpChallengeDesc = null;
                } else {
                    _tmpChallengeDesc = _cursor.getString(_cursorIndexOfChallengeDesc);
                }
                _item.setChallengeDesc(_tmpChallengeDesc);
                final long _tmpStartTime;
                _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
                _item.setStartTime(_tmpStartTime);
                final long _tmpEndTime;
                _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
                _item.setEndTime(_tmpEndTime);
                final ArrayList<Long> _tmpDates;
                final String _tmp_2;
                // A NULL dates column yields a null string, which is then handed to the converter.
                if (_cursor.isNull(_cursorIndexOfDates)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfDates);
                }
                // RoomConverters.stringToLongList receives the raw stored string or null, and
                // whatever it returns is set on the model.
                _tmpDates = RoomConverters.stringToLongList(_tmp_2);
                _item.setDates(_tmpDates);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Cursor closed before the pooled query is released, on both normal and exceptional
            // exit.
            _cursor.close();
            // Released at once, because this one-shot query is not re-run, unlike the Flowable
            // variants that release in finalize.
            _statement.release();
        }
    }

    // Observable form of loadTemplateChallenges: same filter and order, re-emitted after
    // daily_challenge changes.
    @Override
    public Flowable<List<ChallengeModel>> observeChallenges() {
        // Selects only rows with isInstance 0; instance rows never appear here.
        final String _sql = "SELECT * FROM daily_challenge WHERE isInstance = 0 ORDER BY challengeId DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Any daily_challenge write triggers a re-run, including writes to instance rows filtered
        // out here, so an identical list can be emitted again.
        return RxRoom.createFlowable(__db, new String[]{"daily_challenge"}, new Callable<List<ChallengeModel>>() {
            @Override
            @Nullable
            public List<ChallengeModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfChallengeId = CursorUtil.getColumnIndexOrThrow(_cursor, "challengeId");
                    final int _cursorIndexOfChallengeType = CursorUtil.getColumnIndexOrThrow(_cursor, "challengeType");
                    final int _cursorIndexOfIsInstance = CursorUtil.getColumnIndexOrThrow(_cursor, "isInstance");
                    final int _cursorIndexOfIsGoing = CursorUtil.getColumnIndexOrThrow(_cursor, "isGoing");
                    final int _cursorIndexOfChallengeName = CursorUtil.getColumnIndexOrThrow(_cursor, "challengeName");
                    final int _cursorIndexOfChallengeDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "challengeDesc");
                    final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
                    final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
                    final int _cursorIndexOfDates = CursorUtil.getColumnIndexOrThrow(_cursor, "dates");
                    final List<ChallengeModel> _result = new ArrayList<ChallengeModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ChallengeModel _item;
                        _item = new ChallengeModel();
                        final long _tmpChallengeId;
                        _tmpChallengeId = _cursor.getLong(_cursorIndexOfChallengeId);
                        _item.setChallengeId(_tmpChallengeId);
                        final int _tmpChallengeType;
                        _tmpChallengeType = _cursor.getInt(_cursorIndexOfChallengeType);
                        _item.setChallengeType(_tmpChallengeType);
                        final boolean _tmpIsInstance;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsInstance);
                        _tmpIsInstance = _tmp != 0;
                        _item.setInstance(_tmpIsInstance);
                        final boolean _tmpIsGoing;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsGoing);
                        _tmpIsGoing = _tmp_1 != 0;
                        _item.setGoing(_tmpIsGoing);
                        final String _tmpChallengeName;
                        if (_cursor.isNull(_cursorIndexOfChallengeName)) {
                            _tmpChallengeName = null;
                        } else {
                            _tmpChallengeName = _cursor.getString(_cursorIndexOfChallengeName);
                        }
                        _item.setChallengeName(_tmpChallengeName);
                        final String _tmpChallengeDesc;
                        if (_cursor.isNull(_cursorIndexOfChallengeDesc)) {
                            _tmpChallengeDesc = null;
                        } else {
                            _tmpChallengeDesc = _cursor.getString(_cursorIndexOfChallengeDesc);
                        }
                        _item.setChallengeDesc(_tmpChallengeDesc);
                        final long _tmpStartTime;
                        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
                        _item.setStartTime(_tmpStartTime);
                        final long _tmpEndTime;
                        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
                        _item.setEndTime(_tmpEndTime);
                        final ArrayList<Long> _tmpDates;
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfDates)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfDates);
                        }
                        _tmpDates = RoomConverters.stringToLongList(_tmp_2);
                        _item.setDates(_tmpDates);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Streams instance rows, those with isInstance 1, of one challengeType, highest challengeId
    // first; an unknown type emits an empty list.
    @Override
    public Flowable<List<ChallengeModel>> observeChallengesByType(final int type) {
        // This selection matches the set removed by deleteInstanceChallengesByType with the same
        // type, so after that delete the next emission is empty.
        final String _sql = "SELECT * FROM daily_challenge WHERE isInstance = 1 AND challengeType == (?) ORDER BY challengeId DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The type is bound once and reused on every re-emission.
        _statement.bindLong(_argIndex, type);
        return RxRoom.createFlowable(__db, new String[]{"daily_challenge"}, new Callable<List<ChallengeModel>>() {
            @Override
            @Nullable
            public List<ChallengeModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfChallengeId = CursorUtil.getColumnIndexOrThrow(_cursor, "challengeId");
                    final int _cursorIndexOfChallengeType = CursorUtil.getColumnIndexOrThrow(_cursor, "challengeType");
                    final int _cursorIndexOfIsInstance = CursorUtil.getColumnIndexOrThrow(_cursor, "isInstance");
                    final int _cursorIndexOfIsGoing = CursorUtil.getColumnIndexOrThrow(_cursor, "isGoing");
                    final int _cursorIndexOfChallengeName = CursorUtil.getColumnIndexOrThrow(_cursor, "challengeName");
                    final int _cursorIndexOfChallengeDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "challengeDesc");
                    final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
                    final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
                    final int _cursorIndexOfDates = CursorUtil.getColumnIndexOrThrow(_cursor, "dates");
                    final List<ChallengeModel> _result = new ArrayList<ChallengeModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ChallengeModel _item;
                        _item = new ChallengeModel();
                        final long _tmpChallengeId;
                        _tmpChallengeId = _cursor.getLong(_cursorIndexOfChallengeId);
                        _item.setChallengeId(_tmpChallengeId);
                        final int _tmpChallengeType;
                        _tmpChallengeType = _cursor.getInt(_cursorIndexOfChallengeType);
                        _item.setChallengeType(_tmpChallengeType);
                        final boolean _tmpIsInstance;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsInstance);
                        _tmpIsInstance = _tmp != 0;
                        _item.setInstance(_tmpIsInstance);
                        final boolean _tmpIsGoing;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsGoing);
                        _tmpIsGoing = _tmp_1 != 0;
                        _item.setGoing(_tmpIsGoing);
                        final String _tmpChallengeName;
                        if (_cursor.isNull(_cursorIndexOfChallengeName)) {
                            _tmpChallengeName = null;
                        } else {
                            _tmpChallengeName = _cursor.getString(_cursorIndexOfChallengeName);
                        }
                        _item.setChallengeName(_tmpChallengeName);
                        final String _tmpChallengeDesc;
                        if (_cursor.isNull(_cursorIndexOfChallengeDesc)) {
                            _tmpChallengeDesc = null;
                        } else {
                            _tmpChallengeDesc = _cursor.getString(_cursorIndexOfChallengeDesc);
                        }
                        _item.setChallengeDesc(_tmpChallengeDesc);
                        final long _tmpStartTime;
                        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
                        _item.setStartTime(_tmpStartTime);
                        final long _tmpEndTime;
                        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
                        _item.setEndTime(_tmpEndTime);
                        final ArrayList<Long> _tmpDates;
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfDates)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfDates);
                        }
                        _tmpDates = RoomConverters.stringToLongList(_tmp_2);
                        _item.setDates(_tmpDates);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Blocking read of every instance row (isInstance 1) across all types, highest challengeId
    // first.
    @Override
    public List<ChallengeModel> loadInstanceChallenges() {
        // Unlike observeChallengesByType there is no type filter here.
        final String _sql = "SELECT * FROM daily_challenge WHERE isInstance = 1 ORDER BY challengeId DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Same suspending-transaction guard as the other blocking load method.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfChallengeId = CursorUtil.getColumnIndexOrThrow(_cursor, "challengeId");
            final int _cursorIndexOfChallengeType = CursorUtil.getColumnIndexOrThrow(_cursor, "challengeType");
            final int _cursorIndexOfIsInstance = CursorUtil.getColumnIndexOrThrow(_cursor, "isInstance");
            final int _cursorIndexOfIsGoing = CursorUtil.getColumnIndexOrThrow(_cursor, "isGoing");
            final int _cursorIndexOfChallengeName = CursorUtil.getColumnIndexOrThrow(_cursor, "challengeName");
            final int _cursorIndexOfChallengeDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "challengeDesc");
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
            final int _cursorIndexOfDates = CursorUtil.getColumnIndexOrThrow(_cursor, "dates");
            final List<ChallengeModel> _result = new ArrayList<ChallengeModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ChallengeModel _item;
                _item = new ChallengeModel();
                final long _tmpChallengeId;
                _tmpChallengeId = _cursor.getLong(_cursorIndexOfChallengeId);
                _item.setChallengeId(_tmpChallengeId);
                final int _tmpChallengeType;
                _tmpChallengeType = _cursor.getInt(_cursorIndexOfChallengeType);
                _item.setChallengeType(_tmpChallengeType);
                final boolean _tmpIsInstance;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsInstance);
                _tmpIsInstance = _tmp != 0;
                _item.setInstance(_tmpIsInstance);
                final boolean _tmpIsGoing;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsGoing);
                _tmpIsGoing = _tmp_1 != 0;
                _item.setGoing(_tmpIsGoing);
                final String _tmpChallengeName;
                if (_cursor.isNull(_cursorIndexOfChallengeName)) {
                    _tmpChallengeName = null;
                } else {
                    _tmpChallengeName = _cursor.getString(_cursorIndexOfChallengeName);
                }
                _item.setChallengeName(_tmpChallengeName);
                final String _tmpChallengeDesc;
                if (_cursor.isNull(_cursorIndexOfChallengeDesc)) {
                    _tmpChallengeDesc = null;
                } else {
                    _tmpChallengeDesc = _cursor.getString(_cursorIndexOfChallengeDesc);
                }
                _item.setChallengeDesc(_tmpChallengeDesc);
                final long _tmpStartTime;
                _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
                _item.setStartTime(_tmpStartTime);
                final long _tmpEndTime;
                _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
                _item.setEndTime(_tmpEndTime);
                final ArrayList<Long> _tmpDates;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfDates)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfDates);
                }
                _tmpDates = RoomConverters.stringToLongList(_tmp_2);
                _item.setDates(_tmpDates);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // Released immediately after the single read.
            _statement.release();
        }
    }

    // Streams the total BP_Record row count, re-emitted after each BP_Record write; rows flagged
    // isDeleted are counted too.
    @Override
    public Flowable<Integer> observeBpCount() {
        // COUNT(*) over the whole table returns exactly one row, 0 for an empty table.
        final String _sql = "SELECT COUNT(*) FROM BP_Record";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return RxRoom.createFlowable(__db, new String[]{"BP_Record"}, new Callable<Integer>() {
            @Override
            @Nullable
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final Integer _result;
                    // moveToFirst positions on that single aggregate row before column 0 is read.
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            // The count is read from column 0 as an int and boxed into the Integer
                            // result.
                            _tmp = _cursor.getInt(0);
                        }
                        _result = _tmp;
                    } else {
                        // A null result produces no emission, because RxRoom wraps the callable in
                        // a Maybe.
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Streams the HR_Record row count, re-emitted after each HR_Record write.
    @Override
    public Flowable<Integer> observeHrCount() {
        // COUNT(*) yields one row; an empty table gives 0.
        final String _sql = "SELECT COUNT(*) FROM HR_Record";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return RxRoom.createFlowable(__db, new String[]{"HR_Record"}, new Callable<Integer>() {
            @Override
            @Nullable
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final Integer _result;
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        _result = _tmp;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Streams the BS_Record row count, re-emitted after each BS_Record write.
    @Override
    public Flowable<Integer> observeBsCount() {
        // COUNT(*) yields one row, regardless of state or isDeleted values.
        final String _sql = "SELECT COUNT(*) FROM BS_Record";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return RxRoom.createFlowable(__db, new String[]{"BS_Record"}, new Callable<Integer>() {
            @Override
            @Nullable
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final Integer _result;
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        _result = _tmp;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Streams the BMI_Record row count, re-emitted after each BMI_Record write.
    @Override
    public Flowable<Integer> observeBmiCount() {
        // COUNT(*) yields one row; an empty table gives 0.
        final String _sql = "SELECT COUNT(*) FROM BMI_Record";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return RxRoom.createFlowable(__db, new String[]{"BMI_Record"}, new Callable<Integer>() {
            @Override
            @Nullable
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final Integer _result;
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        _result = _tmp;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Streams the single StepInfo row for an exact date string. When several rows share the date,
    // only the one with the highest stepId is returned.
    @Override
    public Flowable<StepInfo> observeStepByDate(final String date) {
        // The descending stepId order decides which duplicate wins: rows with stepId 4 and 9 for
        // the same date give row 9.
        final String _sql = "SELECT * FROM StepInfo WHERE date = (?) ORDER BY stepId DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null date is bound as SQL NULL. Because date = NULL is never true, no row is found in
        // that case.
        if (date == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, date);
        }
        return RxRoom.createFlowable(__db, new String[]{"StepInfo"}, new Callable<StepInfo>() {
            @Override
            @Nullable
            public StepInfo call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfStepId = CursorUtil.getColumnIndexOrThrow(_cursor, "stepId");
                    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    final int _cursorIndexOfSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "seconds");
                    final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
                    final StepInfo _result;
                    // Only the first row is mapped; any other rows with the same date are ignored.
                    if (_cursor.moveToFirst()) {
                        _result = new StepInfo();
                        final long _tmpStepId;
                        _tmpStepId = _cursor.getLong(_cursorIndexOfStepId);
                        _result.setStepId(_tmpStepId);
                        final String _tmpDate;
                        if (_cursor.isNull(_cursorIndexOfDate)) {
                            _tmpDate = null;
                        } else {
                            _tmpDate = _cursor.getString(_cursorIndexOfDate);
                        }
                        _result.setDate(_tmpDate);
                        final long _tmpSeconds;
                        _tmpSeconds = _cursor.getLong(_cursorIndexOfSeconds);
                        _result.setSeconds(_tmpSeconds);
                        final int _tmpSteps;
                        _tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
                        _result.setSteps(_tmpSteps);
                    } else {
                        // With no matching row the result is null, which RxRoom does not emit, so
                        // subscribers get nothing for that run instead of an error.
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Streams every StepInfo row, highest stepId first, with no cap; it re-runs after any StepInfo
    // write.
    @Override
    public Flowable<List<StepInfo>> observeSteps() {
        // Ordered by stepId only, not by the date string.
        final String _sql = "SELECT * FROM StepInfo ORDER BY stepId DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return RxRoom.createFlowable(__db, new String[]{"StepInfo"}, new Callable<List<StepInfo>>() {
            @Override
            @Nullable
            public List<StepInfo> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfStepId = CursorUtil.getColumnIndexOrThrow(_cursor, "stepId");
                    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    final int _cursorIndexOfSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "seconds");
                    final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
                    // An empty StepInfo table yields an empty list, which is still emitted.
                    final List<StepInfo> _result = new ArrayList<StepInfo>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final StepInfo _item;
                        _item = new StepInfo();
                        final long _tmpStepId;
                        _tmpStepId = _cursor.getLong(_cursorIndexOfStepId);
                        _item.setStepId(_tmpStepId);
                        final String _tmpDate;
                        if (_cursor.isNull(_cursorIndexOfDate)) {
                            _tmpDate = null;
                        } else {
                            _tmpDate = _cursor.getString(_cursorIndexOfDate);
                        }
                        _item.setDate(_tmpDate);
                        final long _tmpSeconds;
                        _tmpSeconds = _cursor.getLong(_cursorIndexOfSeconds);
                        _item.setSeconds(_tmpSeconds);
                        final int _tmpSteps;
                        _tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
                        _item.setSteps(_tmpSteps);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Streams at most 20 alarms, largest recordTime first; older alarms beyond the twentieth are
    // never emitted.
    @Override
    public Flowable<List<AlarmModel>> observeRecentAlarms() {
        // With 25 stored alarms, the 5 with the smallest recordTime are left out.
        final String _sql = "SELECT * FROM ALARM_TABLE ORDER BY recordTime DESC LIMIT 20";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return RxRoom.createFlowable(__db, new String[]{"ALARM_TABLE"}, new Callable<List<AlarmModel>>() {
            @Override
            @Nullable
            public List<AlarmModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTime");
                    final int _cursorIndexOfAlarmTime = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmTime");
                    final int _cursorIndexOfStartMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "startMinute");
                    final int _cursorIndexOfRepeatDays = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatDays");
                    final int _cursorIndexOfIsOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "isOpen");
                    final int _cursorIndexOfAlarmType = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmType");
                    final List<AlarmModel> _result = new ArrayList<AlarmModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final AlarmModel _item;
                        _item = new AlarmModel();
                        final long _tmpRecordTime;
                        _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
                        _item.setRecordTime(_tmpRecordTime);
                        final long _tmpAlarmTime;
                        _tmpAlarmTime = _cursor.getLong(_cursorIndexOfAlarmTime);
                        _item.setAlarmTime(_tmpAlarmTime);
                        final long _tmpStartMinute;
                        _tmpStartMinute = _cursor.getLong(_cursorIndexOfStartMinute);
                        _item.setStartMinute(_tmpStartMinute);
                        final String _tmpRepeatDays;
                        if (_cursor.isNull(_cursorIndexOfRepeatDays)) {
                            _tmpRepeatDays = null;
                        } else {
                            _tmpRepeatDays = _cursor.getString(_cursorIndexOfRepeatDays);
                        }
                        _item.setRepeatDays(_tmpRepeatDays);
                        final boolean _tmpIsOpen;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsOpen);
                        _tmpIsOpen = _tmp != 0;
                        // isOpen is decoded from its 1/0 column; any non-zero value reads as open.
                        _item.setOpen(_tmpIsOpen);
                        final int _tmpAlarmType;
                        _tmpAlarmType = _cursor.getInt(_cursorIndexOfAlarmType);
                        _item.setAlarmType(_tmpAlarmType);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Same 20-row window as observeRecentAlarms, restricted to one alarmType; the cap applies
    // after filtering, so 20 alarms of that type can still be returned.
    @Override
    public Flowable<List<AlarmModel>> observeAlarmsByType(final int alarmType) {
        // Filtering happens before LIMIT, so alarms of other types do not use up the 20 slots.
        final String _sql = "SELECT * FROM ALARM_TABLE WHERE alarmType = (?) ORDER BY recordTime DESC LIMIT 20";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // alarmType is bound once and kept for every re-emission.
        _statement.bindLong(_argIndex, alarmType);
        return RxRoom.createFlowable(__db, new String[]{"ALARM_TABLE"}, new Callable<List<AlarmModel>>() {
            @Override
            @Nullable
            public List<AlarmModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTime");
                    final int _cursorIndexOfAlarmTime = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmTime");
                    final int _cursorIndexOfStartMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "startMinute");
                    final int _cursorIndexOfRepeatDays = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatDays");
                    final int _cursorIndexOfIsOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "isOpen");
                    final int _cursorIndexOfAlarmType = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmType");
                    final List<AlarmModel> _result = new ArrayList<AlarmModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final AlarmModel _item;
                        _item = new AlarmModel();
                        final long _tmpRecordTime;
                        _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
                        _item.setRecordTime(_tmpRecordTime);
                        final long _tmpAlarmTime;
                        _tmpAlarmTime = _cursor.getLong(_cursorIndexOfAlarmTime);
                        _item.setAlarmTime(_tmpAlarmTime);
                        final long _tmpStartMinute;
                        _tmpStartMinute = _cursor.getLong(_cursorIndexOfStartMinute);
                        _item.setStartMinute(_tmpStartMinute);
                        final String _tmpRepeatDays;
                        if (_cursor.isNull(_cursorIndexOfRepeatDays)) {
                            _tmpRepeatDays = null;
                        } else {
                            _tmpRepeatDays = _cursor.getString(_cursorIndexOfRepeatDays);
                        }
                        _item.setRepeatDays(_tmpRepeatDays);
                        final boolean _tmpIsOpen;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsOpen);
                        _tmpIsOpen = _tmp != 0;
                        _item.setOpen(_tmpIsOpen);
                        final int _tmpAlarmType;
                        _tmpAlarmType = _cursor.getInt(_cursorIndexOfAlarmType);
                        _item.setAlarmType(_tmpAlarmType);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Releases the pooled query holding the bound alarmType once the callable is
                // garbage-collected.
                _statement.release();
            }
        });
    }
}
