package com.belnelin.openfire.entity

/** Posted when the blacklist between the signed-in user and another changed: the chat reloads the profile. */
class EventBusPullBlack
