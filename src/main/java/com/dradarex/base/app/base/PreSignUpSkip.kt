/*
 * A singleton action with no payload for skipping the pre-sign-up flow.
 */
package com.dradarex.base.app.base

object PreSignUpSkip : Actions()
