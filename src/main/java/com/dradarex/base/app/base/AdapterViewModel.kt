package com.dradarex.base.app.base

/**
 * Base adapter view model holding an item and its click callback.
 */
abstract class AdapterViewModel<V : Any>(
    val item: V,
    val onClick: (Actions) -> Unit
) : BaseViewModel()
