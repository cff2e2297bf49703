package com.belnelin.live.viewmodel.entities

/** The coin options and balance (Recharge.ChargeSearch). Nothing reads its fields yet. */
class RechargeEntity
