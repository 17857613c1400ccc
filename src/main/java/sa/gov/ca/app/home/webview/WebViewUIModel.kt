/*
 * Carries the page title, URL and tour-button flag into WebViewActivity as an intent extra, using
 * hand-written Parcelable code.
 */
package sa.gov.ca.app.home.webview

import android.os.Parcel
import android.os.Parcelable

data class WebViewUiModel constructor(
    val title: String,
    val url: String,
    val showTourButton: Boolean = false,
) : Parcelable
{
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(url)
        // The boolean is stored as an int, 1 or 0, and read back with any nonzero value meaning
        // true.
        out.writeInt(if (showTourButton) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /** Parcelable Contract */
    companion object CREATOR : Parcelable.Creator<WebViewUiModel> {
        override fun createFromParcel(parcel: Parcel): WebViewUiModel {
            // Reads must follow the write order of title, url and then the flag.
            return WebViewUiModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<WebViewUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
