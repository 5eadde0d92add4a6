/*
 * Builds a vertical panel of developer controls from the view_developer_options layout and
 * forwards each tap or switch change to a callback the host assigns. The host sets the callback
 * properties, then calls lateInit, which finds the child views, sets the four switches and
 * attaches listeners. Before lateInit runs, no control reports anything.
 */
package com.dradarex.base.utils.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat

import com.app.data.entity.Theme
import com.dradarex.base.R
import com.dradarex.base.app.AppType

class DeveloperOptionsView : LinearLayout {
   /**
    * Callbacks default to no-ops. The listeners read these properties when an event happens, so
    * assigning one after lateInit still takes effect.
    */
   var themeSelected: (Theme) -> Unit = {}
   var permissionsClicked: () -> Unit = {}
   var mockFormFields: (Boolean) -> Unit = {}
   var failAtSendingAttachments: (Boolean) -> Unit = {}
   var failAtInvoiceDownload: (Boolean) -> Unit = {}
   var failAtSendingBillingToken: (Boolean) -> Unit = {}
   var onAppTypeChosen: (AppType) -> Unit = {}
   var mtdErrorsClicked: () -> Unit = {}

      /**
       * Passes null attributes, so defStyleAttr falls back to 0 in the constructor below.
       */
      constructor(context: Context) : this(context, null)

   @JvmOverloads
   constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0): super(context, attrs, defStyleAttr) {
      // inflate layout
      LayoutInflater.from(context).inflate(R.layout.view_developer_options, this, true)
      orientation = VERTICAL
   }

   /**
    * The four flags become the initial switch states, and calling this again replaces every
    * listener.
    */
   fun lateInit(mockFormFieldsOn: Boolean, failAtSendingAttachmentsOn: Boolean, failAtInvoiceDownloadOn: Boolean, failAtSendingBillingTokenOn: Boolean) {
      findViewById<AnimatedLoadingButton>(R.id.btnLightStyle).setOnClickListener { themeSelected(Theme.TURQUOISE) }
      findViewById<AnimatedLoadingButton>(R.id.btnDarkStyle).setOnClickListener { themeSelected(Theme.DARK_BLUE) }
      findViewById<AppCompatTextView>(R.id.tvPermissions).setOnClickListener { permissionsClicked() }
      findViewById<AppCompatTextView>(R.id.tvMTDErrors).setOnClickListener { mtdErrorsClicked() }
      findViewById<SwitchCompat>(R.id.mockFormFieldsSwitch).apply {
         // The state is set before the listener is attached, so setting it here does not fire
         // mockFormFields, and the other switches follow the same order.
         isChecked = mockFormFieldsOn
         setOnCheckedChangeListener { _, checked -> mockFormFields(checked) }
      }
      findViewById<SwitchCompat>(R.id.failAtSendingAttachmentsSwitch).apply {
         isChecked = failAtSendingAttachmentsOn
         setOnCheckedChangeListener { _, checked -> failAtSendingAttachments(checked) }
      }
      findViewById<SwitchCompat>(R.id.failAtInvoiceDownloadSwitch).apply {
         isChecked = failAtInvoiceDownloadOn
         setOnCheckedChangeListener { _, checked -> failAtInvoiceDownload(checked) }
      }
      findViewById<SwitchCompat>(R.id.failAtSendingBillingTokenSwitch).apply {
         isChecked = failAtSendingBillingTokenOn
         setOnCheckedChangeListener { _, checked -> failAtSendingBillingToken(checked) }
      }
      findViewById<AnimatedLoadingButton>(R.id.btnEasyInvoice).setOnClickListener { onAppTypeChosen(AppType.Easyinvoice) }
      findViewById<AnimatedLoadingButton>(R.id.btnDradaRex).setOnClickListener { onAppTypeChosen(AppType.Dradarex) }
   }


}
