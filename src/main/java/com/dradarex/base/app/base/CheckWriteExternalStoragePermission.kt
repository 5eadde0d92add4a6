/*
 * Singleton Actions subtype without fields, so one shared instance serves every use.
 */
package com.dradarex.base.app.base

object CheckWriteExternalStoragePermission : Actions()
