package sa.gov.ca.domain.user.entities

import q6.c_2

/**
 * No id property here; the codes appear only in the annotations.
 */
enum class BankAccountStatus {
    @c_2("31001") Pending,
    @c_2("31002") On,
    @c_2("31003") Off;
}
