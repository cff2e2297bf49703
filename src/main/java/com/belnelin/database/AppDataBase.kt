package com.belnelin.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.belnelin.database.dao.MsgDao
import com.belnelin.database.dao.MsgGroupDao
import com.belnelin.database.dao.MsgUserInfoDao
import com.belnelin.database.dao.SessionDao
import com.belnelin.openfire.entity.MessageTypeRestrictions
import com.belnelin.openfire.entity.Msg
import com.belnelin.openfire.entity.MsgGroup
import com.belnelin.openfire.entity.MsgUserInfoData
import com.belnelin.openfire.entity.Session

/**
 * Raise the version whenever any listed entity's columns change; with exportSchema false no schema
 * file is written to build migrations from.
 */
@Database(
    entities = [Session::class, Msg::class, MsgGroup::class, MessageTypeRestrictions::class, MsgUserInfoData::class],
    version = 4,
    exportSchema = false
)
abstract class AppDataBase : RoomDatabase() {
    abstract fun sessionDao(): SessionDao
    abstract fun msgDao(): MsgDao
    abstract fun msgGroupDao(): MsgGroupDao
    abstract fun msgUserInfoDao(): MsgUserInfoDao
}
