package com.belnelin.live.viewmodel.entities

/** A guest's gender after User.modUserGender: 1 Mr, 2 Ms. */
data class GenderBean(var uid: Long, var gender: Int?)
