package com.belnelin.live.viewmodel.entities

/** A gifter close to the anchor (Live.intimacyList). Nothing reads its fields yet. */
class LiveIntimateBean
