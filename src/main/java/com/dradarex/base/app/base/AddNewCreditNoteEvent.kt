/*
 * Defines a credit-note event gated on CREDIT_NOTE_WRITE, whose onPermitted callback defaults to a
 * no-op lambda.
 */
package com.dradarex.base.app.base

import com.app.data.database.Permission

class AddNewCreditNoteEvent(onPermitted: (RestrictedAction) -> Unit = {}) :
    RestrictedAction(Permission.CREDIT_NOTE_WRITE, onPermitted)
