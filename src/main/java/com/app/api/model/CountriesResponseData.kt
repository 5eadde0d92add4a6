/*
 * Payload holding the country list, typed as BaseResponseData for the countries wrapper.
 */
package com.app.api.model

import com.app.data.entity.BaseResponseData
import com.app.data.entity.misc.CountryEntity

data class CountriesResponseData(val countries: List<CountryEntity>) : BaseResponseData
