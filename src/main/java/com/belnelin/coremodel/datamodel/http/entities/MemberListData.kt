package com.belnelin.coremodel.datamodel.http.entities

import com.belnelin.common.util.HawkConstant

import java.io.Serializable
import java.util.Observable

/**
 * A user summary for member lists, with nullable mutable fields; avatar is read back with
 * IMAGE_PREFIX in front.
 */
class MemberListData : Observable(), Serializable {
    var id: Int? = 0
    var user_nicename: String? = ""
    var sex: Int? = 0 //sex ：0  保密 1 男 2 女
    var online: Int? = 0 // 0不在线 1在线
    var avatar: String? = ""
    get() = HawkConstant.IMAGE_PREFIX + field
    var age: Int? = 0
    var verified: Int? = 0// 是否认证 0:未认证（默认） 1：认证
    var province_home: String? = ""
    var signature: String? = ""// 用户介绍
}
