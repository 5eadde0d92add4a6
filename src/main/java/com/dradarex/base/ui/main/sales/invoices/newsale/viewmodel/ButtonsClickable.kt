/*
 * Buttons are clickable only when nothing is saving or editing.
 */
package com.dradarex.base.ui.main.sales.invoices.newsale.viewmodel

internal val ButtonsClickable: (Boolean,Boolean) -> Boolean =
    { isSaving, isEditing -> !isSaving && !isEditing }
