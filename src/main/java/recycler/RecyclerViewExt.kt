package recycler

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

/** Divides the list's rows with the theme's vertical divider. */
fun RecyclerView.addCustomItemDecorationV() =
    addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
