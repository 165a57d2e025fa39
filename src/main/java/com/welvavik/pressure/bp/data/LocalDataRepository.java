/*
 * Gives the app one access point to its Room database, which is opened lazily as "BPRecord.db".
 * The record DAO and the chat DAO are each fetched once and then cached. Health record, step and
 * chat reads pass straight through to the DAOs as Observables or lists. Step writes are posted to
 * a worker thread, while chat writes and the recent-message query run on the calling thread. Any
 * call to a DAO getter first goes through getDatabase, so the database is built the first time
 * either DAO is needed.
 */
package com.welvavik.pressure.bp.data;

import androidx.room.Room;

import com.quaronia.accurate.weather.rx.ObservableSchedulers;

import io.reactivex.Observable;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.beans.ChatMessage;
import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.beans.StepInfo;
import com.welvavik.pressure.bp.common.utils.ThreadUtil;
import com.welvavik.pressure.bp.common.utils.TimeUtils;
import com.welvavik.pressure.bp.db.BPRecordDb;
import com.welvavik.pressure.bp.db.ChatMessageDao;
import com.welvavik.pressure.bp.db.HealthRecordDao;

import java.util.List;

public class LocalDataRepository {
    private static LocalDataRepository instance;
    private BPRecordDb database;
    private HealthRecordDao recordDao;
    private ChatMessageDao chatDao;

    public static LocalDataRepository getInstance() {
        if (instance == null) {
            synchronized (LocalDataRepository.class) {
                if (instance == null) {
                    instance = new LocalDataRepository();
                }
            }
        }
        return instance;
    }

    /**
     * The four migrations take the schema from version 1 to 5, one step at a time.
     * fallbackToDestructiveMigration makes Room drop and recreate the tables when no registered
     * migration path covers an upgrade, which loses the stored data.
     */
    private BPRecordDb getDatabase() {
        if (database == null) {
            database = Room.databaseBuilder(App.getInstance(), BPRecordDb.class, "BPRecord.db")
                    .fallbackToDestructiveMigration()
                    .addMigrations(BPRecordDb.MIGRATION_1_2)
                    .addMigrations(BPRecordDb.MIGRATION_2_3)
                    .addMigrations(BPRecordDb.MIGRATION_3_4)
                    .addMigrations(BPRecordDb.MIGRATION_4_5)
                    .build();
        }
        return database;
    }

    /**
     * getDatabase is reached only on the first request; after that the cached DAO is returned
     * directly.
     */
    public HealthRecordDao getRecordDao() {
        if (recordDao == null) {
            recordDao = getDatabase().getRecordDao();
        }
        return recordDao;
    }

    public ChatMessageDao getChatDao() {
        if (chatDao == null) {
            chatDao = getDatabase().getChatMessageDao();
        }
        return chatDao;
    }

    public Observable<List<BpRecordModel>> getBpRecords() {
        return getRecordDao().getBpRecords();
    }

    public Observable<List<BmiRecordModel>> getBmiRecords() {
        return getRecordDao().getBmiRecords();
    }

    public Observable<List<BsRecordModel>> getBsRecords() {
        return getRecordDao().getBsRecords();
    }

    public Observable<List<HrRecordModel>> getHrRecords() {
        return getRecordDao().getHrRecords();
    }

    public Observable<List<BpRecordModel>> getBpRecordsBetween(long start, long end) {
        return getRecordDao().getBpRecordsInRange(start, end);
    }

    public Observable<List<BmiRecordModel>> getBmiRecordsBetween(long start, long end) {
        return getRecordDao().getBmiRecordsInRange(start, end);
    }

    public Observable<List<BsRecordModel>> getBsRecordsBetween(long start, long end) {
        return getRecordDao().getBsRecordsInRange(start, end);
    }

    public Observable<List<HrRecordModel>> getHrRecordsBetween(long start, long end) {
        return getRecordDao().getHrRecordsInRange(start, end);
    }

    public Observable<List<StepInfo>> getStepRecords() {
        return getRecordDao().getSteps();
    }

    /**
     * The date key is computed once, when this method is called, so a subscription kept past
     * midnight still tracks the day it started on. This is the only read here that applies a
     * scheduler transformer; the other reads return the DAO stream unchanged.
     */
    public Observable<StepInfo> getTodayStep() {
        return getRecordDao().getStepByDate(TimeUtils.getDateKey(System.currentTimeMillis()))
                .compose(ObservableSchedulers.getObservableIoToMain());
    }

    public Observable<List<ChatMessage>> getChatList() {
        return getChatDao().observeChats();
    }

    public Observable<List<ChatMessage>> getChatMessages(String chatId) {
        return getChatDao().observeMessages(chatId);
    }

    /**
     * Returns a plain list rather than an Observable, so the query runs on the calling thread. The
     * builder does not allow main-thread queries, so Room rejects a call made from the main
     * thread.
     */
    public List<ChatMessage> getRecentChatMessages(String chatId, int number) {
        return getChatDao().getRecentMessages(chatId, number);
    }

    /**
     * Fire-and-forget: the insert runs on a worker through ThreadUtil, and the caller gets neither
     * a result nor an error.
     */
    public void insertStepAsync(StepInfo stepInfo) {
        ThreadUtil.runOnWorker(() -> insertStep(stepInfo));
    }

    private void insertStep(StepInfo stepInfo) {
        getRecordDao().insertSteps(stepInfo);
    }

    /**
     * Works like insertStepAsync but calls the DAO's update method instead of its insert.
     */
    public void replaceStepAsync(StepInfo stepInfo) {
        ThreadUtil.runOnWorker(() -> replaceStep(stepInfo));
    }

    private void replaceStep(StepInfo stepInfo) {
        getRecordDao().updateSteps(stepInfo);
    }

    /**
     * Runs synchronously on the caller's thread, so, as with getRecentChatMessages, it must be
     * called off the main thread.
     */
    public void saveChatMessage(ChatMessage chatMessage) {
        getChatDao().insert(chatMessage);
    }

    public void deleteChatMessage(ChatMessage chatMessage) {
        getChatDao().delete(chatMessage);
    }

    /**
     * Hands both ids to the DAO's chat-id update, which reassigns stored messages from the old id
     * to the new one.
     */
    public void renameChat(String oldChatId, String newChatId) {
        getChatDao().updateChatId(oldChatId, newChatId);
    }

    public void deleteChat(String chatId) {
        getChatDao().deleteByChatId(chatId);
    }
}
