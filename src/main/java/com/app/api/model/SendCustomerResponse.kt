/*
 * A BaseResponse whose payload is a CustomerEntity, with no added members.
 */
package com.app.api.model

import com.app.data.entity.customer.CustomerEntity

class SendCustomerResponse : BaseResponse<CustomerEntity>()
