/*
 * Singleton action with no payload, derived directly from Actions rather than RestrictedAction.
 */
package com.dradarex.base.app.base

object RemovePhotoDialog:Actions()
