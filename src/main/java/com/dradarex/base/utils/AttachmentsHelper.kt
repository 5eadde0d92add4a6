/*
 * Decides whether a MIME type string is accepted for attachments. It matches substrings for image,
 * PDF, Word and Excel markers, then rejects any type that contains gif.
 */
package com.dradarex.base.utils

class AttachmentsHelper {

    fun isFileSupported(mimeType: String?): Boolean {
        // Null gives false. Matching is case-sensitive, so image/png passes while image/gif and
        // text/plain fail.
        return if (mimeType == null) false
        else (mimeType.contains("image")
                || mimeType.contains("pdf") || mimeType.contains("application/pdf")
                || mimeType.contains("msword") || mimeType.contains("application/doc") || mimeType.contains("application/ms-doc") || mimeType.contains("application/msword") || mimeType.contains("application/vnd.openxmlformats-officedocument.wordprocessing") || mimeType.contains("application/vnd.openxmlformats-officedocument.wordprocessingml.document")
                || mimeType.contains("vnd.ms-excel") || mimeType.contains("application/x-excel") || mimeType.contains("application/x-msexcel") || mimeType.contains("application/vnd.ms-excel") || mimeType.contains("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet")) && !mimeType.contains(
            "gif"
        )
    }
}
