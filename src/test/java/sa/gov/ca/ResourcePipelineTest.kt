package sa.gov.ca

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The aapt step's R and resource package reach Robolectric: a project string resolves through R. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ResourcePipelineTest {
    @Test
    fun appNameResolvesThroughR() {
        val context = RuntimeEnvironment.getApplication()
        assertEquals("CA", context.getString(R.string.app_name))
    }
}
