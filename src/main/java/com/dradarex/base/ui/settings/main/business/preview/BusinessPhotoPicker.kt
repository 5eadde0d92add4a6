/*
 * Two picker targets: the business logo and the business signature.
 */
package com.dradarex.base.ui.settings.main.business.preview

enum class BusinessPhotoPicker {
    BUSINESS_LOGO,
    BUSINESS_SIGNATURE
}
