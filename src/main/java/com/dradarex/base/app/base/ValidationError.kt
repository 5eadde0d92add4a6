/*
 * Actions subtype with no payload; as a plain class, instances compare by identity.
 */
package com.dradarex.base.app.base

class ValidationError : Actions()
