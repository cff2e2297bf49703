/*
 * Holds one feed post as the server sends it. Serializable lets the whole post travel in an Intent
 * or Bundle, and BaseObservable lets binding code redraw it through notifyChange.
 */
package com.belnelin.viewmodel.entities

import androidx.databinding.BaseObservable
import java.io.Serializable

/**
 * One post of the dynamic (moments) feeds (API Dynamic.list / Dynamic.myList), bound by item_dynamic
 * and passed whole to the detail screen.
 */
class DynamicEntity : BaseObservable(), Serializable {
    var id: Int? = null
    var uid: Int? = null
    var title: String? = null
    var content: String? = null
    var user_nicename: String? = null
    var avatar: String? = null
    var sex: Int? = null
    var age: Int? = null
    var city_home: String? = null
    var praiseCounts: Int? = null
    var commentCounts: Int? = null
    /** The post's photos. */
    var thumbs: List<String>? = null

    /** Whether the signed-in user likes this post. */
    var finClickLike: Boolean = false
    /**
     * Kept apart from praiseCounts; nothing in this class links the two fields.
     */
    var numOfLike: Int? = null
}
