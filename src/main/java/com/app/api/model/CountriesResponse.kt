/*
 * Response wrapper for the country list, declared open so it can be subclassed.
 */
package com.app.api.model

open class CountriesResponse :
        BaseResponse<CountriesResponseData>()
