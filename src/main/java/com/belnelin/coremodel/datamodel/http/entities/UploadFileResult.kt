package com.belnelin.coremodel.datamodel.http.entities

/** One uploaded file (Upload.file): its name on the server, served under the image address (img/). */
class UploadFileResult {
    var imgurl: String? = null
    var file: String? = null
}
