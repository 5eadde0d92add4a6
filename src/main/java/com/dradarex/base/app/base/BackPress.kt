/*
 * Action without data that signals a back press through onActions.
 */
package com.dradarex.base.app.base

object BackPress : Actions()
