/*
 * All three fields stay null when the server omits them.
 */
package com.belnelin.viewmodel.entities

/** A topic of the recommended dynamics (API Dynamic.topics): its name and how many posts carry it. */
class DynamicTopicEntity {
    var id: Int? = null
    var name: String? = null
    var num: Int? = null
}
