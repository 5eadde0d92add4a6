/*
 * Empty open class that subclasses may extend; it does not derive from Actions.
 */
package com.dradarex.base.app.base

open class ChannelsActions{
}
