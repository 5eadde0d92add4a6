/*
 * Declares the Retrofit endpoints for customers and customer containers under one business, each
 * returning a Deferred so callers await the HTTP call from a coroutine. Every path starts with the
 * business id, and customer or container ids fill the later segments. Results come wrapped in
 * Response, so a non-2xx status does not throw and callers must check success before reading the
 * body. Delete and container calls return the raw ResponseBody rather than a parsed model.
 */
package com.app.api.network

import com.app.api.model.CheckDeactivateCustomerResponse
import com.app.api.model.CurrencyListResponse
import com.app.api.model.CustomerResponse
import com.app.api.model.CustomersResponse
import com.app.api.model.SendCustomerResponse
import com.app.data.entity.customer.GroupRequest
import com.app.data.entity.customer.SendCustomerRequest

import kotlinx.coroutines.Deferred

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface CustomerApi {

    /**
     * Loads the whole customer collection with no paging; a call with only businessId resolves to
     * this overload, since the paged one requires page.
     */
    @Headers("Accept: application/json", "Content-type: application/json")
    @GET("{businessId}/customer")
    fun fetchCustomers(
        @Path("businessId") businessId: String
    ): Deferred<Response<CustomersResponse>>

    /**
     * Paged list endpoint: when only businessId and page are given, the defaults fill in type
     * "customer" and perPage 20, so page = 2 becomes {businessId}/list/customer?page=2&perPage=20.
     * Null optional values are left out of the query, and filters and showFields go through as
     * given.
     */
    @Headers("Accept: application/json", "Content-type: application/json")
    @GET("{businessId}/list/{type}")
    fun fetchCustomers(
        @Path("businessId") businessId: String,
        @Path("type") type: String = FetchType.Customer().name,
        @Query("page") page: Int,
        @Query("perPage") perPage: Int? = 20,
        @Query("sortField") sortField: String? = null,
        @Query("sortDirection") sortDirection: String? = null,
        @Query("showFields") showFields: String? = null,
        @Query("filters") filters: String? = null,
        @Query("dateFrom") dateFrom: String? = null,
        @Query("dateTo") dateTo: String? = null
    ): Deferred<Response<CustomersResponse>>

    @Headers("Accept: application/json", "Content-type: application/json")
    @GET("{businessId}/customer/{customerId}")
    fun fetchCustomer(
        @Path("businessId") businessId: String,
        @Path("customerId") customerId: String
    ): Deferred<Response<CustomerResponse>>

    /**
     * Uses the same business and customer ids as fetchCustomer, and the reply is parsed into
     * CheckDeactivateCustomerResponse.
     */
    @GET("{businessId}/customer/{customerId}/check-deactivate-customer")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun checkDeactivateCustomer(
        @Path("businessId") businessId: String,
        @Path("customerId") customerId: String
    ): Deferred<Response<CheckDeactivateCustomerResponse>>

    /**
     * Create and edit share SendCustomerRequest as body and SendCustomerResponse as result; edit
     * differs by using PUT and putting the customer id in the path.
     */
    @Headers("Accept: application/json", "Content-type: application/json")
    @POST("{businessId}/customer")
    fun addCustomer(
        @Path("businessId") businessId: String,
        @Body customer: SendCustomerRequest
    ): Deferred<Response<SendCustomerResponse>>

    @Headers("Accept: application/json", "Content-type: application/json")
    @PUT("{businessId}/customer/{customerId}")
    fun editCustomer(
        @Path("businessId") businessId: String,
        @Path("customerId") customerId: String,
        @Body customer: SendCustomerRequest
    ): Deferred<Response<SendCustomerResponse>>

    @DELETE("{businessId}/customer/{customerId}")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun deleteCustomer(
        @Path("businessId") businessId: String,
        @Path("customerId") customerId: String
    ): Deferred<Response<ResponseBody>>

    /**
     * The status string becomes the last path segment unchanged, so the values it can take are set
     * by the server.
     */
    @GET("{businessId}/customer/{id}/currency/{status}")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun getCustomerCurrencies(
        @Path("businessId") businessId: String,
        @Path("id") id: String,
        @Path("status") status: String
    ): Deferred<Response<CurrencyListResponse>>

    /**
     * Container calls take a GroupRequest body; add posts to the collection, edit puts to one
     * groupId, and neither parses the reply.
     */
    @POST("{businessId}/customer-container")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun addCustomersContainer(
        @Path("businessId") businessId: String,
        @Body group: GroupRequest
    ): Deferred<Response<ResponseBody>>

    @PUT("{businessId}/customer-container/{groupId}")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun editCustomersContainer(
        @Path("businessId") businessId: String,
        @Path("groupId") groupId: String,
        @Body group: GroupRequest
    ): Deferred<Response<ResponseBody>>

    @DELETE("{businessId}/customer-container/{groupId}")
    @Headers("Accept: application/json", "Content-type: application/json")
    fun removeCustomerContainer(
        @Path("businessId") businessId: String,
        @Path("groupId") groupId: String
    ): Deferred<Response<ResponseBody>>
}
