/*
 * Response wrapper whose data is a single business bank account entity.
 */
package com.app.api.model

import com.app.data.entity.business.BusinessBankAccountEntity

class BankAccountBusinessResponse : BaseResponse<BusinessBankAccountEntity>()
