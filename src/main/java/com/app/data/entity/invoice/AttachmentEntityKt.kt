/*
 * JvmName makes Java callers reach these dotted file-extension constants on AttachmentEntityKt.
 */
@file:JvmName("AttachmentEntityKt")

package com.app.data.entity.invoice

const val EXTENSION_JPEG = ".jpeg"
const val EXTENSION_JPG = ".jpg"
const val EXTENSION_PNG = ".png"
const val EXTENSION_PDF = ".pdf"
