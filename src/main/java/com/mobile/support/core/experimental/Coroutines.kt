package com.mobile.support.core.experimental

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Launches [block] on the main thread from non-suspending code.
 */
fun ui(block: suspend CoroutineScope.() -> Unit): Job = GlobalScope.launch(Dispatchers.Main, block = block)

/**
 * Launches [block] on the IO dispatcher from non-suspending code.
 */
fun background(block: suspend CoroutineScope.() -> Unit): Job = GlobalScope.launch(Dispatchers.IO, block = block)

/**
 * Thrown when a Result is unwrapped that holds an error.
 */
class UnwrapException(message: String) : RuntimeException(message)
