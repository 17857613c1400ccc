/*
 * Turns one Retrofit instance into the app's typed service interfaces, one factory method per API.
 * Each method passes the interface class to Retrofit.create, which returns a proxy whose calls use
 * that Retrofit's base URL, client and converters. Every service made here therefore shares one
 * network setup, and the Retrofit must be fully built before any method is called.
 */
package app.api

import retrofit2.Retrofit
import sa.gov.ca.data.addressinfo.AdressInfoApi
import sa.gov.ca.data.appeals.AppealsApi
import sa.gov.ca.data.applicant.ApplicantApi
import sa.gov.ca.data.eligibility.EligibilityApi
import sa.gov.ca.data.notification.NotificationApi
import sa.gov.ca.data.payments.PaymentsApi
import sa.gov.ca.data.tickets.TicketsApi
import sa.gov.ca.data.user.UserApi

class ApiModule {
    /**
     * No instance is cached in this class, so each call asks Retrofit for a fresh proxy of the
     * interface.
     */
    fun createAddressInfoApi(retrofit: Retrofit): AdressInfoApi = retrofit.create(
        AdressInfoApi::class.java)
    fun createAppealsApi(retrofit: Retrofit): AppealsApi = retrofit.create(AppealsApi::class.java)
    fun createEligibilityApi(retrofit: Retrofit): EligibilityApi = retrofit.create(
        EligibilityApi::class.java)
    fun createNotificationApi(retrofit: Retrofit): NotificationApi = retrofit.create(
        NotificationApi::class.java)
    fun createApplicantApi(retrofit: Retrofit): ApplicantApi = retrofit.create(ApplicantApi::class.java)
    fun createPaymentsApi(retrofit: Retrofit): PaymentsApi = retrofit.create(PaymentsApi::class.java)
    fun createTicketsApi(retrofit: Retrofit): TicketsApi = retrofit.create(TicketsApi::class.java)
    fun createUserApi(retrofit: Retrofit): UserApi = retrofit.create(UserApi::class.java)
}
