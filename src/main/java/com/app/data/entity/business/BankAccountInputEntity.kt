/*
 * Holds bank account input in which only the account number and currency must be given.
 */
package com.app.data.entity.business

class BankAccountInputEntity(val name : String? = null,
                             val numberAccount : String,
                             val currency : String,
                             val balance : Double? = null,
                             val invoice: String? = null)
