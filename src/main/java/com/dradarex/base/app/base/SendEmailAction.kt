/*
 * Email-sending action holding the email entity, an optional CC address that defaults to null, and
 * attachments that default to an empty list whose entries may be null.
 */
package com.dradarex.base.app.base

import com.app.data.entity.EmailDataEntity
import com.dradarex.base.ui.main.sales.invoices.newsale.viewmodel.AttachmentsData

class SendEmailAction(
    val data: EmailDataEntity,
    val ccAddress: String? = null,
    val attachments: List<AttachmentsData?> = emptyList()
) : Actions()
