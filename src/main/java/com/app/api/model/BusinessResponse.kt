/*
 * Response wrapper whose data is one business entity.
 */
package com.app.api.model

import com.app.data.entity.business.BusinessEntity

class BusinessResponse : BaseResponse<BusinessEntity>()
