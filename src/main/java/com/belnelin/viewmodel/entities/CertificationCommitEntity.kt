/*
 * Holds the result code of an identity submission; it stays null when the answer lacks it.
 */
package com.belnelin.viewmodel.entities

/** The answer to an identity submission (API User.setAuth): result 1 when it was taken. */
class CertificationCommitEntity {
    var result: Int? = null
}
