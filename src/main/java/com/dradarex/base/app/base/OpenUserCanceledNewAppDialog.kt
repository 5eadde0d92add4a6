/*
 * A stateless singleton action signalling the canceled-new-app dialog. It holds no data, and there
 * is one shared instance.
 */
package com.dradarex.base.app.base

object OpenUserCanceledNewAppDialog : Actions()
