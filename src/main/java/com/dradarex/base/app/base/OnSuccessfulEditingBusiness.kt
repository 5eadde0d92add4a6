/*
 * Payload-free Actions singleton; every use refers to one shared instance.
 */
package com.dradarex.base.app.base

object OnSuccessfulEditingBusiness : Actions()
