package com.dradarex.base.ui.settings.main.business.invoice_template.color_picker

import com.dradarex.base.app.base.ColorSelected
import com.dradarex.base.app.base.LoggedInViewModel

class ColorPickerVM : LoggedInViewModel() {
    inner class ScreenData {
        var selectedColor: String = "" // Previously selected color or new selected color
        var isMainColor: Boolean = true // Whether the color is main or secondary
        var templateId: String = "" // The id of the template
    }

    /**
     * Holds picker state until ColorSelected. The fragment then passes these three fields on to be
     * saved.
     */
    var screenData = ScreenData()

    fun onApplyClicked() = dispatchAction(ColorSelected)
    /**
     * The color is kept as hex without a leading '#'.
     */
    fun assignColor(color: String) = run { screenData.selectedColor = color }
    fun assignTemplateInfo(isMainColor: Boolean, templateId: String) {
        screenData.isMainColor = isMainColor
        screenData.templateId = templateId
    }
}
