/*
 * Room DAO with a single insert. REPLACE means a row whose primary key already exists is deleted
 * and replaced rather than kept.
 */
package com.belnelin.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import com.belnelin.openfire.entity.MsgUserInfoData

/**
 * The user-info table of AppDataBase. Messages and sessions embed their user info, so nothing reads it.
 */
@Dao
interface MsgUserInfoDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMsgUserInfo(msgUserInfoData: MsgUserInfoData)
}
