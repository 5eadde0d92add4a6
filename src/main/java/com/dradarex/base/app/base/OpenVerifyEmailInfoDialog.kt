/*
 * A stateless singleton action for the verify-email info dialog. It holds no data, and there is
 * one shared instance.
 */
package com.dradarex.base.app.base

object OpenVerifyEmailInfoDialog : Actions()
