/*
 * Fragment that lists the privilege program services passed in its arguments. onViewReady clears
 * the toolbar navigation action, attaches the lazily built adapter, reads the parcelable array
 * stored under the key, casts each element, and gives the list to the adapter.
 */
package app.ui.items

import ui.adapter.ItemAdapter

import app.search.BaseFragment

import kotlinx.android.synthetic.main.fragment_privileges_for_you_used.*

import ru.fenrania.jaldenia.domain.models.PrivilegeProgramServiceData
import ru.fenrania.fdocmob.R

class PrivilegesUsedFragment : BaseFragment(){
    override fun getLayoutId() = R.layout.fragment_privileges_for_you_used

    override fun onViewReady() {
        privileges_for_you_used_toolbar.apply {
            setNavigationAction(null)
        }

        privileges_for_you_used_list.adapter = adapter

        // If the array is missing, this throws IllegalArgumentException; any element of another
        // type fails the cast.
        val items = (requireArguments().getParcelableArray(KEY_PRIVILEGE_PROGRAMS_USED)
            ?: throw IllegalArgumentException("Privilege programs used list is required"))
            .asList().map { it as PrivilegeProgramServiceData }

        adapter.setItems(items)
    }

    /**
     * Built on first access in onViewReady, so each fragment instance gets one adapter.
     */
    private val adapter by lazy { ItemAdapter<PrivilegeProgramServiceData>(R.layout.item_privilege_for_you, ItemViewFactory.INSTANCE, null) }

    companion object {
        private const val KEY_PRIVILEGE_PROGRAMS_USED = "privileges_for_you_used"
    }
}
