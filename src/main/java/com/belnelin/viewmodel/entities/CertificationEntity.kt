/*
 * Holds the certification state as the server sends it; every field stays null when the answer
 * omits it.
 */
package com.belnelin.viewmodel.entities

/**
 * The certification state (API User.authStatus): openid "" while WeChat is not bound, user_login the
 * bound phone ("" if none), verified 0 none / 1 certified / 2 in review.
 */
class CertificationEntity {
    var openid: String? = null
    var user_login: String? = null
    var verified: Int? = null
}
