/*
 * A stateless Actions singleton that carries no parameters.
 */
package com.dradarex.base.app.base

object OpenPaymentAccountsDialog : Actions()
