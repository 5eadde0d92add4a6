/*
 * Lets the user pick a color for an invoice template and keeps the choice in a ColorPickerVM
 * shared with the host activity. It reads its arguments lazily. When the view is created, it seeds
 * the picker from the color argument, stores the color and template info in the view model, and
 * then listens for picker changes that update a preview card and the stored hex. On ColorSelected,
 * it hands the stored values to the same activity's CustomizeInvoiceTemplateVM and navigates back.
 */
package com.dradarex.base.ui.settings.main.business.invoice_template.color_picker

import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.annotation.ColorInt

import com.dradarex.base.R
import com.dradarex.base.app.base.Actions
import com.dradarex.base.app.base.BaseActivity
import com.dradarex.base.app.base.ColorSelected
import com.dradarex.base.app.base.ToolbarFragment
import com.dradarex.base.databinding.FragmentColorPickerBinding
import com.dradarex.base.ui.businessetup.BusinessSetupActivity
import com.dradarex.base.ui.main.sales.invoices.newsale.invoice_preview.InvoiceViewActivity
import com.dradarex.base.ui.settings.SettingsActivity
import com.dradarex.base.ui.settings.main.business.invoice_template.customize_template.CustomizeInvoiceTemplateVM
import com.google.android.material.card.MaterialCardView
import com.mobile.suppot.databind.ext.getViewModel

import java.util.Locale

import top.defaults.colorpicker.ColorPickerView

class ColorPickerFragment : ToolbarFragment<FragmentColorPickerBinding, ColorPickerVM>() {

    private val currentColor: String? by lazy {
        arguments?.get("com.dradarex.base.arguments.ARG_COLOR") as? String
    }
    private val isMainColor: Boolean? by lazy {
        arguments?.get("com.dradarex.base.arguments.ARG_IS_MAIN_COLOR") as? Boolean
    }
    private val templateId: String? by lazy {
        arguments?.get("com.dradarex.base.arguments.ARG_TEMPLATE_ID") as? String
    }
    private val comesFromInvoicePreview: Boolean? by lazy {
        // This key must match the one written by colorPickerBundle character for character,
        // including its prefix, or the flag reads as null.
        arguments?.get("co.dradarex.base.arguments.ARG_COMES_FROM_INVOICE_PREVIEW") as? Boolean
    }

    /**
     * The invoice-preview flag is checked before the activity type, so a preview launch uses
     * InvoiceViewActivity's view model. A failed cast yields null, and every caller handles null.
     */
    override val viewModels: ColorPickerVM?
        get() = when {
            comesFromInvoicePreview == true -> (activity as? InvoiceViewActivity)?.getViewModel(ColorPickerVM::class)
            activity is SettingsActivity -> (activity as? SettingsActivity)?.getViewModel(ColorPickerVM::class)
            else -> (activity as? BusinessSetupActivity)?.getViewModel(ColorPickerVM::class)
        }

    override fun onActions(action: Actions) {
        super.onActions(action)
        viewModels?.let {
            when (action) {
                is ColorSelected -> {
                    // The host is resolved the same way as viewModels, so the color is saved into
                    // a view model from the same activity.
                    val activity: BaseActivity<*, *>? = when {
                        comesFromInvoicePreview == true -> activity as? InvoiceViewActivity
                        activity is SettingsActivity -> activity as? SettingsActivity
                        else -> activity as? BusinessSetupActivity
                    }
                    // The color passed here has no '#'. It is either the argument as given or the
                    // last value written by the picker listener.
                    activity?.getViewModel(CustomizeInvoiceTemplateVM::class)?.saveSelectedColor(
                        it.screenData.selectedColor,
                        it.screenData.isMainColor,
                        it.screenData.templateId
                    )
                    activity?.onBackPressed()
                }
                else -> Unit
            }
        }
    }

    override fun getToolbarWrapperLayoutId() = R.layout.settings_fragment_with_toolbar
    override fun getBindingVariable() = 3
    override fun getLayoutId() = R.layout.fragment_color_picker

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The argument is expected without '#', for example "1A2B3C" parses as "#1A2B3C". If
        // parsing throws, the default color is used. A null argument leaves the picker unseeded.
        currentColor?.let { color ->
            runCatching { Color.parseColor("#$color") }
                .onSuccess {
                    val initialColor = it
                    this.view!!.findViewById<ColorPickerView>(R.id.colorPickerView).setInitialColor(initialColor)
                }
                .onFailure {
                    setFallback()
                }
        }
        setTitle(getString(R.string.change_color))
        // A missing color is stored as "", and a missing main flag defaults to true.
        viewModels?.assignColor(currentColor.orEmpty())
        viewModels?.assignTemplateInfo(isMainColor ?: true, templateId.orEmpty())
        setPickerColorListener()
    }

    private fun setFallback() {
        context?.let { it ->
            val initialColor = it.getColor(R.color.blueDark)
            view!!.findViewById<ColorPickerView>(R.id.colorPickerView).setInitialColor(initialColor)
        }
    }

    private fun setPickerColorListener() {
        // Each picker change repaints the preview card and overwrites the stored color. The second
        // callback argument is ignored.
        view!!.findViewById<ColorPickerView>(R.id.colorPickerView).subscribe { color, _ ->
            val colorText = colorHex(color)
            view!!.findViewById<MaterialCardView>(R.id.v_color_preview).setCardBackgroundColor(color)
            view!!.findViewById<MaterialCardView>(R.id.v_color_preview).invalidate()
            // The '#' is stripped so the stored value has the same form as the incoming argument.
            viewModels?.assignColor(colorText.removePrefix("#"))
        }
    }

    /*
    This method converts the Int representation of a Color into a String of its Hex representation
     */
    private fun colorHex(@ColorInt color: Int): String {
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)
        // Alpha is dropped, so 0x801A2B3C becomes "#1A2B3C". Each channel is padded to two
        // uppercase hex digits.
        return String.format(Locale.getDefault(), "#%02X%02X%02X", red, green, blue)
    }
}
