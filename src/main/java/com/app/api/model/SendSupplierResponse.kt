/*
 * A BaseResponse whose payload is a SupplierEntity, with no added members.
 */
package com.app.api.model

import com.app.data.entity.supplier.SupplierEntity

class SendSupplierResponse : BaseResponse<SupplierEntity>()
