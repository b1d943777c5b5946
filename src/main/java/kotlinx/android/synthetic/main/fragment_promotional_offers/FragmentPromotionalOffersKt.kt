/*
 * Gives a fragment its promotional offers list and toolbar, each read looking the view up again
 * under requireView(). Both therefore throw while the fragment has no view, and throw
 * NullPointerException on a missing id.
 */
package kotlinx.android.synthetic.main.fragment_promotional_offers

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import ru.fenrania.fdocmob.R
import ru.fenrania.jaldenia.ui.common.views.MainToolbar

// The view accessors of layout/fragment_promotional_offers.xml as the Kotlin Android Extensions plugin provided them:
// each finds its view by id in the fragment's view.

val Fragment.promotional_offers_list: RecyclerView
    get() = requireView().findViewById<RecyclerView>(R.id.promotional_offers_list)!!

val Fragment.promotional_offers_toolbar: MainToolbar
    get() = requireView().findViewById<MainToolbar>(R.id.promotional_offers_toolbar)!!
