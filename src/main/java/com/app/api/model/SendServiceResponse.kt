/*
 * A BaseResponse whose payload is a ServiceEntity, with no added members.
 */
package com.app.api.model

import com.app.data.entity.service.ServiceEntity

class SendServiceResponse : BaseResponse<ServiceEntity>()
