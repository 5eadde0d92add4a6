/*
 * A singleton action with no payload for advancing in the pre-sign-up flow.
 */
package com.dradarex.base.app.base

object PreSignUpNext : Actions()
