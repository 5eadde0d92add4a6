/*
 * Gives the base type that the action and event classes extend, including the onClick callback
 * parameter.
 */
package com.dradarex.base.app.base

open class Actions
