/*
 * Action carrying a color string, a main-color flag and a template id.
 */
package com.dradarex.base.app.base

data class ChangeColorSelected(val color: String, val isMainColor: Boolean, val templateId: String): Actions()
