/*
 * Holds one day of the weekly check-in and implements Parcelable by hand. The Parcel constructor
 * reads day, date, isNow, isSign and coin in exactly the order writeToParcel writes them.
 */
package com.belnelin.viewmodel.entities

import android.os.Parcel
import android.os.Parcelable

/**
 * One day of the week's check-in (API User.signInInfo): isNow "1" marks today, isSign "1" a day
 * already signed, coin the reward. Parcelable, as the check-in dialog gets the list in its arguments.
 */
class SignInEntity() : Parcelable {
    var day: Int = 0
    var date: String? = null
    var isNow: String? = null
    var isSign: String? = null
    var coin: Int = 0

    /**
     * The reads must match writeToParcel field for field. Reordering either side would shift every
     * value after it.
     */
    constructor(parcel: Parcel) : this() {
        day = parcel.readInt()
        date = parcel.readString()
        isNow = parcel.readString()
        isSign = parcel.readString()
        coin = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(day)
        parcel.writeString(date)
        parcel.writeString(isNow)
        parcel.writeString(isSign)
        parcel.writeInt(coin)
    }

    override fun describeContents(): Int = 0

    override fun toString(): String = "SignInEntity(day=$day, date=$date, isNow=$isNow, isSign=$isSign, coin=$coin)"

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<SignInEntity> {
        override fun createFromParcel(parcel: Parcel): SignInEntity = SignInEntity(parcel)

        override fun newArray(size: Int): Array<SignInEntity?> = arrayOfNulls(size)
    }
}
