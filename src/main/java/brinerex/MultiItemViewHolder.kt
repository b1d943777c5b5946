/*
 * Binds several row layouts in one holder class, chosen by the integer viewType given at
 * construction. bind turns the adapter's callback, which takes the item and then the position,
 * into bindTo's listener, which takes the position and then the item. Types 0 and 1 set section
 * titles. Types 2 to 4 bind referral, important-item and research data, loading images with Glide
 * and forwarding clicks. Any other type falls back to a section title.
 */
package brinerex

import ui.adapter.BaseViewHolder
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.IdRes
import com.bumptech.glide.Glide
import ru.fenrania.jaldenia.domain.models.ImportantItemData
import ru.fenrania.jaldenia.domain.models.ReferralData
import ru.fenrania.jaldenia.domain.models.ResearchData
import ru.fenrania.fdocmob.R
import app.ui.getString
import app.ui.setVisible
import java.util.LinkedHashMap

class MultiItemViewHolder(itemView: View, private val viewType: Int) : BaseViewHolder<Any?>(itemView) {

  /**
   * Per-holder cache of views looked up by id, filled through findViewCached.
   */
  private val viewCache8: MutableMap<Int, View> = LinkedHashMap()

  @Suppress("UNCHECKED_CAST")
  fun <T : View> findViewCached(@IdRes id: Int): T? = viewCache8.getOrPut(id) {
    // The return leaves findViewCached itself, so a view that is missing is not cached.
    containerView?.findViewById<T>(id) ?: return null
  } as T?

  fun bindSection(item: String, position: Int, listener: (Int, Any?) -> Unit) {
    when (viewType) {
      // Type 1 writes into the analyzes title, and every other type writes into the visit item
      // title.
      1 -> itemView.findViewById<TextView>(R.id.analyzes_section_title)!!.text = item
      else -> itemView.findViewById<TextView>(R.id.visit_item_section_title)!!.text = item
    }
  }

  /** The adapter's bind: its click callback takes the item first, then the position. */
  override fun bind(item: Any?, position: Int, itemClickCallback: ((Any?, Int) -> Unit)?) =
    bindTo(item, position) { clickedPosition, clicked -> itemClickCallback?.invoke(clicked, clickedPosition) }

  fun bindTo(item: Any?, position: Int, listener: (Int, Any?) -> Unit) {
    when (viewType) {
      0 -> itemView.findViewById<TextView>(R.id.item_tiled_selector_section)!!.text = item.toString()
      1 -> bindSection(item as String, position, listener)
      2 -> itemView.apply {
        val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
        // The first tile gets a left margin of 2 - 6 = -4 and every later tile gets 6. The top,
        // right and bottom margins are 6 in both cases.
        val leftMargin = if (position == 0) 2 - 6 else 6

        layoutParams.setMargins(leftMargin, 6, 6, 6)
        with (item as ReferralData) {
          // The placeholder drawable is shown until the image loads.
          Glide.with(this@apply).load(imageUrl).placeholder(R.drawable.ic_photo_placeholder)
            .into(findViewById<ImageView>(R.id.current_entry_doctor_avatar)!!)
          findViewById<TextView>(R.id.current_entry_doctor_specialty_text)!!.text = title
          findViewById<TextView>(R.id.current_entry_state_text)!!.text = group
        }
        setOnClickListener { listener.invoke(position, item) }
      }
      3 -> itemView.apply {
        with(item as ImportantItemData) {
          Glide.with(this@apply).load(backgroundImageUrl).into(findViewById<ImageView>(R.id.item_important_background)!!)
          // A null badge count is treated as 0, which hides the badge while its text is still set
          // to "0".
          val _badges = badges ?: 0

          findViewCached<TextView>(R.id.item_important_badge)!!.apply {
            setVisible(_badges > 0)
          }

          findViewCached<TextView>(R.id.item_important_badge)!!.text = _badges.toString()
          setOnClickListener { listener.invoke(position, item) }
        }
      }
      4 -> itemView.apply {
        // The cast also smart-casts item to ResearchData for the lines below.
        findViewCached<TextView>(R.id.researches_item_title)!!.text = (item as ResearchData).subtitle

        findViewCached<TextView>(R.id.researches_item_status)!!.text = getString(
          R.string.research_item_subtitle_template,
          item.specialty.title,
          item.doctor.nameInitials
        )
        // Clicks report the position first and the item second, and bind swaps them back for the
        // adapter.
        setOnClickListener{ listener.invoke(position, item) }
      }
      else -> bindSection(item as String, position, listener)
    }
  }
}
