/*
 * Posts an uploaded image into a one-to-one chat. It joins the upload's imgurl onto the host path,
 * sends the address through MessageCommon.sendMsgImage for otherUserInfoData and hands the
 * resulting Msg to call.
 */
package com.belnelin.ui.viewmodel

import com.belnelin.common.base.BaseActivity
import com.belnelin.common.ui.UploadFileProgressDialog
import com.belnelin.common.util.MetaUtils
import com.belnelin.coremodel.datamodel.http.entities.OtherUserInfoData
import com.belnelin.coremodel.datamodel.http.entities.UploadFileResult
import com.belnelin.openfire.entity.Msg
import com.belnelin.openfire.smack.util.MessageCommon

class SingleChatImageUploadHandler(private val uploadFileProgressDialog: UploadFileProgressDialog, private val activity: BaseActivity, private val otherUserInfoData: OtherUserInfoData, private val call: (Msg) -> Unit) : Function1<UploadFileResult, Unit> {

    override fun invoke(result: UploadFileResult) {

        // An imgurl of "b.jpg" gives HOST + "img/b.jpg".
        MessageCommon.sendMsgImage(content = MetaUtils.HOST + "img/" + result.imgurl, othersUserInfo = otherUserInfoData) { msg ->
            call(msg)
        }
        // The dismissal runs after the send call is made, outside its callback.
        uploadFileProgressDialog.dismiss()
    }
}
