/*
 * First business-setup screen, which collects currency, country, address, formats and a logo
 * through dialogs. BusinessSetupFirstPageVM dispatches actions that onActions turns into
 * bottom-list or input dialogs, and each dialog writes the choice back to that same view model. A
 * logo pick runs a permission check and then a FilePicker handed to the view model. The result
 * returns through BusinessSetupActivity.onActivityResult and filePickerLiveData to
 * filePicker.submit. The view model is reached through the host activity, so it is null when the
 * host is not BusinessSetupActivity, and most steps then do nothing.
 */
package com.dradarex.base.ui.businessetup

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.dradarex.base.R
import com.dradarex.base.app.base.Actions
import com.dradarex.base.app.base.BaseActivity
import com.dradarex.base.app.base.BaseFragment
import com.dradarex.base.app.base.OpenCurrencyDialog
import com.dradarex.base.app.base.OpenMainActivity
import com.dradarex.base.app.base.OpenSuccessPageOfBusinessSetup
import com.dradarex.base.app.base.SetPickerPhoto
import com.dradarex.base.databinding.FragmentBusinessSetupPage1Binding
import com.dradarex.base.ui.settings.main.business.preview.OpenAddressDialog
import com.dradarex.base.ui.settings.main.business.preview.OpenBusinessPhotoDialog
import com.dradarex.base.ui.settings.main.business.preview.OpenCurrencyPosition
import com.dradarex.base.ui.settings.main.business.preview.OpenDateFormat
import com.dradarex.base.ui.settings.main.business.preview.OpenNumberFormat
import com.dradarex.base.ui.settings.main.business.preview.editBusinessBundle
import com.dradarex.base.utils.extensions.startMainActivity
import com.dradarex.base.utils.ui.adapter.CurrencyOption
import com.dradarex.base.utils.ui.dialogs.BaseBottomListDialog
import com.dradarex.base.utils.ui.dialogs.BaseInputDialog
import com.dradarex.base.utils.ui.dialogs.showBusinessPhotoDialog
import com.dradarex.base.utils.ui.dialogs.showConfirmationDialog
import com.dradarex.base.utils.ui.dialogs.showContinueBusinessSetupDialog
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.kbeanie.multipicker.api.FilePicker
import com.mobile.support.core.ext.toast
import com.mobile.suppot.databind.ext.getViewModel
import java.io.File

class BusinessSetupFirstPage : BaseFragment<FragmentBusinessSetupPage1Binding, BusinessSetupFirstPageVM>(){

    override fun getBindingVariable() = 3

    override fun getLayoutId() = R.layout.fragment_business_setup_page_1

    /**
     * Looked up again on every access through the host activity. A null result turns each ?. call
     * below into a no-op, while the two !! uses throw.
     */
    override val viewModels: BusinessSetupFirstPageVM? get() =
            (activity as? BusinessSetupActivity)?.getViewModel(BusinessSetupFirstPageVM::class)

    /**
     * The address and format dialogs take the view model as a parameter, while the currency and
     * country dialogs read it themselves.
     */
    override fun onActions(action: Actions) {
        when (action) {

            is OpenCurrencyDialog -> openCurrenciesDialog()

            is OpenCountriesDialog -> openCountriesDialog()

            is OpenAddressDialog -> openAddressDialog(viewModels)

            is OpenCurrencyPosition -> openCurrencyPosition(viewModels)

            is OpenDateFormat -> openDateFormat(viewModels)

            is OpenNumberFormat -> openNumberFormat(viewModels)

            is OpenBusinessPhotoDialog -> showBusinessPhotoDialog()

            is SetPickerPhoto -> {
                // SetPickerPhoto carries the path of the chosen file, which becomes the new
                // business photo.
                val file = File(action.filePath)
                viewModels?.setBusinessPhoto(file)
            }

            is OpenMainActivity -> startMainActivity(true)

            is OpenSuccessPageOfBusinessSetup -> if (activity != null)
                // The first callback offers a PIN and then opens the main activity. The second opens
                // business info for the current business, using "" when no id is known.
                activity!!.showContinueBusinessSetupDialog(
                        { activity.openPinDialog() },
                        { navigate(R.id.action_businessSetupFirstPage_to_businessInfoFragment,
                                editBusinessBundle(viewModels?.currentBusinessId ?: "", false)) })

            else -> super.onActions(action)

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Configuration is requested once per fragment instance rather than once per view, because
        // onCreate does not run again when only the view is rebuilt.
        viewModels?.fetchBusinessConfiguration()

        (activity as? BusinessSetupActivity)?.viewModels?.filePickerLiveData?.observe(this, Observer {
            // Observed with the fragment itself as owner, so picker results are fed in for as long
            // as the fragment exists, even without a view. The order is: openFilePicker creates
            // the picker, the activity receives the result and sets filePickerLiveData, and this
            // observer submits it.
            viewModels?.filePicker?.submit(it)
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? BusinessSetupActivity)?.showUpButton(false)

        (activity as? BusinessSetupActivity)?.viewModels?.apply {
            // titleTextSize holds a dimen resource id, while titleColor holds an already resolved
            // colour int.
            titleTextSize.value = R.dimen.toolbar_title_small
            titleColor.value = ContextCompat.getColor(requireContext(), R.color.gray_dark3x)
            title.value = getString(R.string.setup_my_business)
        }
    }

    /**
     * Same pattern as openDateFormat and openNumberFormat: a bottom list of the view model's
     * options, empty when the view model is null. The picked item's id goes back to the view model
     * before the dialog closes.
     */
    private fun openCurrencyPosition(viewModel: BusinessSetupFirstPageVM?) {
        val title = getString(R.string.currency_position)
        val list = viewModel?.getAvailableCurrencyPosition()?.toMutableList() ?: emptyList()
        val dialog = BaseBottomListDialog.getInstance(title, options = list)
        dialog.setOnItemClick {
            viewModel?.currencyPositionSelected(it.id())
            dialog.dismiss()
        }
        dialog.show(childFragmentManager)
    }

    private fun openDateFormat(viewModel: BusinessSetupFirstPageVM?) {
        val title = getString(R.string.date_format)
        val list = viewModel?.getAvailableDateFormat()?.toMutableList() ?: emptyList()
        val dialog = BaseBottomListDialog.getInstance(title, options = list)
        dialog.setOnItemClick {
            viewModel?.dateFormatSelected(it.id())
            dialog.dismiss()
        }
        dialog.show(childFragmentManager)
    }

    private fun openNumberFormat(viewModel: BusinessSetupFirstPageVM?) {
        val title = getString(R.string.number_format)
        val list = viewModel?.getAvailableNumberFormat()?.toMutableList() ?: emptyList()
        val dialog = BaseBottomListDialog.getInstance(title, options = list)
        dialog.setOnItemClick {
            viewModel?.numberFormatSelected(it.id())
            dialog.dismiss()
        }
        dialog.show(childFragmentManager)
    }

    /**
     * Prefilled with the current address or an empty string. Every text change is written straight
     * into screenData.address, so edits apply without a confirm step.
     */
    private fun openAddressDialog(viewModel: BusinessSetupFirstPageVM?) {
        val title = getString(R.string.address)
        val hint = getString(R.string.enter_address)
        val text = viewModel?.screenData?.address?.get() ?: ""
        val dialog = BaseInputDialog.getInstance(title, hint, text)
        dialog.onTextChanged = {
            viewModel?.screenData?.address?.set(it)
        }
        dialog.show(childFragmentManager)
    }

    private fun openCurrenciesDialog() {
        val title = getString(R.string.currency_hint)
        // This assumes a BusinessSetupActivity host. Without one, viewModels is null and the
        // !! throws.
        val dialog = BaseBottomListDialog.getInstance(title, options = viewModels!!.availableCurrencies.toMutableList())
        dialog.setOnItemClick {
            // The cast holds only while availableCurrencies yields CurrencyOption items; anything
            // else throws ClassCastException.
            viewModels?.selectCurrency(it as CurrencyOption)
            dialog.dismiss()
        }
        dialog.show(childFragmentManager)
    }

    private fun openCountriesDialog() {
        val title = getString(R.string.country_dialog_title)
        // As in openCurrenciesDialog, the !! throws without a BusinessSetupActivity host, and the
        // cast below needs availableCountries to hold only CountryOption items.
        val dialog = BaseBottomListDialog.getInstance(title, options = viewModels!!.availableCountries.toMutableList())
        dialog.setOnItemClick {
            viewModels?.selectCountry(it as CountryOption)
            dialog.dismiss()
        }
        dialog.show(childFragmentManager)
    }

    /**
     * With a logo already set, this offers deleting it or picking another. Without one, it goes
     * straight to the permission check and the picker.
     */
    private fun showBusinessPhotoDialog() {
        val businessPhoto = viewModels?.screenData?.businessPhoto?.get()
        if (businessPhoto != null) {
            (activity as? BusinessSetupActivity)?.apply {
                // Inside apply this call passes five arguments, so it can only match the imported
                // activity extension, not this fragment's parameterless method. Likewise, a bare
                // viewModels there would be the activity's BusinessSetupVM, which is why the
                // qualified this is used.
                showBusinessPhotoDialog(
                        businessPhoto,
                        null,
                        { this@BusinessSetupFirstPage.viewModels?.deleteBusinessLogo() },
                        { checkWriteStoragePermission() },
                        getString(R.string.change_logo_dialog)
                )
            }
        } else {
            checkWriteStoragePermission()
        }
    }

    private fun checkWriteStoragePermission() {
        // Asks for WRITE_EXTERNAL_STORAGE through Dexter. A grant opens the picker and a denial
        // shows a toast. When a rationale is due, the request simply continues without showing
        // one.
        Dexter.withActivity(activity as? BaseActivity<*, *>)
                .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(object : PermissionListener {

                    override fun onPermissionGranted(response: PermissionGrantedResponse) {
                        openFilePicker()
                    }

                    override fun onPermissionDenied(response: PermissionDeniedResponse) {
                        toast(getString(R.string.storage_permissions_missing))
                    }

                    override fun onPermissionRationaleShouldBeShown(permission: PermissionRequest, token: PermissionToken) {
                        token.continuePermissionRequest()
                    }
                })
                .check()
    }

    private fun openFilePicker() {
        // The picker is bound to the host activity, so the pick result comes back through
        // BusinessSetupActivity.onActivityResult and then reaches viewModels.filePicker through
        // the observer set up in onCreate.
        viewModels?.setNewFilePickerAndPick(FilePicker(activity as? BusinessSetupActivity))
    }

}

/**
 * Offered when business setup ends and the user goes to the main screen. Does nothing on a null
 * activity. Choosing OK passes true to startMainActivity and "do it later" passes false.
 */
fun FragmentActivity?.openPinDialog() {
    this?.run {
        showConfirmationDialog(
            getString(R.string.create_security_pin), null,
            positiveButtonText = getString(R.string.ok), negativeButtonText = getString(
                R.string.do_it_later)
            , onPositiveClick = {
                startMainActivity(true)
            }, onNegativeClick = {
                startMainActivity(false)
            }
        )
    }
}
