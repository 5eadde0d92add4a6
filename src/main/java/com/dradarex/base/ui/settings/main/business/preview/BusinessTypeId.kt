/*
 * Inline value class wrapping a business type id string.
 */
package com.dradarex.base.ui.settings.main.business.preview

@JvmInline
value class BusinessTypeId(val value: String)
