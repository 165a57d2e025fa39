/*
 * Provides chat-message storage on the tb_chat table: Room runs the annotated SQL, and the
 * concrete bridge methods either wrap a Flowable query as an RxJava Observable or pass a blocking
 * call straight through. Because both Flowable queries emit again when tb_chat changes,
 * subscribers see inserts, deletes and chat-id renames without polling.
 */
package com.welvavik.pressure.bp.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import com.welvavik.pressure.bp.beans.ChatMessage;

import java.util.List;

@Dao
public abstract class ChatMessageDao {

    // --- Bridge Methods ---
    public Observable<List<ChatMessage>> observeMessages(String chatId) {
        return queryMessagesByChatId(chatId).toObservable();
    }

    public Observable<List<ChatMessage>> observeChats() {
        return queryChatList().toObservable();
    }

    /**
     * Blocks the calling thread and returns the newest messageCount messages, newest first, which
     * is the reverse of the order observeMessages gives.
     */
    public List<ChatMessage> getRecentMessages(String chatId, int messageCount) {
        return queryRecentMessages(chatId, messageCount);
    }



    // --- Query with Flowable ---
    @Query("SELECT * FROM tb_chat WHERE chatId = :chatId ORDER BY time")
    public abstract Flowable<List<ChatMessage>> queryMessagesByChatId(String chatId);

    @Query("SELECT * FROM tb_chat WHERE chatId = :chatId ORDER BY time DESC LIMIT :messageCount")
    public abstract List<ChatMessage> queryRecentMessages(String chatId, int messageCount);

    /**
     * Yields one row per chatId, with the chat holding the latest message first.
     */
    @Query("SELECT * FROM tb_chat GROUP BY chatId ORDER BY MAX(time) DESC")
    public abstract Flowable<List<ChatMessage>> queryChatList();

    // --- CRUD ---
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(ChatMessage message);

    @Delete
    public abstract void delete(ChatMessage message);

    @Query("DELETE FROM tb_chat WHERE chatId = :chatId")
    public abstract void deleteByChatId(String chatId);

    @Query("UPDATE tb_chat SET chatId = :newChatId WHERE chatId = :oldChatId")
    public abstract void updateChatId(String oldChatId, String newChatId);


}
