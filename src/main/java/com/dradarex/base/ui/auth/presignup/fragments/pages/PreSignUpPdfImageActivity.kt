/*
 * Displays one drawable in a zoomable SubsamplingScaleImageView, taking its id from the launching
 * intent's "resId" extra. The view model's dismiss dispatches DismissAction, which onActions turns
 * into finish(). Every other action goes to the base class.
 */
package com.dradarex.base.ui.auth.presignup.fragments.pages

import android.os.Bundle
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.dradarex.base.R
import com.dradarex.base.app.base.Actions
import com.dradarex.base.app.base.BaseActivity
import com.dradarex.base.app.base.DismissAction
import com.dradarex.base.databinding.ActivityPreSignupPdfImageBinding
import com.mobile.suppot.databind.ext.getViewModel

class PreSignUpPdfImageActivity : BaseActivity<ActivityPreSignupPdfImageBinding, PreSignUpPdfImageVM>() {

    /**
     * Lazy, so the extra is read once, on first use. A missing extra or a non-Int value gives
     * null.
     */
    private val resId: Int? by lazy { intent?.extras?.get("resId") as? Int }

    override val viewModels: PreSignUpPdfImageVM get() = getViewModel(PreSignUpPdfImageVM::class)

    override fun onActions(action: Actions) =
        when (action) {
            is DismissAction -> finish()
            else -> super.onActions(action)
        }

    override fun getBindingVariable() = 3

    override fun getLayoutId(): Int = R.layout.activity_pre_signup_pdf_image

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no id, the image view is left empty and nothing fails.
        resId?.let {
            findViewById<SubsamplingScaleImageView>(R.id.ivPdfFullImage).setImage(ImageSource.resource(it))
        }
    }

}
