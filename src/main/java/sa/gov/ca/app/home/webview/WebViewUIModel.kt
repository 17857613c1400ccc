package sa.gov.ca.app.home.webview

import android.os.Parcel
import android.os.Parcelable

data class WebViewUIModel constructor(
    val title: String,
    val url: String,
    val showTourButton: Boolean = false,
) : Parcelable
{
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(url)
        out.writeInt(if (showTourButton) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /** Parcelable Contract */
    companion object CREATOR : Parcelable.Creator<WebViewUIModel> {
        override fun createFromParcel(parcel: Parcel): WebViewUIModel {
            return WebViewUIModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<WebViewUIModel?> {
            return arrayOfNulls(size)
        }
    }
}
