/*
 * Singleton with no fields, a separate type from ChangeColorSelected, which carries color data.
 */
package com.dradarex.base.app.base

object ColorSelected : Actions()
