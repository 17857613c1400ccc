package sa.gov.ca.jobs

import android.app.Activity
import android.content.Intent
import android.graphics.ImageDecoder
import android.net.Uri
import android.view.View
import android.webkit.CookieManager
import android.webkit.MimeTypeMap
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.FileProvider
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowImageDecoder
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import sa.gov.ca.CAApp
import sa.gov.ca.R
import sa.gov.ca.app.confirmmobile.ConfirmMobileActivity
import sa.gov.ca.app.home.core.HomeActivity
import sa.gov.ca.app.payments.raiseappeal.view.RaisePaymentAppealActivity
import sa.gov.ca.domain.payments.entities.CurrentPayment
import sa.gov.ca.support.AppDriver
import java.io.File
import java.io.FileDescriptor
import java.io.FileInputStream
import java.io.InputStream

/** The steps a person takes to reach the payment screens, and what the device's pickers hand back. */
object PaymentSteps {

    /** Logs in from the launcher (confirming the mobile by OTP where the account asks for it) and opens the Payments tab. */
    fun paymentsTab(app: AppDriver, nin: String, password: String): HomeActivity {
        if ((app.app as CAApp).preferenceUtil.getUserDetails() != null) { // another applicant signed in before: a fresh device
            app.finishAll()
            (app.app as CAApp).resetPreferences()
            CookieManager.getInstance().removeAllCookies(null)
            while (shadowOf(app.app).nextStartedActivity != null) Unit // screens asked for before are left behind
        }
        LoginSteps.noBiometrics(app)
        freshFileProvider()
        LoginSteps.logIn(app, LoginSteps.openLogin(app), nin, password)
        var next = app.follow(next(app, HomeActivity::class.java, ConfirmMobileActivity::class.java))
        if (next is ConfirmMobileActivity) {
            next.findViewById<EditText>(R.id.otpEditText).setText(app.backend.lastOtp(nin))
            next.findViewById<View>(R.id.confirmOtpButton).performClick()
            next = app.follow(app.nextStarted(HomeActivity::class.java))
        }
        next.findViewById<View>(R.id.paymentFragment).performClick()
        app.idle()
        return next as HomeActivity
    }

    /** The next screen of one of these types the app starts (others, such as the permission request, are passed over). */
    fun next(app: AppDriver, vararg types: Class<*>): Intent = app.awaitValue {
        generateSequence { shadowOf(app.app).nextStartedActivity }.firstOrNull { i -> types.any { it.name == i.component?.className } }
    }

    /** The payment a screen was opened with. */
    fun payment(intent: Intent, key: String) = intent.getSerializableExtra(key) as CurrentPayment

    /** The current payment as the Payments tab hands it on: its complaint button opens the appeal screen with it. */
    fun currentPayment(app: AppDriver, home: Activity): CurrentPayment = payment(raiseAppeal(app, home), "paymentItemKey")

    /** Taps the Payments tab's complaint button: the appeal screen it asks for. */
    fun raiseAppeal(app: AppDriver, home: Activity): Intent {
        app.await { views(home) { it.id == R.id.raiseComplaintButton && it.isShown }.isNotEmpty() }
        views(home) { it.id == R.id.raiseComplaintButton && it.isShown }.first().performClick()
        return app.nextStarted(RaisePaymentAppealActivity::class.java)
    }

    fun views(root: View, test: (View) -> Boolean): List<View> {
        val out = mutableListOf<View>()
        fun walk(v: View) {
            if (test(v)) out += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    fun views(activity: Activity, test: (View) -> Boolean) = views(activity.window.decorView, test)

    private fun shownText(root: View, text: String) =
        views(root) { it is TextView && it.text.toString() == text && it.isShown }.firstOrNull()

    /** Taps the shown text (or the nearest clickable view holding it). */
    fun click(app: AppDriver, root: View, text: String) {
        var v: View = app.awaitValue { shownText(root, text) }
        while (!v.hasOnClickListeners() && v.parent is View) v = v.parent as View
        v.performClick()
        app.idle()
    }

    fun click(app: AppDriver, activity: Activity, text: String) = click(app, activity.window.decorView, text)

    /** Taps the value of the list row with this title, as the chevron rows are tapped. */
    fun clickRow(app: AppDriver, activity: Activity, title: String, index: Int = 0) {
        val rows = app.awaitValue {
            views(activity) { it.id == R.id.text1 && (it as TextView).text.toString() == title && it.isShown }.takeIf { it.size > index }
        }
        (rows[index].parent as View).findViewById<View>(R.id.text3).performClick()
        app.idle()
    }

    /** Picks an entry of the dialog shown last (source lists, alert buttons). */
    fun pick(app: AppDriver, text: String) =
        click(app, app.awaitValue { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }.window!!.decorView, text)

    fun shows(app: AppDriver, activity: Activity, text: String) = app.await { text in AppDriver.texts(activity) }

    /** A file the test provides, shared as a content URI as a gallery or file picker hands it back. */
    fun sharedFile(app: AppDriver, name: String, bytes: ByteArray): Uri {
        freshFileProvider()
        val file = File(app.app.cacheDir, name).apply { writeBytes(bytes) }
        return FileProvider.getUriForFile(app.app, app.app.getString(R.string.fileAuthProvider), file)
    }

    /**
     * The device's file types, as a phone knows them; and FileProvider's roots, which it keeps in a static cache while
     * each test's app has a data directory of its own.
     */
    fun freshFileProvider() {
        val types = MimeTypeMap.getSingleton()
        mapOf("png" to "image/png", "pdf" to "application/pdf", "jpg" to "image/jpeg").forEach { (ext, type) ->
            if (types.getMimeTypeFromExtension(ext) == null) shadowOf(types).addExtensionMimeTypeMapping(ext, type)
        }
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    /** Answers the picker the screen started for a result with this URI (the gallery or files host). */
    fun answerPicker(screen: Activity, uri: Uri?) {
        val request = shadowOf(screen).nextStartedActivityForResult
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, uri?.let { Intent().setData(it) })
    }

    /** The camera host: writes the photo into the URI it was handed, then answers OK. */
    fun answerCamera(app: AppDriver, screen: Activity, bytes: ByteArray) {
        val request = shadowOf(screen).nextStartedActivityForResult
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, request.intent.action)
        val out = request.intent.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT, Uri::class.java)!!
        File(app.app.cacheDir, out.lastPathSegment!!).writeBytes(bytes) // the file the shared URI names
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, Intent())
    }

    /** A real 1x1 picture, as a camera or gallery hands one over. */
    val PNG: ByteArray = java.util.Base64.getDecoder()
        .decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==")
    val PDF = "%PDF-1.4\n1 0 obj << >> endobj\n%%EOF\n".toByteArray()
    val INFECTED_PNG = PNG + "X5O!P%@AP[4\\PZX54(P^)7CC)7}\$EICAR-STANDARD-ANTIVIRUS-TEST-FILE!\$H+H*".toByteArray()
    val TOO_BIG_PNG = PNG + ByteArray(2_097_153)
}

/**
 * The device's picture decoder for a file descriptor (a picked or taken photo shown by ImageView.setImageURI): Robolectric
 * shadows this entry point only in its older form, so the descriptor is read as the stream form it does shadow.
 */
@Implements(ImageDecoder::class)
class PictureDecoder : ShadowImageDecoder() {
    companion object {
        @JvmStatic
        @Implementation
        fun nCreate(fd: FileDescriptor, length: Long, preferAnimation: Boolean, source: ImageDecoder.Source): ImageDecoder? =
            ReflectionHelpers.callStaticMethod(ShadowImageDecoder::class.java, "nCreate",
                ClassParameter.from(InputStream::class.java, FileInputStream(fd)), ClassParameter.from(ByteArray::class.java, ByteArray(16_384)),
                ClassParameter.from(Boolean::class.javaPrimitiveType, preferAnimation), ClassParameter.from(ImageDecoder.Source::class.java, source))
    }
}
