/*
 * Implements the chat-message DAO on Room. The constructor builds one insertion adapter, one
 * deletion adapter and two reusable shared statements, and each write method runs its statement
 * inside a transaction on the same RoomDatabase. Reads map each cursor row into a ChatMessage by
 * column name, turning the aiDoctor text back into an object through RoomConverters and the stored
 * integer back into isSayHi. The two Flowable queries hand a callable to RxRoom, which reruns it
 * when tb_chat is invalidated, so their bound query must outlive a single run.
 */
package com.welvavik.pressure.bp.db;

import android.database.Cursor;

import androidx.annotation.NonNull;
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

import com.welvavik.pressure.bp.beans.AiDoctorResponse;
import com.welvavik.pressure.bp.beans.ChatMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ChatMessageDaoImpl extends ChatMessageDao {
  // Shared by every adapter and statement below; all transactions and queries run on this
  // database.
  private final RoomDatabase __db;

  // Binds a ChatMessage to an INSERT OR REPLACE, so a row that clashes on a unique key is replaced
  // rather than failing the insert.
  private final EntityInsertionAdapter<ChatMessage> __insertionAdapterOfChatMessage;

  // Deletes by msgId alone; the other fields of the passed message play no part.
  private final EntityDeletionOrUpdateAdapter<ChatMessage> __deletionAdapterOfChatMessage;

  // Reusable compiled statements; each acquire is paired with a release in a finally block so the
  // statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfUpdateChatId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByChatId;

  public ChatMessageDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatMessage = new EntityInsertionAdapter<ChatMessage>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The column order fixes bind indices 1 to 7 used in bind(). nullif(?, 0) turns a msgId of
        // 0 into NULL, so such a message is inserted without an explicit msgId value.
        return "INSERT OR REPLACE INTO `tb_chat` (`chatId`,`msgId`,`message`,`type`,`time`,`aiDoctor`,`isSayHi`) VALUES (?,nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ChatMessage value) {
        // A null string must go through bindNull; the same pattern repeats for message and for the
        // converted aiDoctor text.
        if (value.getChatId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getChatId());
        }
        statement.bindLong(2, value.getMsgId());
        if (value.getMessage() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getMessage());
        }
        statement.bindLong(4, value.getType());
        statement.bindLong(5, value.getTime());
        // The AiDoctor object is stored as whatever text RoomConverters produces, and a null
        // result is bound as NULL.
        final String _tmp = RoomConverters.aiDoctorToString(value.getAiDoctor());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp);
        }
        // SQLite has no boolean type, so isSayHi is stored as 1 or 0; reads treat any nonzero
        // value as true.
        final int _tmp_1 = value.isSayHi() ? 1 : 0;
        statement.bindLong(7, _tmp_1);
      }
    };
    this.__deletionAdapterOfChatMessage = new EntityDeletionOrUpdateAdapter<ChatMessage>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `tb_chat` WHERE `msgId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ChatMessage value) {
        // Fills the single placeholder of the DELETE; a msgId with no matching row deletes
        // nothing.
        statement.bindLong(1, value.getMsgId());
      }
    };
    this.__preparedStmtOfUpdateChatId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Placeholder 1 is the new id and placeholder 2 the old one; updateChatId binds in that
        // order.
        final String _query = "UPDATE tb_chat SET chatId = ? WHERE chatId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByChatId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM tb_chat WHERE chatId = ?";
        return _query;
      }
    };
  }

  // RoomConverters is called through static methods, so no converter instances need supplying and
  // the list is empty.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void delete(final ChatMessage message) {
    // setTransactionSuccessful runs only if handle returns normally; if it throws, endTransaction
    // rolls the delete back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfChatMessage.handle(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByChatId(final String chatId) {
    __db.assertNotSuspendingTransaction();
    // The argument is bound before the transaction opens. A null chatId binds NULL, and chatId =
    // NULL is never true in SQL, so nothing is deleted.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByChatId.acquire();
    int _argIndex = 1;
    if (chatId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, chatId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, even on failure, so the next call can reuse the
      // statement.
      __preparedStmtOfDeleteByChatId.release(_stmt);
    }
  }

  @Override
  public void insert(final ChatMessage message) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The insert runs in its own transaction, so a failure leaves tb_chat unchanged.
      __insertionAdapterOfChatMessage.insert(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<List<ChatMessage>> queryMessagesByChatId(final String chatId) {
    final String _sql = "SELECT * FROM tb_chat WHERE chatId = ? ORDER BY time";
    // Takes a pooled query with room for one argument; it is not released here because the
    // Flowable may rerun it many times.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    // RxRoom emits a first result and then a fresh list each time tb_chat changes, running call()
    // again on the same bound query.
    return RxRoom.createFlowable(__db, new String[] {"tb_chat"}, new Callable<List<ChatMessage>>() {
      @Override
      @NonNull
      public List<ChatMessage> call() throws Exception {
        // Each run opens a new cursor. Columns are found by name, so the mapping does not depend
        // on the SELECT * column order, and a missing column throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
          final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfAiDoctor = CursorUtil.getColumnIndexOrThrow(_cursor, "aiDoctor");
          final int _cursorIndexOfIsSayHi = CursorUtil.getColumnIndexOrThrow(_cursor, "isSayHi");
          // Presized to the row count; no matching rows give an empty list, not null.
          final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ChatMessage _item;
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            final AiDoctorResponse.AiDoctor _tmpAiDoctor;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAiDoctor)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAiDoctor);
            }
            _tmpAiDoctor = RoomConverters.stringToAiDoctor(_tmp);
            final boolean _tmpIsSayHi;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSayHi);
            _tmpIsSayHi = _tmp_1 != 0;
            // The constructor takes the content fields only; chatId and msgId are filled in
            // afterwards through setters.
            _item = new ChatMessage(_tmpMessage,_tmpType,_tmpTime,_tmpAiDoctor,_tmpIsSayHi);
            final String _tmpChatId;
            if (_cursor.isNull(_cursorIndexOfChatId)) {
              _tmpChatId = null;
            } else {
              _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            }
            _item.setChatId(_tmpChatId);
            final long _tmpMsgId;
            _tmpMsgId = _cursor.getLong(_cursorIndexOfMsgId);
            _item.setMsgId(_tmpMsgId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query goes back to Room only when the callable is finalized, because the
      // Flowable may query again at any time before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<ChatMessage> queryRecentMessages(final String chatId, final int messageCount) {
    // DESC with LIMIT keeps only the newest rows: a chat with 30 messages and messageCount 10
    // yields the last 10, newest first. In SQLite a limit of 0 returns no rows and a negative
    // limit returns all of them.
    final String _sql = "SELECT * FROM tb_chat WHERE chatId = ? ORDER BY time DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, messageCount);
    // Unlike the Flowable queries, this read runs synchronously on the calling thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfAiDoctor = CursorUtil.getColumnIndexOrThrow(_cursor, "aiDoctor");
      final int _cursorIndexOfIsSayHi = CursorUtil.getColumnIndexOrThrow(_cursor, "isSayHi");
      final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ChatMessage _item;
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        final AiDoctorResponse.AiDoctor _tmpAiDoctor;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAiDoctor)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAiDoctor);
        }
        _tmpAiDoctor = RoomConverters.stringToAiDoctor(_tmp);
        final boolean _tmpIsSayHi;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSayHi);
        _tmpIsSayHi = _tmp_1 != 0;
        _item = new ChatMessage(_tmpMessage,_tmpType,_tmpTime,_tmpAiDoctor,_tmpIsSayHi);
        final String _tmpChatId;
        if (_cursor.isNull(_cursorIndexOfChatId)) {
          _tmpChatId = null;
        } else {
          _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
        }
        _item.setChatId(_tmpChatId);
        final long _tmpMsgId;
        _tmpMsgId = _cursor.getLong(_cursorIndexOfMsgId);
        _item.setMsgId(_tmpMsgId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled query is released as soon as this single read finishes, unlike in the Flowable
      // queries.
      _statement.release();
    }
  }

  @Override
  public Flowable<List<ChatMessage>> queryChatList() {
    // GROUP BY chatId gives one row per chat, and MAX(time) in ORDER BY puts the chat with the
    // latest message first.
    final String _sql = "SELECT * FROM tb_chat GROUP BY chatId ORDER BY MAX(time) DESC";
    // The SQL has no placeholders, so the query is acquired with zero arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, new String[] {"tb_chat"}, new Callable<List<ChatMessage>>() {
      @Override
      @NonNull
      public List<ChatMessage> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
          final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfAiDoctor = CursorUtil.getColumnIndexOrThrow(_cursor, "aiDoctor");
          final int _cursorIndexOfIsSayHi = CursorUtil.getColumnIndexOrThrow(_cursor, "isSayHi");
          final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ChatMessage _item;
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            final AiDoctorResponse.AiDoctor _tmpAiDoctor;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAiDoctor)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAiDoctor);
            }
            _tmpAiDoctor = RoomConverters.stringToAiDoctor(_tmp);
            final boolean _tmpIsSayHi;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSayHi);
            _tmpIsSayHi = _tmp_1 != 0;
            _item = new ChatMessage(_tmpMessage,_tmpType,_tmpTime,_tmpAiDoctor,_tmpIsSayHi);
            final String _tmpChatId;
            if (_cursor.isNull(_cursorIndexOfChatId)) {
              _tmpChatId = null;
            } else {
              _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            }
            _item.setChatId(_tmpChatId);
            final long _tmpMsgId;
            _tmpMsgId = _cursor.getLong(_cursorIndexOfMsgId);
            _item.setMsgId(_tmpMsgId);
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

  @Override
  public void updateChatId(final String oldChatId, final String newChatId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateChatId.acquire();
    int _argIndex = 1;
    if (newChatId == null) {
      // Binding follows the SQL: newChatId fills the SET placeholder at index 1 and oldChatId the
      // WHERE placeholder at index 2. Swapping them would rename the wrong chat, and a null
      // oldChatId matches no rows.
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, newChatId);
    }
    _argIndex = 2;
    if (oldChatId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, oldChatId);
    }
    __db.beginTransaction();
    try {
      // One statement moves every row of the old chat, so a chat with 5 messages has all 5 renamed
      // together or none.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateChatId.release(_stmt);
    }
  }
}
