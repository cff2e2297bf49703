package com.belnelin.coremodel.datamodel.http.entities

import androidx.databinding.BaseObservable

import java.io.Serializable

/**
 * Gift record for another user with nullable mutable fields; it extends BaseObservable for data
 * binding and is Serializable.
 */
class OtherUserGiftInfoData(var id: Int?,
                            var giftid: Int?,
                            var amount: Int?,
                            var uid: Int?,
                            var addtime: String?,
                            var gifticon: String?) : BaseObservable(),
                            Serializable
