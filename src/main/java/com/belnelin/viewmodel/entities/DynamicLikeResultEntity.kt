/*
 * Every field starts with a default (ret 0, an empty msg and an empty Data), so data is never null
 * after construction.
 */
package com.belnelin.viewmodel.entities

/**
 * The answer of a like (API Dynamic.addLike), which is not the common envelope:
 * {"ret":200,"msg":"点赞成功"|"已取消","data":{"numOfLike":N}}. msg says whether the post is now liked.
 */
class DynamicLikeResultEntity {
    var ret: Int = 0
    var msg: String = ""
    var data: Data = Data()

    class Data {
        /** The post's like count after this call. */
        var numOfLike: Int? = null
    }
}
