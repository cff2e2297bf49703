/*
 * Both lists stay null when the answer lacks that key, so check before taking the first group.
 */
package com.belnelin.coremodel.datamodel.http.entities

/** The answer of Group.groupInfo: the group (first of groupInfo) and its members. */
class GroupInfoResult {
    var groupInfo: List<GroupInfoData>? = null
    var member: List<MemberData>? = null
}
