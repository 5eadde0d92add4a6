/*
 * Wraps a list of credit notes with permissions, and pages defaults to 1.
 */
package com.app.data.entity.invoice

import com.app.data.entity.user.BusinessPermissionsEntity

data class CreditNotesEntity(
    val permissions: List<BusinessPermissionsEntity>?,
    val creditNotes: List<CreditNoteEntity>,
    val pages: Int? = 1,
)
