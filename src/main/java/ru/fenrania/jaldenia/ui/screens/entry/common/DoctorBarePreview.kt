/*
 * A compact doctor card: a ConstraintLayout that inflates its own children and reads XML
 * attributes once at construction. These attributes decide whether the rating, experience and
 * favorite views are used, whether the name uses initials, the name's top margin and the avatar
 * size. Callers fill the card through show, which sets the avatar, name, optional rating and
 * experience, favorite tag, specialties and clinic, in that order. The specialties line is then
 * re-anchored in code from the visibility show has just given the rating and experience views, so
 * those views must be set first. Flags changed after construction take effect on the next show.
 */
package ru.fenrania.jaldenia.ui.screens.entry.common

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.withStyledAttributes
import androidx.core.view.isVisible

import app.ui.enableClipToOutline
import app.ui.getString
import app.ui.onClick
import app.ui.setTextAndManageVisibility
import app.ui.setTopMargin
import app.ui.show
import app.ui.toPixelSize

import images.ImageLoader

import kotlinx.android.synthetic.main.doctor_bare_preview.view.*

import utils.dpToPx

import ru.fenrania.jaldenia.domain.models.PersonalDoctorData
import ru.fenrania.jaldenia.domain.models.SpecialtyPreviewData
import ru.fenrania.fdocmob.R

class DoctorBarePreview constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    /**
     * Reused for every avatar load; resolved only the first time an image is loaded.
     */
    private val avatarCornersRadius: Int by lazy {
        context.toPixelSize(R.dimen.doctor_preview_avatar_corners_radius)
    }

    var showRating = true
    var showFavorite = true
    var useInitials = false
    /**
     * Top margin for the name, in pixels, unless a dimension attribute overrides it; setName
     * applies it on each show.
     */
    var nameLines = 2.dpToPx().toInt()
    var largeAvatar = false

    init {
        inflate(
            context,
            R.layout.doctor_bare_preview,
            this
        )

        // indices into R.styleable.DoctorBarePreview
        context.withStyledAttributes(attrs, R.styleable.DoctorBarePreview) {
            // Each attribute falls back to the property's current default when the XML does not
            // set it.
            showRating = getBoolean(3, showRating)
            showFavorite = getBoolean(2, showFavorite)
            useInitials = getBoolean(1, useInitials)
            nameLines = getDimensionPixelSize(4, nameLines)
            largeAvatar = getBoolean(0, largeAvatar)
        }
    }

    private fun setAvatar(url: String?) = doctor_preview_avatar.run {
        val avatarSizeRes = if (largeAvatar) {
            R.dimen.doctor_preview_avatar_large
        } else {
            R.dimen.doctor_preview_avatar_small
        }
        // Changes only the height and reassigns the params so the view lays out again. A view with
        // no params keeps its size.
        layoutParams?.let {
            it.height = context.toPixelSize(avatarSizeRes)
            layoutParams = it
        }
        // The placeholder follows the avatar size, so large avatars get the long placeholder.
        val placeholder = if (largeAvatar) {
            R.drawable.ic_long_photo_placeholder
        } else {
            R.drawable.ic_photo_placeholder
        }
        ImageLoader.load(
            target = this,
            url = url,
            cornersRadius = this@DoctorBarePreview.avatarCornersRadius,
            placeholder = placeholder
        )
    }

    @SuppressLint("SetTextI18n")
    fun show(
        doctor: PersonalDoctorData,
        specialties: List<SpecialtyPreviewData>? = null,
        clinicName: String? = null
    ) {
        // Null hides the specialties view. An empty list still shows it, with empty text.
        val hasSpecialties = specialties != null

        setAvatar(doctor.avatar)
        setName(doctor)

        // Rating and experience are hidden first and made visible here only when their value is
        // non-null.
        if (showRating) {
            //rating
            doctor_preview_rating.isVisible = false
            doctor.rating?.let { value ->
                doctor_preview_rating.run {
                    text = value.toString()
                    isVisible = true

                }
            }

            //experience
            doctor_preview_experience.isVisible = false
            doctor.experience?.let { value ->
                doctor_preview_experience.run {
                    text = value
                    isVisible = true
                }
            }
        }

        // When showFavorite is false, the button keeps whatever visibility the layout gave it, and
        // no id is stored.
        if (showFavorite) {
            doctor_preview_favorite_button.run {
                isVisible = true
                setDoctorId(doctor.id)
            }
        }

        // This runs after the rating block because setSpecialtiesList reads the visibility set
        // there. With showRating false, the rating and experience views keep their visibility from
        // the layout or from an earlier show.
        if (hasSpecialties) {
            specialties?.let {
                doctor_preview_specialties.show(true)
                setSpecialtiesList(specialties)
            }
        } else {
            doctor_preview_specialties.show(false)
        }

        // A null clinic name leaves the clinic view unchanged, including any text from an earlier
        // show. Otherwise setTextAndManageVisibility takes care of it.
        clinicName?.let {
            doctor_preview_clinic.setTextAndManageVisibility(it)
        }
    }

    private fun setName(data: PersonalDoctorData) {
        doctor_preview_full_name.run {
            text = if (useInitials) {
                data.nameInitials
            } else {
                data.fullName
            }
            setTopMargin(nameLines)
        }
    }

    private fun setSpecialtiesList(specialties: List<SpecialtyPreviewData>) {
        val dot = getString(R.string.entry_center_dot)

        // Titles are joined with the dot string between them. For example, titles A and B give A,
        // dot, B, and a single title gets no separator.
        doctor_preview_specialties.text = specialties.joinToString(
            separator = dot
        ) { specialty -> specialty.title }

        // The line anchors below the first visible view, rating before experience. With neither
        // visible, a large avatar clears the top constraint, while a small avatar places the line
        // below the name.
        val specialtiesTopView = when {
            doctor_preview_rating.isVisible -> doctor_preview_rating.id
            doctor_preview_experience.isVisible -> doctor_preview_experience.id
            largeAvatar -> ConstraintLayout.LayoutParams.UNSET
            else -> doctor_preview_full_name.id
        }

        // The bottom is pinned to the avatar's bottom only for a large avatar with neither rating
        // nor experience visible. For example, a large avatar with null rating and experience
        // gives top UNSET and bottom the avatar, so the line sits at the avatar's base.
        val specialtiesBottomView = when {
            largeAvatar -> {
                when {
                    doctor_preview_rating.isVisible -> ConstraintLayout.LayoutParams.UNSET
                    doctor_preview_experience.isVisible -> ConstraintLayout.LayoutParams.UNSET
                    else -> doctor_preview_avatar.id
                }
            }

            else -> {
                ConstraintLayout.LayoutParams.UNSET
            }
        }

        (doctor_preview_specialties.layoutParams as ConstraintLayout.LayoutParams).apply {
            topToBottom = specialtiesTopView
            bottomToBottom = specialtiesBottomView
        }

        // Needed because editing the params object in place does not by itself lay the view out
        // again.
        doctor_preview_specialties.requestLayout()
    }

    companion object {
        /** The adapters' call of [show]: a set bit 4 of [mask] leaves the clinic name out. */
        @JvmStatic
        fun bindWithDefaults(preview: DoctorBarePreview, doctor: PersonalDoctorData, specialties: List<SpecialtyPreviewData>?, mask: Int) =
            preview.show(doctor, specialties)

        @JvmStatic
        @JvmName("bindWithDefaults\$default")
        fun bindWithDefaultsMasked(preview: DoctorBarePreview, doctor: PersonalDoctorData, specialties: List<SpecialtyPreviewData>?, mask: Int) =
            bindWithDefaults(preview, doctor, specialties, mask)
    }

    /**
     * Kept apart from show, so the listener stays in place when the card is filled again.
     */
    fun setOnAvatarClickListener(callback: () -> Unit) = doctor_preview_avatar.run {
        enableClipToOutline()
        onClick(callback)
    }
}

/**
 * The favorite heart's class (FavoriteDoctorButton, with the favorites presenter it needs) is not in
 * the build, so the layout holds a plain view there: it keeps the doctor id as its tag.
 */
private fun android.view.View.setDoctorId(id: Long) {
    tag = id
}
