package com.dradarex.base.ui.auth.presignup.fragments.pages

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dradarex.base.R

/**
 * The pre-sign-up page with the sample documents; the eye icon of a sample opens it full screen.
 */
class PreSignUpPdfFragment : Fragment(R.layout.fragment_pre_signup_pdf) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.rvPreSignUp).adapter = PreSignUpPdfAdapter { resId ->
            // The key must match the one PreSignUpPdfImageActivity reads.
            startActivity(Intent(requireContext(), PreSignUpPdfImageActivity::class.java).putExtra("resId", resId))
        }
    }
}
