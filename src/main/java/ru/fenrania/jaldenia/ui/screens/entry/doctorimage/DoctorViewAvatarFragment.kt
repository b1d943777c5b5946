/*
 * Shows a doctor's avatar full screen. Moxy builds DoctorViewAvatarPresenter through
 * providePresenter from the DoctorAvatarParams stored in the fragment arguments. The presenter
 * then calls showAvatar with a URL, which Glide loads into a zoomable PhotoView.
 */
package ru.fenrania.jaldenia.ui.screens.entry.doctorimage

import app.model.avatar.DoctorAvatarParams
import avatar.AvatarView as DoctorViewAvatarView
import app.search.BaseFragment
import com.bumptech.glide.Glide
import com.github.chrisbanes.photoview.PhotoView
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.fenrania.jaldenia.ui.common.views.MainToolbar
import ru.fenrania.fdocmob.R

class DoctorViewAvatarFragment : BaseFragment(), DoctorViewAvatarView {

    @InjectPresenter
    lateinit var presenter: DoctorViewAvatarPresenter

    override fun getLayoutId(): Int = R.layout.fragment_doctor_view_avatar

    override fun onViewReady() {
        // The toolbar's navigation action is set once here, when the view is ready.
        requireView().findViewById<MainToolbar>(R.id.entry_doctor_view_avatar_toolbar)!!
            .setNavigationAction()
    }

    /**
     * requireView throws if this runs while the fragment has no view, so the presenter must call
     * it only between view creation and destruction.
     */
    override fun showAvatar(url: String) {
        Glide.with(this)
            .load(url)
            .into(requireView().findViewById<PhotoView>(R.id.entry_doctor_view_avatar_image)!!)
    }

    // Builds the presenter from the params passed in the fragment arguments.
    @ProvidePresenter
    fun providePresenter(): DoctorViewAvatarPresenter {
        // The key must match the one used when the arguments were built. A missing or differently
        // typed value makes the cast throw.
        return DoctorViewAvatarPresenter(
            requireArguments().getSerializable(
                "DoctorViewAvatarFragment.params"
            ) as DoctorAvatarParams
        )
    }

    companion object
}
