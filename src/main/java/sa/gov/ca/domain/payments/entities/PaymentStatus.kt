package sa.gov.ca.domain.payments.entities

import q6.c_2

/**
 * Each constant carries its own code from 1 to 5; reordering constants changes ordinal() but not
 * those codes.
 */
enum class PaymentStatus{
    @c_2("1") Pending,
    @c_2("2") Paid,
    @c_2("3") NotPaid,
    @c_2("4") Waiting,
    @c_2("5") None
}
