/*
 * Holds the title, message and icon for an error dialog, and tells the dialog to close through a
 * dismiss action.
 */
package com.dradarex.base.utils.ui.dialogs

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.dradarex.base.app.App
import com.dradarex.base.app.base.BaseViewModel
import com.dradarex.base.app.base.DismissAction

class ErrorDialogViewModel: BaseViewModel() {
    val message = MutableLiveData<String>()
    val icon = MutableLiveData<Drawable>()

    fun init(title: String, message: String, @DrawableRes iconResourceId: Int) {
        this.title.value = title
        this.message.value = message
        // The icon is loaded through the application context, so the id must name a drawable;
        // title is inherited from BaseViewModel.
        this.icon.value = ContextCompat.getDrawable(App.appCtx(), iconResourceId)
    }

    fun dismiss() {
        dispatchAction(DismissAction)
    }
}
