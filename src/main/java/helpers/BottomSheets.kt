/*
 * Forces a bottom-sheet fragment's dialog straight to full height; call it only once the
 * fragment's dialog exists, as a null dialog fails the cast.
 */
package helpers

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** Opens the sheet fully expanded; the collapsed stop is skipped when it is dragged down. */
fun BottomSheetDialogFragment.expandBottomSheet() {
    (this.dialog as BottomSheetDialog).behavior.apply {
        skipCollapsed = true
        state = BottomSheetBehavior.STATE_EXPANDED
    }
}
