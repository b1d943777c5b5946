/*
 * A month header row in a balance history list that shows the month name, the month total and an
 * expand or collapse arrow. Clicking the row flips isExpanded and asks the adapter to refresh its
 * groups. Equality and hash use only the month date, so two items for the same date count as
 * equal.
 */
package app.balancehistory

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.measurement.AppHelpers
import app.ui.adapter.ItemAdapter
import app.ui.click.ClickDispatcher
import app.ui.listitems.HeaderViewHolder
import ru.fenrania.fdocmob.R
import java.time.Year

class BalanceHistoryMonthItem(
    val item: MonthTitleItem
) : BaseItem() {

    override fun equals(other: Any?): Boolean {
        return if (other is BalanceHistoryMonthItem) {
            item.date == other.item.date
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return item.date.hashCode()
    }

    override fun bindViewHolder(adapter: ItemAdapter, holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any?>) {
        val viewHolder = holder as HeaderViewHolder
        val isExpanded = isExpanded

        val model = item
        val view = viewHolder.contentView
        val date = model.date

        // A date in the current year shows the month alone, and a date from any other year also
        // shows the year. Either way the first letter is then capitalised.
        val monthName: String = if (date.year == Year.now().value) {
            AppHelpers.formatMonthName(date)
        } else {
            AppHelpers.formatMonthYear(date)
        }.replaceFirstChar { it.uppercase() }

        view.findViewById<TextView>(R.id.balance_product_history_month_title)!!.text = monthName
        // A null total leaves the money text empty instead of showing a formatted sum.
        view.findViewById<TextView>(R.id.balance_product_history_month_money)!!.text = model.total?.let(AppHelpers::formatCurrency) ?: ""

        view.findViewById<ImageView>(R.id.balance_product_history_month_arrow)!!.setImageResource(
            if (isExpanded) R.drawable.ic_arrow_collapse else R.drawable.ic_arrow_expand
        )

        // The new value is the opposite of the isExpanded read at bind time. The refresh runs only
        // if the adapter is an app.adapter.ItemAdapter, and otherwise the flag changes without a
        // redraw.
        view.setOnClickListener { this.isExpanded = !isExpanded; (adapter as? app.adapter.ItemAdapter<*>)?.refreshGroups() }
    }

    override fun getLayoutRes() = R.layout.balance_product_history_month_title

    override fun createViewHolder(view: View, adapter: ItemAdapter): RecyclerView.ViewHolder {
        return HeaderViewHolder(view, adapter)
    }
}
