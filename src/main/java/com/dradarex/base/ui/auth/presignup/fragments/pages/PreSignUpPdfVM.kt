/*
 * Empty view model that adds nothing to BaseViewModel's behavior.
 */
package com.dradarex.base.ui.auth.presignup.fragments.pages

import com.dradarex.base.app.base.BaseViewModel

class PreSignUpPdfVM : BaseViewModel() {

}
