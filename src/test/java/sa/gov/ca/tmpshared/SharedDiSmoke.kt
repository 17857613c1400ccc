package sa.gov.ca.tmpshared

import com.zalvotor.cloudmessaging.presentation.CloudMessagingService
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import sa.gov.ca.CAApp
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SharedDiSmoke {
    @Test
    fun service() {
        val app = RuntimeEnvironment.getApplication() as CAApp
        println("SMOKE app prefs: " + app.preferenceUtil)
        val s = Robolectric.buildService(CloudMessagingService::class.java).create().get()
        println("SMOKE service: " + s.notificationConfigurationsContract + " " + s.controller)
        for (name in listOf("sa.gov.ca.app.home.core.HomeActivity", "sa.gov.ca.app.notifications.NotificationsActivity",
                "sa.gov.ca.app.payments.appeals.list.PaymentAppealsActivity", "sa.gov.ca.app.eligibility.appeals.list.EligibilityAppealsActivity",
                "sa.gov.ca.app.application.addressinfo.AddressInfoActivity", "sa.gov.ca.app.tour.TourActivity")) {
            val r = runCatching {
                @Suppress("UNCHECKED_CAST")
                val c = Class.forName(name) as Class<android.app.Activity>
                val a = Robolectric.buildActivity(c).setup().get()
                org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
                a.javaClass.name + " fragments=" + ((a as? androidx.fragment.app.FragmentActivity)?.supportFragmentManager?.fragments?.map { f -> f.javaClass.simpleName + f.childFragmentManager.fragments.map { it.javaClass.simpleName } })
            }
            println("SMOKE " + name + " -> " + r.getOrElse { e -> "FAIL " + e + " / " + generateSequence(e) { it.cause }.last() })
        }
    }
}
