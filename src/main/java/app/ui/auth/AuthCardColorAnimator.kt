/*
 * Passes each animated color value from a ValueAnimator to the auth fragment's card number field
 * as its text color.
 */
package app.ui.auth

import android.animation.ValueAnimator
import ru.fenrania.jaldenia.ui.common.views.MainEditText
import ru.fenrania.jaldenia.ui.screens.auth.AuthFragment
import ru.fenrania.fdocmob.R

class AuthCardColorAnimator(
    private val authFragment: AuthFragment
) :
    ValueAnimator.AnimatorUpdateListener {
    /**
     * Does nothing when that view is not found.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        (authFragment.findCachedView(R.id.auth_card_number_edit_text) as MainEditText?)
            ?.textColor = animation.animatedValue as Int
    }
}
