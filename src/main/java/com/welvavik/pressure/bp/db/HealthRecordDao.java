/*
 * Declares Room reads and writes for the BP, BMI, HR and BS record tables, alarms, daily
 * challenges and StepInfo rows. Room runs the annotated SQL, and the bridge methods turn each
 * reactive Flowable query into an RxJava Observable for callers. The Flowable queries emit again
 * when their table changes, so subscribers to lists or counts see every insert, update or delete
 * made through this DAO. Record lists are sorted by dataChangesTime descending, with recordTime
 * descending as the tie-break, and the limit and range variants keep that order.
 */
package com.welvavik.pressure.bp.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.beans.AlarmType;
import com.welvavik.pressure.bp.beans.BloodSugarState;
import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.beans.ChallengeModel;
import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.beans.StepInfo;

import java.util.List;

@Dao
public abstract class HealthRecordDao {

    // --- Bridge Methods ---
    public Observable<List<BpRecordModel>> getBpRecords() {
        // Each change to BP_Record re-emits the full list, capped at 10000 rows by
        // observeAllBpRecords.
        return observeAllBpRecords().toObservable();
    }

    public Observable<List<BpRecordModel>> getBpRecordsInRange(long start, long end) {
        // Both bounds are inclusive and are compared against dataChangesTime, not recordTime.
        return observeBpRecordsInRange(start, end).toObservable();
    }

    public Observable<Integer> getBpCount() {
        // Emits the row count again after each change to BP_Record; an empty table gives 0.
        return observeBpCount().toObservable();
    }

    public Observable<List<BmiRecordModel>> getBmiRecords() {
        return observeAllBmiRecords().toObservable();
    }

    public Observable<List<BmiRecordModel>> getBmiRecordsInRange(long start, long end) {
        return observeBmiRecordsInRange(start, end).toObservable();
    }

    public Observable<Integer> getBmiCount() {
        return observeBmiCount().toObservable();
    }

    public Observable<List<HrRecordModel>> getHrRecords() {
        return observeAllHrRecords().toObservable();
    }

    public Observable<List<HrRecordModel>> getHrRecordsInRange(long start, long end) {
        return observeHrRecordsInRange(start, end).toObservable();
    }

    public Observable<Integer> getHrCount() {
        return observeHrCount().toObservable();
    }

    public Observable<List<BsRecordModel>> getBsRecords() {
        return observeAllBsRecords().toObservable();
    }

    public Observable<List<BsRecordModel>> getBsRecordsInRange(long start, long end) {
        return observeBsRecordsInRange(start, end).toObservable();
    }

    public Observable<Integer> getBsCount() {
        return observeBsCount().toObservable();
    }

    public Observable<List<AlarmModel>> getRecentAlarms() {
        // Emits at most 20 alarms, newest recordTime first.
        return observeRecentAlarms().toObservable();
    }

    public Observable<List<AlarmModel>> getAlarmsByType(@AlarmType int alarmType) {
        return observeAlarmsByType(alarmType).toObservable();
    }

    public Observable<List<ChallengeModel>> getChallenges() {
        // Observes only template rows with isInstance = 0, while getChallengesByType observes
        // isInstance = 1 rows of a single type.
        return observeChallenges().toObservable();
    }

    public Observable<List<ChallengeModel>> getChallengesByType(int type) {
        return observeChallengesByType(type).toObservable();
    }

    public Observable<List<BsRecordModel>> getBsRecordsByState(@BloodSugarState int state) {
        return observeBsRecordsByState(state).toObservable();
    }

    public Observable<List<StepInfo>> getSteps() {
        return observeSteps().toObservable();
    }

    public Observable<StepInfo> getStepByDate(String date) {
        // Emits the StepInfo with the highest stepId for that date; a single-object Room Flowable
        // emits nothing while no row matches.
        return observeStepByDate(date).toObservable();
    }

    // --- Recent single-record Bridge Methods ---
    public Observable<List<BmiRecordModel>> getLatestBmiRecords() {
        // A limit of 1 leaves at most the newest record in the list, and the list is empty when
        // BMI_Record has no rows.
        return observeBmiRecordsLimit(1).toObservable();
    }

    public Observable<List<BmiRecordModel>> getBmiRecordsLimit(int limit) {
        return observeBmiRecordsLimit(limit).toObservable();
    }

    public Observable<List<BpRecordModel>> getLatestBpRecords() {
        return observeBpRecordsLimit(1).toObservable();
    }

    public Observable<List<BpRecordModel>> getBpRecordsLimit(int limit) {
        return observeBpRecordsLimit(limit).toObservable();
    }

    public Observable<List<BsRecordModel>> getLatestBsRecords() {
        return observeBsRecordsLimit(1).toObservable();
    }

    public Observable<List<BsRecordModel>> getBsRecordsLimit(int limit) {
        return observeBsRecordsLimit(limit).toObservable();
    }

    public Observable<List<HrRecordModel>> getLatestHrRecords() {
        return observeHrRecordsLimit(1).toObservable();
    }

    public Observable<List<HrRecordModel>> getHrRecordsLimit(int limit) {
        return observeHrRecordsLimit(limit).toObservable();
    }

    // --- Sync List Insert ---
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertBmiRecords(List<BmiRecordModel> records);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertBpRecords(List<BpRecordModel> records);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertBsRecords(List<BsRecordModel> records);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertHrRecords(List<HrRecordModel> records);

    /**
     * The varargs overloads behave like the list versions for a few records passed directly.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertBmiRecords(BmiRecordModel... records);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertBpRecords(BpRecordModel... records);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertBsRecords(BsRecordModel... records);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertHrRecords(HrRecordModel... records);

    // --- Delete Methods ---
    @Delete
    public abstract void deleteBmiRecords(List<BmiRecordModel> records);

    @Delete
    public abstract void deleteBpRecords(List<BpRecordModel> records);

    @Delete
    public abstract void deleteBsRecords(List<BsRecordModel> records);

    @Delete
    public abstract void deleteHrRecords(List<HrRecordModel> records);

    @Delete
    public abstract void deleteSteps(List<StepInfo> records);

    /**
     * LIMIT takes the bound value, so passing 1 returns only the newest HR record under the shared
     * ordering.
     */
    @Query("SELECT * FROM HR_Record ORDER BY dataChangesTime DESC, recordTime DESC LIMIT (:limit)")
    public abstract Flowable<List<HrRecordModel>> observeHrRecordsLimit(int limit);

    @Query("SELECT * FROM BS_Record ORDER BY dataChangesTime DESC, recordTime DESC LIMIT (:limit)")
    public abstract Flowable<List<BsRecordModel>> observeBsRecordsLimit(int limit);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void updateBsRecords(BsRecordModel... beans);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void updateBsRecords(List<BsRecordModel> beans);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void updateHrRecords(HrRecordModel... beans);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void updateHrRecords(List<HrRecordModel> beans);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void updateSteps(StepInfo... beans);

    // --- Alarm操作 ---
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertAlarms(AlarmModel... beans);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void updateAlarms(AlarmModel... beans);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void updateBmiRecords(BmiRecordModel... beans);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void updateBmiRecords(List<BmiRecordModel> beans);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void updateBpRecords(BpRecordModel... beans);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void updateBpRecords(List<BpRecordModel> beans);

    // --- Challenge ---
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertChallenges(ChallengeModel... beans);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertChallenges(List<ChallengeModel> beans);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void updateChallenges(ChallengeModel... beans);

    // --- Step ---
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertSteps(StepInfo... beans);

    /**
     * The fixed LIMIT 20 caps the alarm list no matter how many alarms are stored.
     */
    @Query("SELECT * FROM ALARM_TABLE ORDER BY recordTime DESC LIMIT 20")
    public abstract Flowable<List<AlarmModel>> observeRecentAlarms();

    @Query("SELECT * FROM ALARM_TABLE WHERE alarmType = (:alarmType) ORDER BY recordTime DESC LIMIT 20")
    public abstract Flowable<List<AlarmModel>> observeAlarmsByType(@AlarmType int alarmType);

    /**
     * Runs synchronously and returns instance rows (isInstance = 1), highest challengeId first.
     */
    @Query("SELECT * FROM daily_challenge WHERE isInstance = 1 ORDER BY challengeId DESC")
    public abstract List<ChallengeModel> loadInstanceChallenges();

    /**
     * Returns the same rows as observeChallenges, but as a single blocking read.
     */
    @Query("SELECT * FROM daily_challenge WHERE isInstance = 0 ORDER BY challengeId DESC")
    public abstract List<ChallengeModel> loadTemplateChallenges();

    /**
     * Removes only instance rows of the given type; template rows with isInstance = 0 are kept.
     * SQLite treats == the same as =.
     */
    @Query("DELETE FROM daily_challenge WHERE isInstance == 1 and challengeType = (:type)")
    public abstract void deleteInstanceChallengesByType(int type);

    /**
     * Deletes the rows whose challengeId equals the argument; an unknown id deletes nothing.
     */
    @Query("DELETE FROM daily_challenge WHERE challengeId = (:primaryKey)")
    public abstract void deleteChallengeById(long primaryKey);

    @Query("SELECT * FROM BP_Record ORDER BY dataChangesTime DESC, recordTime DESC LIMIT (:limit)")
    public abstract Flowable<List<BpRecordModel>> observeBpRecordsLimit(int limit);

    @Query("SELECT * FROM BMI_Record where dataChangesTime >= (:start) and dataChangesTime <= (:end) ORDER BY dataChangesTime DESC, recordTime DESC")
    public abstract Flowable<List<BmiRecordModel>> observeBmiRecordsInRange(long start, long end);

    @Query("SELECT * FROM BMI_Record ORDER BY dataChangesTime DESC, recordTime DESC LIMIT (:limit)")
    public abstract Flowable<List<BmiRecordModel>> observeBmiRecordsLimit(int limit);

    @Query("SELECT * FROM BP_Record where dataChangesTime >= (:start) and dataChangesTime <= (:end) ORDER BY dataChangesTime DESC, recordTime DESC")
    public abstract Flowable<List<BpRecordModel>> observeBpRecordsInRange(long start, long end);

    /**
     * Filters on state alone, with no date range or row limit.
     */
    @Query("SELECT * FROM BS_Record where state = (:state) ORDER BY dataChangesTime DESC, recordTime DESC")
    public abstract Flowable<List<BsRecordModel>> observeBsRecordsByState(int state);

    @Query("SELECT * FROM StepInfo ORDER BY stepId DESC")
    public abstract Flowable<List<StepInfo>> observeSteps();

    @Query("SELECT * FROM StepInfo WHERE date = (:date) ORDER BY stepId DESC")
    public abstract Flowable<StepInfo> observeStepByDate(String date);

    @Query("SELECT * FROM daily_challenge WHERE isInstance = 0 ORDER BY challengeId DESC")
    public abstract Flowable<List<ChallengeModel>> observeChallenges();

    @Query("SELECT * FROM daily_challenge WHERE isInstance = 1 AND challengeType == (:type) ORDER BY challengeId DESC")
    public abstract Flowable<List<ChallengeModel>> observeChallengesByType(int type);

    /**
     * Matches on recordTime, so two alarms with the same timestamp are both deleted.
     */
    @Query("DELETE FROM ALARM_TABLE WHERE recordTime = (:primaryKey)")
    public abstract void deleteAlarmByTime(long primaryKey);

    @Query("DELETE FROM BMI_Record WHERE recordTime = (:primaryKey)")
    public abstract void deleteBmiByTime(long primaryKey);

    // --- Query with Observable (Flowable) ---
    @Query("SELECT * FROM BP_Record ORDER BY dataChangesTime DESC, recordTime DESC LIMIT 10000")
    public abstract Flowable<List<BpRecordModel>> observeAllBpRecords();

    // --- 统计与查询 ---
    @Query("SELECT COUNT(*) FROM BP_Record")
    public abstract Flowable<Integer> observeBpCount();

    /**
     * Deletes every BP row whose recordTime equals the argument exactly.
     */
    @Query("DELETE FROM BP_Record WHERE recordTime = (:primaryKey)")
    public abstract void deleteBpByTime(long primaryKey);

    /**
     * Unlike observeAllBpRecords, this list has no row cap.
     */
    @Query("SELECT * FROM BMI_Record ORDER BY dataChangesTime DESC, recordTime DESC")
    public abstract Flowable<List<BmiRecordModel>> observeAllBmiRecords();

    @Query("SELECT COUNT(*) FROM BMI_Record")
    public abstract Flowable<Integer> observeBmiCount();

    @Query("SELECT * FROM HR_Record ORDER BY dataChangesTime DESC, recordTime DESC")
    public abstract Flowable<List<HrRecordModel>> observeAllHrRecords();

    /**
     * Both bounds are inclusive: with start 1000 and end 2000, records whose dataChangesTime is
     * exactly 1000 or 2000 are included.
     */
    @Query("SELECT * FROM HR_Record where dataChangesTime >= (:start) and dataChangesTime <= (:end) ORDER BY dataChangesTime DESC, recordTime DESC")
    public abstract Flowable<List<HrRecordModel>> observeHrRecordsInRange(long start, long end);

    @Query("SELECT COUNT(*) FROM HR_Record")
    public abstract Flowable<Integer> observeHrCount();

    @Query("DELETE FROM HR_Record WHERE recordTime = (:primaryKey)")
    public abstract void deleteHrByTime(long primaryKey);

    @Query("SELECT * FROM BS_Record ORDER BY dataChangesTime DESC, recordTime DESC")
    public abstract Flowable<List<BsRecordModel>> observeAllBsRecords();

    @Query("SELECT * FROM BS_Record where dataChangesTime >= (:start) and dataChangesTime <= (:end) ORDER BY dataChangesTime DESC, recordTime DESC")
    public abstract Flowable<List<BsRecordModel>> observeBsRecordsInRange(long start, long end);

    @Query("SELECT COUNT(*) FROM BS_Record")
    public abstract Flowable<Integer> observeBsCount();

    /**
     * Like the other deleteByTime methods, removes all BS rows sharing that recordTime.
     */
    @Query("DELETE FROM BS_Record WHERE recordTime = (:primaryKey)")
    public abstract void deleteBsByTime(long primaryKey);
}
