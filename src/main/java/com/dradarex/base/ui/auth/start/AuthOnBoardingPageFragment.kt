/*
 * Single onboarding page. The layout resource id given to newInstance is stored in the arguments
 * and inflated unchanged as the page's whole view.
 */
package com.dradarex.base.ui.auth.start

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

class AuthOnBoardingPageFragment : Fragment() {

    companion object {
        fun newInstance(
            @LayoutRes pageResourceId: Int
        ): AuthOnBoardingPageFragment =
            AuthOnBoardingPageFragment().apply {
                arguments = Bundle().apply {
                    // The id is kept in arguments rather than in a field, so it survives the
                    // framework recreating the fragment. The !! in onCreateView throws for an
                    // instance not built through newInstance.
                    putInt("com.dradarex.base.arguments.ID", pageResourceId)
                }
            }

    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(arguments!!.getInt("com.dradarex.base.arguments.ID"), container, false)
    }
}
