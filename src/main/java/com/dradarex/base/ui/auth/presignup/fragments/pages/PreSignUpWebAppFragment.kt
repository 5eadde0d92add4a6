package com.dradarex.base.ui.auth.presignup.fragments.pages

import androidx.fragment.app.Fragment
import com.dradarex.base.R

/**
 * A page of the pre-sign-up pager; it only shows its layout.
 */
class PreSignUpWebAppFragment : Fragment(R.layout.fragment_pre_signup_webapp)
