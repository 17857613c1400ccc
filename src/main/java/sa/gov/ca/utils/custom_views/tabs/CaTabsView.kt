/*
 * Shows a horizontal list of tab titles above a container and swaps the clicked tab's fragment
 * into that container. setTabs stores the host and the TabItem list, submits the titles to
 * TabsAdapter and opens the first tab. Each later click goes from the adapter's onTabClick into
 * selectTab with the clicked position. The host's fragment manager performs the swap, so the
 * fragments belong to the Fragment or activity passed in.
 */
package sa.gov.ca.utils.custom_views.tabs

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.TabsViewBinding

class CaTabsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseTabsView(context, attrs, defStyleAttr) {

    private val binding = TabsViewBinding.inflate(LayoutInflater.from(context))
    private lateinit var parent: Any
    private lateinit var data: List<TabItem>
    private val adapter = TabsAdapter()

    init {
        addView(binding.root)
        setUp()
    }

    private fun setUp() {
        setupRecyclerView()
        bindTabListener()
    }

    private fun bindTabListener() {
        adapter.onTabClick = { pos ->
            selectTab(pos)
        }
    }

    private fun setupRecyclerView() {
        binding.itemsList.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = this@CaTabsView.adapter
        }
    }

    // The host may be either a Fragment or an AppCompatActivity
    private fun selectTab(pos: Int) {
        // parent must be a Fragment or an AppCompatActivity, or selection does nothing. Neither
        // branch adds the change to the back stack.
        if (parent is Fragment) {
            (parent as Fragment).childFragmentManager.beginTransaction()
                .replace(binding.container.id, data[pos].fragment)
                .setReorderingAllowed(true)
                .commit()
        }
        // In both branches replace removes whatever fragment the container holds, so one tab's
        // fragment is shown at a time, and commit applies the change asynchronously.
        if (parent is AppCompatActivity) {
            (parent as AppCompatActivity).supportFragmentManager.beginTransaction()
                .replace(binding.container.id, data[pos].fragment)
                .setReorderingAllowed(true)
                .commit()
        }
    }

    fun setTabs(parent: Any, data: List<TabItem>) {
        this.parent = parent
        this.data = data
        adapter.submitList(data.map { it.title })
        // Opening tab 0 matches TabsAdapter, whose highlight also starts at position 0; an empty
        // list makes data[0] throw IndexOutOfBoundsException.
        selectTab(0)
    }
}
