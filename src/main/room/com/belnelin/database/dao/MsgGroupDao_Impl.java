/*
 * Stores and reads chat messages in the SQLite table t_msg_group through Room, mapping each
 * MsgGroup and its optional embedded MsgUserInfoData onto thirty columns. Writes go through one
 * insertion adapter and four reusable update or delete statements, and each write runs inside its
 * own transaction on the shared RoomDatabase. Each statement is released in a finally block. Reads
 * acquire a pooled RoomSQLiteQuery, bind arguments by position, walk the cursor and rebuild
 * entities column by column, treating the embedded user info as absent when all nine of its
 * columns are NULL. Paged queries return the highest ids first, and a count query and a trimming
 * delete both filter on unique_msg_id so that duplicate rows can be reduced to one.
 */
package com.belnelin.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.belnelin.openfire.entity.MsgGroup;
import com.belnelin.openfire.entity.MsgUserInfoData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds no mutable state beyond the database handle and the statement helpers built in the
 * constructor, so one instance can serve every call for the lifetime of the database it was built
 * with.
 */
public final class MsgGroupDao_Impl implements MsgGroupDao {
  /**
   * Every query, update and transaction in this class runs on this database; begin and end calls
   * on it must stay paired, which each write method guarantees with try/finally.
   */
  private final RoomDatabase __db;

  /**
   * Built once and reused for every insert; its INSERT OR IGNORE means a row that violates a table
   * constraint is skipped without an exception, so a caller cannot tell from insertMsgGroup
   * whether the row was actually written.
   */
  private final EntityInsertionAdapter<MsgGroup> __insertionAdapterOfMsgGroup;

  /**
   * Each SharedSQLiteStatement compiles its SQL once and hands it out through acquire/release, so
   * callers must bind fresh arguments after every acquire and release it when done.
   */
  private final SharedSQLiteStatement __preparedStmtOfMessageReadAll;

  private final SharedSQLiteStatement __preparedStmtOfMessageReadAllByChatRoomJid;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllMsgGroupBySessionId;

  /**
   * Backs deleteRepeatLastOneMsg; its query needs the same unique id bound to two placeholders.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteRepeatLastOneMsg;

  public MsgGroupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter's SQL and its bind method must agree position for position; adding a field to
    // MsgGroup means extending the column list, the placeholder count and the bind indexes
    // together.
    this.__insertionAdapterOfMsgGroup = new EntityInsertionAdapter<MsgGroup>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes the bind indexes: positions 1 to 21 are MsgGroup's own fields
        // and 22 to 30 are the flattened user info fields prefixed with user_info_.
        return "INSERT OR IGNORE INTO `t_msg_group` (`chat_room_jid`,`session_id`,`from_user_id`,`to_user_id`,`content`,`voice_path`,`voice_length`,`gift_name`,`gift_icon`,`gift_svga`,`off_line_timestamp`,`burn_after_reading`,`back_is`,`id`,`msg_type`,`if_group`,`send_time`,`if_have_read`,`if_receive`,`sent_successfully`,`unique_msg_id`,`user_info_id`,`user_info_target_id`,`user_info_avatar`,`user_info_user_nickname`,`user_info_user_gender`,`user_info_user_age`,`user_info_online`,`user_info_is_black`,`user_info_is_blacked`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MsgGroup value) {
        if (value.getChatRoomJid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getChatRoomJid());
        }
        if (value.getSessionId() == null) {
          stmt.bindNull(2);
        } else {
          // The Integer session id is unboxed and widened to long; bindLong is the only integer
          // bind the statement offers.
          stmt.bindLong(2, value.getSessionId());
        }
        if (value.getFromUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getFromUserId());
        }
        // The value from getToGroupId goes into the to_user_id column, and the read methods put
        // to_user_id back through setToGroupId, so a row written here reads back into the same
        // field.
        if (value.getToGroupId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getToGroupId());
        }
        if (value.getContent() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getContent());
        }
        if (value.getVoicePath() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getVoicePath());
        }
        if (value.getVoiceLength() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getVoiceLength());
        }
        if (value.getGiftName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getGiftName());
        }
        if (value.getGiftIcon() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getGiftIcon());
        }
        if (value.getGiftSvga() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getGiftSvga());
        }
        if (value.getOffLineTimestamp() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getOffLineTimestamp());
        }
        if (value.getBurnAfterReading() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getBurnAfterReading());
        }
        if (value.getBackIs() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getBackIs());
        }
        // The entity id is bound like any other column, so a null id is stored as NULL at position
        // 14 rather than being left out of the insert.
        if (value.getId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getId());
        }
        if (value.getMsgType() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getMsgType());
        }
        if (value.getIfGroup() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getIfGroup());
        }
        if (value.getSendTime() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSendTime());
        }
        if (value.getIfHaveRead() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getIfHaveRead());
        }
        if (value.getIfReceive() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getIfReceive());
        }
        if (value.getSentSuccessfully() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getSentSuccessfully());
        }
        if (value.getUniqueMsgID() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getUniqueMsgID());
        }
        // The embedded object is read once into a local so the null check and all nine binds use
        // the same instance.
        final MsgUserInfoData _tmpMsgUserInfoData = value.getMsgUserInfoData();
        if (_tmpMsgUserInfoData != null) {
          if (_tmpMsgUserInfoData.getId() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindLong(22, _tmpMsgUserInfoData.getId());
          }
          // Target id, gender, age, online and both black flags come from primitive getters, so
          // when the object exists they are always written as numbers and never as NULL.
          stmt.bindLong(23, _tmpMsgUserInfoData.getTargetId());
          if (_tmpMsgUserInfoData.getAvatar() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpMsgUserInfoData.getAvatar());
          }
          if (_tmpMsgUserInfoData.getUserNickname() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpMsgUserInfoData.getUserNickname());
          }
          stmt.bindLong(26, _tmpMsgUserInfoData.getUserGender());
          stmt.bindLong(27, _tmpMsgUserInfoData.getUserAge());
          stmt.bindLong(28, _tmpMsgUserInfoData.getOnline());
          stmt.bindLong(29, _tmpMsgUserInfoData.getIfBlack());
          stmt.bindLong(30, _tmpMsgUserInfoData.getIfBlacked());
        } else {
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
        }
      }
    };
    // Marks every row read: the constant condition 1 = 1 matches all rows of the table.
    this.__preparedStmtOfMessageReadAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE t_msg_group SET if_have_read = 'Y' WHERE 1 = 1";
        return _query;
      }
    };
    // Same update limited to one chat room; a NULL argument matches no row because chat_room_jid =
    // NULL is never true in SQL.
    this.__preparedStmtOfMessageReadAllByChatRoomJid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE t_msg_group SET if_have_read = 'Y' WHERE chat_room_jid = ?";
        return _query;
      }
    };
    // Removes every message of one session; the int argument is bound as a long.
    this.__preparedStmtOfDeleteAllMsgGroupBySessionId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM t_msg_group WHERE session_id = ?";
        return _query;
      }
    };
    // Keeps only the row with the smallest id for a unique_msg_id. Example: rows with that id at
    // ids 5, 8 and 9 give a count of 3, so LIMIT 3 - 1 = 2 picks 9 and 8 in descending order and
    // deletes them, leaving 5. With a single matching row the limit is 0 and nothing is deleted.
    // With no match the inner select is empty, so nothing is deleted either.
    this.__preparedStmtOfDeleteRepeatLastOneMsg = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM t_msg_group WHERE id in (SELECT id FROM t_msg_group WHERE unique_msg_id = ? ORDER BY id DESC LIMIT (select count(1) - 1 from t_msg_group where unique_msg_id = ?))";
        return _query;
      }
    };
  }

  /**
   * Inserts one message through the adapter; any conflicting row is skipped rather than replaced.
   */
  @Override
  public void insertMsgGroup(MsgGroup msgGroup) {
    // Room's check that this blocking call is not made from inside a suspending Room transaction;
    // it throws immediately instead of touching the database.
    __db.assertNotSuspendingTransaction();
    // The insert is wrapped in its own transaction; setTransactionSuccessful must come before
    // endTransaction, otherwise endTransaction rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMsgGroup.insert(msgGroup);
      __db.setTransactionSuccessful();
    } finally {
      // Runs even if insert throws; without setTransactionSuccessful having been reached, the
      // insert is rolled back and the exception propagates to the caller.
      __db.endTransaction();
    }
  }

  /**
   * Sets if_have_read to 'Y' on all rows; the number of affected rows is not reported back to the
   * caller.
   */
  @Override
  public void messageReadAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released only after it ends, so
    // it is never returned to the shared slot while still executing.
    final SupportSQLiteStatement _stmt = __preparedStmtOfMessageReadAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the count of changed rows, which this method discards.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing in finally returns the shared statement even when the update or the transaction
      // end throws; skipping it would leave the statement marked as in use.
      __preparedStmtOfMessageReadAll.release(_stmt);
    }
  }

  /**
   * Marks read only the rows whose chat_room_jid equals the argument; rows of other rooms keep
   * their current flag.
   */
  @Override
  public void messageReadAllByChatRoomJid(String chatRoomJid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMessageReadAllByChatRoomJid.acquire();
    int _argIndex = 1;
    // A null room id is bound as NULL instead of throwing, which turns the call into an update of
    // zero rows.
    if (chatRoomJid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, chatRoomJid);
    }
    // Binding happens before beginTransaction, so an exception while binding never leaves an open
    // transaction behind.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMessageReadAllByChatRoomJid.release(_stmt);
    }
  }

  /**
   * Deletes every row of the given session in one transaction; with no matching rows it simply
   * changes nothing.
   */
  @Override
  public void deleteAllMsgGroupBySessionId(int sessionId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllMsgGroupBySessionId.acquire();
    int _argIndex = 1;
    // The int session id is widened to long for binding; no null case exists because the parameter
    // is primitive.
    _stmt.bindLong(_argIndex, sessionId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllMsgGroupBySessionId.release(_stmt);
    }
  }

  /**
   * Collapses duplicates of one unique message id down to the single row with the smallest id,
   * inside one transaction.
   */
  @Override
  public void deleteRepeatLastOneMsg(String uniqueMsgId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRepeatLastOneMsg.acquire();
    int _argIndex = 1;
    // Placeholder 1 is the outer filter on unique_msg_id, inside the subquery that picks ids to
    // delete.
    if (uniqueMsgId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uniqueMsgId);
    }
    // Placeholder 2 feeds the count that sets the LIMIT, so both must hold the same value or the
    // wrong number of rows would be chosen.
    _argIndex = 2;
    if (uniqueMsgId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      // A null id binds NULL to both placeholders; unique_msg_id = NULL matches nothing, so no row
      // is deleted.
      _stmt.bindString(_argIndex, uniqueMsgId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteRepeatLastOneMsg.release(_stmt);
    }
  }

  /**
   * Returns one page of a session's messages, newest id first. SQLite reads LIMIT ?,? as offset
   * then row count, so start is the number of rows skipped and the value passed as end is the page
   * size. Example: start 20, end 10 returns the 21st to 30th rows in descending id order.
   */
  @Override
  public List<MsgGroup> queryMsgBySessionId(int sessionId, int start, int end) {
    final String _sql = "SELECT * FROM t_msg_group WHERE session_id = ? ORDER BY id DESC LIMIT ?,?";
    // The query object comes from a pool sized for three arguments and must be released exactly
    // once, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sessionId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, start);
    _argIndex = 3;
    _statement.bindLong(_argIndex, end);
    // The check runs after binding but before the query executes, so a disallowed call fails
    // without opening a cursor.
    __db.assertNotSuspendingTransaction();
    // The false flag leaves the cursor as returned rather than copying it, and the null
    // cancellation signal means the query cannot be cancelled midway.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so the order of columns in SELECT * does not matter; a renamed
      // or missing column makes this throw before any row is read.
      final int _cursorIndexOfChatRoomJid = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_room_jid");
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
      final int _cursorIndexOfFromUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "from_user_id");
      // The to_user_id column is the one read into the toGroupId field, matching how the insert
      // writes it.
      final int _cursorIndexOfToGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_id");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfVoicePath = CursorUtil.getColumnIndexOrThrow(_cursor, "voice_path");
      final int _cursorIndexOfVoiceLength = CursorUtil.getColumnIndexOrThrow(_cursor, "voice_length");
      final int _cursorIndexOfGiftName = CursorUtil.getColumnIndexOrThrow(_cursor, "gift_name");
      final int _cursorIndexOfGiftIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "gift_icon");
      final int _cursorIndexOfGiftSvga = CursorUtil.getColumnIndexOrThrow(_cursor, "gift_svga");
      final int _cursorIndexOfOffLineTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "off_line_timestamp");
      final int _cursorIndexOfBurnAfterReading = CursorUtil.getColumnIndexOrThrow(_cursor, "burn_after_reading");
      final int _cursorIndexOfBackIs = CursorUtil.getColumnIndexOrThrow(_cursor, "back_is");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
      final int _cursorIndexOfIfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "if_group");
      final int _cursorIndexOfSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "send_time");
      final int _cursorIndexOfIfHaveRead = CursorUtil.getColumnIndexOrThrow(_cursor, "if_have_read");
      final int _cursorIndexOfIfReceive = CursorUtil.getColumnIndexOrThrow(_cursor, "if_receive");
      final int _cursorIndexOfSentSuccessfully = CursorUtil.getColumnIndexOrThrow(_cursor, "sent_successfully");
      final int _cursorIndexOfUniqueMsgID = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_msg_id");
      // The suffix _1 separates the embedded user's user_info_id column from the message's own id
      // column found above.
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "user_info_id");
      final int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_info_target_id");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "user_info_avatar");
      final int _cursorIndexOfUserNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "user_info_user_nickname");
      final int _cursorIndexOfUserGender = CursorUtil.getColumnIndexOrThrow(_cursor, "user_info_user_gender");
      final int _cursorIndexOfUserAge = CursorUtil.getColumnIndexOrThrow(_cursor, "user_info_user_age");
      final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "user_info_online");
      final int _cursorIndexOfIfBlack = CursorUtil.getColumnIndexOrThrow(_cursor, "user_info_is_black");
      final int _cursorIndexOfIfBlacked = CursorUtil.getColumnIndexOrThrow(_cursor, "user_info_is_blacked");
      // getCount sizes the list up front; an empty result gives an empty list, never null.
      final List<MsgGroup> _result = new ArrayList<MsgGroup>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MsgUserInfoData _tmpMsgUserInfoData;
        // The embedded object is built only if at least one of its nine columns is non-NULL; when
        // all are NULL the message gets a null user info, mirroring the insert side.
        if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfTargetId) && _cursor.isNull(_cursorIndexOfAvatar) && _cursor.isNull(_cursorIndexOfUserNickname) && _cursor.isNull(_cursorIndexOfUserGender) && _cursor.isNull(_cursorIndexOfUserAge) && _cursor.isNull(_cursorIndexOfOnline) && _cursor.isNull(_cursorIndexOfIfBlack) && _cursor.isNull(_cursorIndexOfIfBlacked)) {
          _tmpMsgUserInfoData = null;
        } else {
          _tmpMsgUserInfoData = new MsgUserInfoData();
          final Integer _tmpId;
          // Only the user id is nullable; the other numeric user fields are primitives, so they
          // are read with getInt without an isNull check.
          if (_cursor.isNull(_cursorIndexOfId_1)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getInt(_cursorIndexOfId_1);
          }
          _tmpMsgUserInfoData.setId(_tmpId);
          final int _tmpTargetId;
          // When the object is built because some other column is set, a NULL here is still read
          // through getInt into a primitive and cannot be kept as null.
          _tmpTargetId = _cursor.getInt(_cursorIndexOfTargetId);
          _tmpMsgUserInfoData.setTargetId(_tmpTargetId);
          final String _tmpAvatar;
          _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
          _tmpMsgUserInfoData.setAvatar(_tmpAvatar);
          final String _tmpUserNickname;
          _tmpUserNickname = _cursor.getString(_cursorIndexOfUserNickname);
          _tmpMsgUserInfoData.setUserNickname(_tmpUserNickname);
          final int _tmpUserGender;
          _tmpUserGender = _cursor.getInt(_cursorIndexOfUserGender);
          _tmpMsgUserInfoData.setUserGender(_tmpUserGender);
          final int _tmpUserAge;
          _tmpUserAge = _cursor.getInt(_cursorIndexOfUserAge);
          _tmpMsgUserInfoData.setUserAge(_tmpUserAge);
          final int _tmpOnline;
          _tmpOnline = _cursor.getInt(_cursorIndexOfOnline);
          _tmpMsgUserInfoData.setOnline(_tmpOnline);
          final int _tmpIfBlack;
          _tmpIfBlack = _cursor.getInt(_cursorIndexOfIfBlack);
          _tmpMsgUserInfoData.setIfBlack(_tmpIfBlack);
          final int _tmpIfBlacked;
          _tmpIfBlacked = _cursor.getInt(_cursorIndexOfIfBlacked);
          _tmpMsgUserInfoData.setIfBlacked(_tmpIfBlacked);
        }
        final MsgGroup _item;
        _item = new MsgGroup();
        final String _tmpChatRoomJid;
        // getString returns null for a NULL column, so the string fields need no isNull check.
        _tmpChatRoomJid = _cursor.getString(_cursorIndexOfChatRoomJid);
        _item.setChatRoomJid(_tmpChatRoomJid);
        final Integer _tmpSessionId;
        // Integer columns are checked with isNull first so that a NULL stays null instead of
        // becoming a number.
        if (_cursor.isNull(_cursorIndexOfSessionId)) {
          _tmpSessionId = null;
        } else {
          _tmpSessionId = _cursor.getInt(_cursorIndexOfSessionId);
        }
        _item.setSessionId(_tmpSessionId);
        final Integer _tmpFromUserId;
        if (_cursor.isNull(_cursorIndexOfFromUserId)) {
          _tmpFromUserId = null;
        } else {
          _tmpFromUserId = _cursor.getInt(_cursorIndexOfFromUserId);
        }
        _item.setFromUserId(_tmpFromUserId);
        final String _tmpToGroupId;
        _tmpToGroupId = _cursor.getString(_cursorIndexOfToGroupId);
        _item.setToGroupId(_tmpToGroupId);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        _item.setContent(_tmpContent);
        final String _tmpVoicePath;
        _tmpVoicePath = _cursor.getString(_cursorIndexOfVoicePath);
        _item.setVoicePath(_tmpVoicePath);
        final String _tmpVoiceLength;
        _tmpVoiceLength = _cursor.getString(_cursorIndexOfVoiceLength);
        _item.setVoiceLength(_tmpVoiceLength);
        final String _tmpGiftName;
        _tmpGiftName = _cursor.getString(_cursorIndexOfGiftName);
        _item.setGiftName(_tmpGiftName);
        final String _tmpGiftIcon;
        _tmpGiftIcon = _cursor.getString(_cursorIndexOfGiftIcon);
        _item.setGiftIcon(_tmpGiftIcon);
        final String _tmpGiftSvga;
        _tmpGiftSvga = _cursor.getString(_cursorIndexOfGiftSvga);
        _item.setGiftSvga(_tmpGiftSvga);
        final String _tmpOffLineTimestamp;
        _tmpOffLineTimestamp = _cursor.getString(_cursorIndexOfOffLineTimestamp);
        _item.setOffLineTimestamp(_tmpOffLineTimestamp);
        final String _tmpBurnAfterReading;
        _tmpBurnAfterReading = _cursor.getString(_cursorIndexOfBurnAfterReading);
        _item.setBurnAfterReading(_tmpBurnAfterReading);
        final String _tmpBackIs;
        _tmpBackIs = _cursor.getString(_cursorIndexOfBackIs);
        _item.setBackIs(_tmpBackIs);
        // The message's own id is read as a nullable Integer, separately from the embedded user id
        // handled above.
        final Integer _tmpId_1;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId_1 = null;
        } else {
          _tmpId_1 = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId_1);
        final String _tmpMsgType;
        _tmpMsgType = _cursor.getString(_cursorIndexOfMsgType);
        _item.setMsgType(_tmpMsgType);
        final String _tmpIfGroup;
        _tmpIfGroup = _cursor.getString(_cursorIndexOfIfGroup);
        _item.setIfGroup(_tmpIfGroup);
        final String _tmpSendTime;
        _tmpSendTime = _cursor.getString(_cursorIndexOfSendTime);
        _item.setSendTime(_tmpSendTime);
        final String _tmpIfHaveRead;
        _tmpIfHaveRead = _cursor.getString(_cursorIndexOfIfHaveRead);
        _item.setIfHaveRead(_tmpIfHaveRead);
        final String _tmpIfReceive;
        _tmpIfReceive = _cursor.getString(_cursorIndexOfIfReceive);
        _item.setIfReceive(_tmpIfReceive);
        final String _tmpSentSuccessfully;
        _tmpSentSuccessfully = _cursor.getString(_cursorIndexOfSentSuccessfully);
        _item.setSentSuccessfully(_tmpSentSuccessfully);
        final String _tmpUniqueMsgID;
        _tmpUniqueMsgID = _cursor.getString(_cursorIndexOfUniqueMsgID);
        _item.setUniqueMsgID(_tmpUniqueMsgID);
        // The embedded object, or null, is attached after all scalar fields are set.
        _item.setMsgUserInfoData(_tmpMsgUserInfoData);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released whether mapping succeeds or throws; the
      // query object must not be touched after release.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts the rows of one chat room; a null room id binds NULL and yields 0.
   */
  @Override
  public int queryMsgGroupCount(String chatRoomJid) {
    final String _sql = "SELECT COUNT(1) FROM t_msg_group WHERE chat_room_jid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chatRoomJid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatRoomJid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(1) always produces one row, so the fallback to 0 only covers an unexpectedly empty
      // cursor.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same paging as queryMsgBySessionId but filtered by chat room: start is the offset and the
   * value passed as end is the number of rows returned.
   */
  @Override
  public List<MsgGroup> queryMsgByChatRoomJid(String chatRoomJid, int start, int end) {
    final String _sql = "SELECT * FROM t_msg_group WHERE chat_room_jid = ? ORDER BY id DESC LIMIT ?,?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null room id binds NULL, which matches no row, so the result is an empty list.
    if (chatRoomJid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatRoomJid);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, start);
    _argIndex = 3;
    _statement.bindLong(_argIndex, end);
    __db.assertNotSuspendingTransaction();
    // The cursor is read fully into the list before the finally block closes it, so the returned
    // objects do not depend on the cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfChatRoomJid = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_room_jid");
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
      final int _cursorIndexOfFromUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "from_user_id");
      final int _cursorIndexOfToGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_id");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfVoicePath = CursorUtil.getColumnIndexOrThrow(_cursor, "voice_path");
      final int _cursorIndexOfVoiceLength = CursorUtil.getColumnIndexOrThrow(_cursor, "voice_length");
      final int _cursorIndexOfGiftName = CursorUtil.getColumnIndexOrThrow(_cursor, "gift_name");
      final int _cursorIndexOfGiftIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "gift_icon");
      final int _cursorIndexOfGiftSvga = CursorUtil.getColumnIndexOrThrow(_cursor, "gift_svga");
      final int _cursorIndexOfOffLineTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "off_line_timestamp");
      final int _cursorIndexOfBurnAfterReading = CursorUtil.getColumnIndexOrThrow(_cursor, "burn_after_reading");
      final int _cursorIndexOfBackIs = CursorUtil.getColumnIndexOrThrow(_cursor, "back_is");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
      final int _cursorIndexOfIfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "if_group");
      final int _cursorIndexOfSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "send_time");
      final int _cursorIndexOfIfHaveRead = CursorUtil.getColumnIndexOrThrow(_cursor, "if_have_read");
      final int _cursorIndexOfIfReceive = CursorUtil.getColumnIndexOrThrow(_cursor, "if_receive");
      final int _cursorIndexOfSentSuccessfully = CursorUtil.getColumnIndexOrThrow(_cursor, "sent_successfully");
      final int _cursorIndexOfUniqueMsgID = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_msg_id");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "user_info_id");
      final int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_info_target_id");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "user_info_avatar");
      final int _cursorIndexOfUserNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "user_info_user_nickname");
      final int _cursorIndexOfUserGender = CursorUtil.getColumnIndexOrThrow(_cursor, "user_info_user_gender");
      final int _cursorIndexOfUserAge = CursorUtil.getColumnIndexOrThrow(_cursor, "user_info_user_age");
      final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "user_info_online");
      final int _cursorIndexOfIfBlack = CursorUtil.getColumnIndexOrThrow(_cursor, "user_info_is_black");
      final int _cursorIndexOfIfBlacked = CursorUtil.getColumnIndexOrThrow(_cursor, "user_info_is_blacked");
      // A page past the last row gives an empty list rather than null.
      final List<MsgGroup> _result = new ArrayList<MsgGroup>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MsgUserInfoData _tmpMsgUserInfoData;
        // All nine user_info columns must be NULL for the embedded object to be null; one non-NULL
        // column is enough to build it.
        if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfTargetId) && _cursor.isNull(_cursorIndexOfAvatar) && _cursor.isNull(_cursorIndexOfUserNickname) && _cursor.isNull(_cursorIndexOfUserGender) && _cursor.isNull(_cursorIndexOfUserAge) && _cursor.isNull(_cursorIndexOfOnline) && _cursor.isNull(_cursorIndexOfIfBlack) && _cursor.isNull(_cursorIndexOfIfBlacked)) {
          _tmpMsgUserInfoData = null;
        } else {
          _tmpMsgUserInfoData = new MsgUserInfoData();
          final Integer _tmpId;
          if (_cursor.isNull(_cursorIndexOfId_1)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getInt(_cursorIndexOfId_1);
          }
          _tmpMsgUserInfoData.setId(_tmpId);
          final int _tmpTargetId;
          _tmpTargetId = _cursor.getInt(_cursorIndexOfTargetId);
          _tmpMsgUserInfoData.setTargetId(_tmpTargetId);
          final String _tmpAvatar;
          _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
          _tmpMsgUserInfoData.setAvatar(_tmpAvatar);
          final String _tmpUserNickname;
          _tmpUserNickname = _cursor.getString(_cursorIndexOfUserNickname);
          _tmpMsgUserInfoData.setUserNickname(_tmpUserNickname);
          final int _tmpUserGender;
          _tmpUserGender = _cursor.getInt(_cursorIndexOfUserGender);
          _tmpMsgUserInfoData.setUserGender(_tmpUserGender);
          final int _tmpUserAge;
          _tmpUserAge = _cursor.getInt(_cursorIndexOfUserAge);
          _tmpMsgUserInfoData.setUserAge(_tmpUserAge);
          final int _tmpOnline;
          _tmpOnline = _cursor.getInt(_cursorIndexOfOnline);
          _tmpMsgUserInfoData.setOnline(_tmpOnline);
          final int _tmpIfBlack;
          _tmpIfBlack = _cursor.getInt(_cursorIndexOfIfBlack);
          _tmpMsgUserInfoData.setIfBlack(_tmpIfBlack);
          final int _tmpIfBlacked;
          _tmpIfBlacked = _cursor.getInt(_cursorIndexOfIfBlacked);
          _tmpMsgUserInfoData.setIfBlacked(_tmpIfBlacked);
        }
        final MsgGroup _item;
        _item = new MsgGroup();
        final String _tmpChatRoomJid;
        _tmpChatRoomJid = _cursor.getString(_cursorIndexOfChatRoomJid);
        _item.setChatRoomJid(_tmpChatRoomJid);
        final Integer _tmpSessionId;
        if (_cursor.isNull(_cursorIndexOfSessionId)) {
          _tmpSessionId = null;
        } else {
          _tmpSessionId = _cursor.getInt(_cursorIndexOfSessionId);
        }
        _item.setSessionId(_tmpSessionId);
        final Integer _tmpFromUserId;
        if (_cursor.isNull(_cursorIndexOfFromUserId)) {
          _tmpFromUserId = null;
        } else {
          _tmpFromUserId = _cursor.getInt(_cursorIndexOfFromUserId);
        }
        _item.setFromUserId(_tmpFromUserId);
        final String _tmpToGroupId;
        // to_user_id is mapped into toGroupId here as in the session query.
        _tmpToGroupId = _cursor.getString(_cursorIndexOfToGroupId);
        _item.setToGroupId(_tmpToGroupId);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        _item.setContent(_tmpContent);
        final String _tmpVoicePath;
        _tmpVoicePath = _cursor.getString(_cursorIndexOfVoicePath);
        _item.setVoicePath(_tmpVoicePath);
        final String _tmpVoiceLength;
        _tmpVoiceLength = _cursor.getString(_cursorIndexOfVoiceLength);
        _item.setVoiceLength(_tmpVoiceLength);
        final String _tmpGiftName;
        _tmpGiftName = _cursor.getString(_cursorIndexOfGiftName);
        _item.setGiftName(_tmpGiftName);
        final String _tmpGiftIcon;
        _tmpGiftIcon = _cursor.getString(_cursorIndexOfGiftIcon);
        _item.setGiftIcon(_tmpGiftIcon);
        final String _tmpGiftSvga;
        _tmpGiftSvga = _cursor.getString(_cursorIndexOfGiftSvga);
        _item.setGiftSvga(_tmpGiftSvga);
        final String _tmpOffLineTimestamp;
        _tmpOffLineTimestamp = _cursor.getString(_cursorIndexOfOffLineTimestamp);
        _item.setOffLineTimestamp(_tmpOffLineTimestamp);
        final String _tmpBurnAfterReading;
        _tmpBurnAfterReading = _cursor.getString(_cursorIndexOfBurnAfterReading);
        _item.setBurnAfterReading(_tmpBurnAfterReading);
        final String _tmpBackIs;
        _tmpBackIs = _cursor.getString(_cursorIndexOfBackIs);
        _item.setBackIs(_tmpBackIs);
        final Integer _tmpId_1;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId_1 = null;
        } else {
          _tmpId_1 = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId_1);
        final String _tmpMsgType;
        _tmpMsgType = _cursor.getString(_cursorIndexOfMsgType);
        _item.setMsgType(_tmpMsgType);
        final String _tmpIfGroup;
        _tmpIfGroup = _cursor.getString(_cursorIndexOfIfGroup);
        _item.setIfGroup(_tmpIfGroup);
        final String _tmpSendTime;
        _tmpSendTime = _cursor.getString(_cursorIndexOfSendTime);
        _item.setSendTime(_tmpSendTime);
        final String _tmpIfHaveRead;
        _tmpIfHaveRead = _cursor.getString(_cursorIndexOfIfHaveRead);
        _item.setIfHaveRead(_tmpIfHaveRead);
        final String _tmpIfReceive;
        _tmpIfReceive = _cursor.getString(_cursorIndexOfIfReceive);
        _item.setIfReceive(_tmpIfReceive);
        final String _tmpSentSuccessfully;
        _tmpSentSuccessfully = _cursor.getString(_cursorIndexOfSentSuccessfully);
        _item.setSentSuccessfully(_tmpSentSuccessfully);
        final String _tmpUniqueMsgID;
        _tmpUniqueMsgID = _cursor.getString(_cursorIndexOfUniqueMsgID);
        _item.setUniqueMsgID(_tmpUniqueMsgID);
        _item.setMsgUserInfoData(_tmpMsgUserInfoData);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the single row with the highest id in the chat room, or null when the room has none.
   */
  @Override
  public MsgGroup queryLastMsgByChatRoomJid(String chatRoomJid) {
    // ORDER BY id DESC with LIMIT 1 picks the largest id.
    final String _sql = "SELECT * FROM t_msg_group WHERE chat_room_jid = ? ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chatRoomJid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatRoomJid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfChatRoomJid = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_room_jid");
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
      final int _cursorIndexOfFromUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "from_user_id");
      final int _cursorIndexOfToGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_id");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfVoicePath = CursorUtil.getColumnIndexOrThrow(_cursor, "voice_path");
      final int _cursorIndexOfVoiceLength = CursorUtil.getColumnIndexOrThrow(_cursor, "voice_length");
      final int _cursorIndexOfGiftName = CursorUtil.getColumnIndexOrThrow(_cursor, "gift_name");
      final int _cursorIndexOfGiftIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "gift_icon");
      final int _cursorIndexOfGiftSvga = CursorUtil.getColumnIndexOrThrow(_cursor, "gift_svga");
      final int _cursorIndexOfOffLineTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "off_line_timestamp");
      final int _cursorIndexOfBurnAfterReading = CursorUtil.getColumnIndexOrThrow(_cursor, "burn_after_reading");
      final int _cursorIndexOfBackIs = CursorUtil.getColumnIndexOrThrow(_cursor, "back_is");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
      final int _cursorIndexOfIfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "if_group");
      final int _cursorIndexOfSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "send_time");
      final int _cursorIndexOfIfHaveRead = CursorUtil.getColumnIndexOrThrow(_cursor, "if_have_read");
      final int _cursorIndexOfIfReceive = CursorUtil.getColumnIndexOrThrow(_cursor, "if_receive");
      final int _cursorIndexOfSentSuccessfully = CursorUtil.getColumnIndexOrThrow(_cursor, "sent_successfully");
      final int _cursorIndexOfUniqueMsgID = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_msg_id");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "user_info_id");
      final int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_info_target_id");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "user_info_avatar");
      final int _cursorIndexOfUserNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "user_info_user_nickname");
      final int _cursorIndexOfUserGender = CursorUtil.getColumnIndexOrThrow(_cursor, "user_info_user_gender");
      final int _cursorIndexOfUserAge = CursorUtil.getColumnIndexOrThrow(_cursor, "user_info_user_age");
      final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "user_info_online");
      final int _cursorIndexOfIfBlack = CursorUtil.getColumnIndexOrThrow(_cursor, "user_info_is_black");
      final int _cursorIndexOfIfBlacked = CursorUtil.getColumnIndexOrThrow(_cursor, "user_info_is_blacked");
      final MsgGroup _result;
      // moveToFirst is false when no row matched, including when the room id is null.
      if(_cursor.moveToFirst()) {
        final MsgUserInfoData _tmpMsgUserInfoData;
        // The same all-NULL rule as the list queries decides whether the returned message carries
        // user info.
        if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfTargetId) && _cursor.isNull(_cursorIndexOfAvatar) && _cursor.isNull(_cursorIndexOfUserNickname) && _cursor.isNull(_cursorIndexOfUserGender) && _cursor.isNull(_cursorIndexOfUserAge) && _cursor.isNull(_cursorIndexOfOnline) && _cursor.isNull(_cursorIndexOfIfBlack) && _cursor.isNull(_cursorIndexOfIfBlacked)) {
          _tmpMsgUserInfoData = null;
        } else {
          _tmpMsgUserInfoData = new MsgUserInfoData();
          final Integer _tmpId;
          if (_cursor.isNull(_cursorIndexOfId_1)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getInt(_cursorIndexOfId_1);
          }
          _tmpMsgUserInfoData.setId(_tmpId);
          final int _tmpTargetId;
          _tmpTargetId = _cursor.getInt(_cursorIndexOfTargetId);
          _tmpMsgUserInfoData.setTargetId(_tmpTargetId);
          final String _tmpAvatar;
          _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
          _tmpMsgUserInfoData.setAvatar(_tmpAvatar);
          final String _tmpUserNickname;
          _tmpUserNickname = _cursor.getString(_cursorIndexOfUserNickname);
          _tmpMsgUserInfoData.setUserNickname(_tmpUserNickname);
          final int _tmpUserGender;
          _tmpUserGender = _cursor.getInt(_cursorIndexOfUserGender);
          _tmpMsgUserInfoData.setUserGender(_tmpUserGender);
          final int _tmpUserAge;
          _tmpUserAge = _cursor.getInt(_cursorIndexOfUserAge);
          _tmpMsgUserInfoData.setUserAge(_tmpUserAge);
          final int _tmpOnline;
          _tmpOnline = _cursor.getInt(_cursorIndexOfOnline);
          _tmpMsgUserInfoData.setOnline(_tmpOnline);
          final int _tmpIfBlack;
          _tmpIfBlack = _cursor.getInt(_cursorIndexOfIfBlack);
          _tmpMsgUserInfoData.setIfBlack(_tmpIfBlack);
          final int _tmpIfBlacked;
          _tmpIfBlacked = _cursor.getInt(_cursorIndexOfIfBlacked);
          _tmpMsgUserInfoData.setIfBlacked(_tmpIfBlacked);
        }
        _result = new MsgGroup();
        final String _tmpChatRoomJid;
        _tmpChatRoomJid = _cursor.getString(_cursorIndexOfChatRoomJid);
        _result.setChatRoomJid(_tmpChatRoomJid);
        final Integer _tmpSessionId;
        if (_cursor.isNull(_cursorIndexOfSessionId)) {
          _tmpSessionId = null;
        } else {
          _tmpSessionId = _cursor.getInt(_cursorIndexOfSessionId);
        }
        _result.setSessionId(_tmpSessionId);
        final Integer _tmpFromUserId;
        if (_cursor.isNull(_cursorIndexOfFromUserId)) {
          _tmpFromUserId = null;
        } else {
          _tmpFromUserId = _cursor.getInt(_cursorIndexOfFromUserId);
        }
        _result.setFromUserId(_tmpFromUserId);
        final String _tmpToGroupId;
        _tmpToGroupId = _cursor.getString(_cursorIndexOfToGroupId);
        _result.setToGroupId(_tmpToGroupId);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        _result.setContent(_tmpContent);
        final String _tmpVoicePath;
        _tmpVoicePath = _cursor.getString(_cursorIndexOfVoicePath);
        _result.setVoicePath(_tmpVoicePath);
        final String _tmpVoiceLength;
        _tmpVoiceLength = _cursor.getString(_cursorIndexOfVoiceLength);
        _result.setVoiceLength(_tmpVoiceLength);
        final String _tmpGiftName;
        _tmpGiftName = _cursor.getString(_cursorIndexOfGiftName);
        _result.setGiftName(_tmpGiftName);
        final String _tmpGiftIcon;
        _tmpGiftIcon = _cursor.getString(_cursorIndexOfGiftIcon);
        _result.setGiftIcon(_tmpGiftIcon);
        final String _tmpGiftSvga;
        _tmpGiftSvga = _cursor.getString(_cursorIndexOfGiftSvga);
        _result.setGiftSvga(_tmpGiftSvga);
        final String _tmpOffLineTimestamp;
        _tmpOffLineTimestamp = _cursor.getString(_cursorIndexOfOffLineTimestamp);
        _result.setOffLineTimestamp(_tmpOffLineTimestamp);
        final String _tmpBurnAfterReading;
        _tmpBurnAfterReading = _cursor.getString(_cursorIndexOfBurnAfterReading);
        _result.setBurnAfterReading(_tmpBurnAfterReading);
        final String _tmpBackIs;
        _tmpBackIs = _cursor.getString(_cursorIndexOfBackIs);
        _result.setBackIs(_tmpBackIs);
        final Integer _tmpId_1;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId_1 = null;
        } else {
          _tmpId_1 = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setId(_tmpId_1);
        final String _tmpMsgType;
        _tmpMsgType = _cursor.getString(_cursorIndexOfMsgType);
        _result.setMsgType(_tmpMsgType);
        final String _tmpIfGroup;
        _tmpIfGroup = _cursor.getString(_cursorIndexOfIfGroup);
        _result.setIfGroup(_tmpIfGroup);
        final String _tmpSendTime;
        _tmpSendTime = _cursor.getString(_cursorIndexOfSendTime);
        _result.setSendTime(_tmpSendTime);
        final String _tmpIfHaveRead;
        _tmpIfHaveRead = _cursor.getString(_cursorIndexOfIfHaveRead);
        _result.setIfHaveRead(_tmpIfHaveRead);
        final String _tmpIfReceive;
        _tmpIfReceive = _cursor.getString(_cursorIndexOfIfReceive);
        _result.setIfReceive(_tmpIfReceive);
        final String _tmpSentSuccessfully;
        _tmpSentSuccessfully = _cursor.getString(_cursorIndexOfSentSuccessfully);
        _result.setSentSuccessfully(_tmpSentSuccessfully);
        final String _tmpUniqueMsgID;
        _tmpUniqueMsgID = _cursor.getString(_cursorIndexOfUniqueMsgID);
        _result.setUniqueMsgID(_tmpUniqueMsgID);
        _result.setMsgUserInfoData(_tmpMsgUserInfoData);
      } else {
        // Callers get null rather than an empty MsgGroup when there is no message, so they must
        // check before using the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts rows sharing one unique_msg_id; a result above 1 is exactly the case in which
   * deleteRepeatLastOneMsg deletes rows, and after that delete the count is 1.
   */
  @Override
  public int queryRepeatMsgGroupByUniqueMsgId(String uniqueMsgId) {
    final String _sql = "SELECT COUNT(1) FROM t_msg_group WHERE unique_msg_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which matches no row, giving a count of 0.
    if (uniqueMsgId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uniqueMsgId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // The single COUNT row is read by position 0, since an aggregate column has no useful name
      // to look up.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list: every column maps directly to a String, Integer or int field, so this
   * DAO needs no type converter classes.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
