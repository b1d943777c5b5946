package utils

import android.view.View
import android.view.ViewGroup

/** The child views of this group, in layout order. */
val ViewGroup.kids: List<View>
    get() = (0 until childCount).map { getChildAt(it) }
