/*
 * Holds the title shown in the preview and turns onXIconClicked into the Finish action the
 * activity handles.
 */
package com.dradarex.base.ui.common

import androidx.databinding.ObservableField

import com.dradarex.base.app.base.BaseViewModel
import com.dradarex.base.app.base.Finish

class ImagePreviewVM : BaseViewModel() {

    var viewTitle = ObservableField("")

    fun onXIconClicked() {
        dispatchAction(Finish)
    }
}
