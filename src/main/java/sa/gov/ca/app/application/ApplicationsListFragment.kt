/*
 * Shows the application sections as seven labelled rows with icons and reports the tapped row to
 * the host activity as an ApplicationsScreen. The host is captured in onAttach and must implement
 * OnScreenSelectedListener. A tap maps the row index to the enum value at that index, so the row
 * order must follow the enum's declaration order.
 */
package sa.gov.ca.app.application

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.OrderDetailsBinding
import sa.gov.ca.R
import sa.gov.ca.app.custom_views.CustomListView

class ApplicationsListFragment : Hilt_ApplicationsDetailsFragment<OrderDetailsBinding>() {

    //1. Required Nested Classes & Members
    interface OnScreenSelectedListener {
        /**
         * Called once per row tap with the section that row stands for.
         */
        fun openScreen(applicationsScreen: ApplicationsScreen)
    }

    companion object {
        fun create(): ApplicationsListFragment {
            return ApplicationsListFragment()
        }
    }

    //2. Lifecycle
    private lateinit var callback: OnScreenSelectedListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host activity does not implement OnScreenSelectedListener, this cast throws
        // ClassCastException as soon as the fragment attaches.
        callback = context as OnScreenSelectedListener
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.orderDetailList.apply {
            // The row index is used as the enum index. For example, index 4 (the assets row) gives
            // REAL_ESTATE_INFO, and an index past the last value would throw
            // ArrayIndexOutOfBoundsException.
            setOnItemClickListener { index ->
                callback.openScreen(ApplicationsScreen.values()[index])
            }
            // The seven rows follow the order of ApplicationsScreen exactly. Reordering either one
            // without the other opens the wrong section.
            setItems(
                arrayListOf(
                    CustomListView.Item(title = getString(R.string.generalInfo), leftImageResId = R.drawable.ic_genral_info),
                    CustomListView.Item(title = getString(R.string.addressInfo), leftImageResId = R.drawable.ic_address),
                    CustomListView.Item(title = getString(R.string.dependentsInfo), leftImageResId = R.drawable.ic_profile),
                    CustomListView.Item(title = getString(R.string.incomeDisclosure), leftImageResId = R.drawable.ic_user_income),
                    CustomListView.Item(title = getString(R.string.assets), leftImageResId = R.drawable.ic_assets),
                    CustomListView.Item(title = getString(R.string.bankAccountInfo), leftImageResId = R.drawable.ic_bank_account),
                    CustomListView.Item(title = getString(R.string.attachmentsManagements), leftImageResId = R.drawable.ic_mobile_attachment)
                )
            )
        }
    }


    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): OrderDetailsBinding {

        // Inflates from the fragment's own layoutInflater without attaching the view to the
        // container.
        return OrderDetailsBinding.inflate(layoutInflater)
    }
}
