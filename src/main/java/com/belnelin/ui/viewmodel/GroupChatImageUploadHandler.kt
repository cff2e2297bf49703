/*
 * Posts an uploaded image into a group chat. When invoked with an upload result, it builds the
 * image address, sends it through MessageGroupCommon.sendMsgGroupImage and passes the resulting
 * MsgGroup to call.
 */
package com.belnelin.ui.viewmodel

import com.belnelin.common.base.BaseActivity
import com.belnelin.common.ui.UploadFileProgressDialog
import com.belnelin.common.util.MetaUtils
import com.belnelin.coremodel.datamodel.http.entities.GroupInfoData
import com.belnelin.coremodel.datamodel.http.entities.UploadFileResult
import com.belnelin.openfire.entity.MsgGroup
import com.belnelin.openfire.smack.util.MessageGroupCommon

class GroupChatImageUploadHandler(private val uploadFileProgressDialog: UploadFileProgressDialog, private val activity: BaseActivity, private val groupInfoData: GroupInfoData, private val call: (MsgGroup) -> Unit) : Function1<UploadFileResult, Unit> {

    override fun invoke(result: UploadFileResult) {

        // The address is HOST, then "img/", then imgurl; an imgurl of "a.png" gives HOST +
        // "img/a.png".
        MessageGroupCommon.sendMsgGroupImage(content = MetaUtils.HOST + "img/" + result.imgurl, groupInfoData = groupInfoData) { msgGroup ->
            call(msgGroup)
        }
        // The dismissal sits outside the send callback, so it does not wait for call to run.
        uploadFileProgressDialog.dismiss()
    }
}
