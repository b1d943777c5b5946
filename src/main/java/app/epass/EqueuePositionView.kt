/*
 * Shows one queue position as a card. showPosition fills the number, title, status and subtitle
 * from a UiEqueuePosition, colours the card for active statuses and for the current user, and may
 * start a running timer. showTimer shows minutes and seconds and launches a ticker in the view's
 * own Main-dispatcher scope. Detaching cancels the ticker, while timerSeconds and timerStartedAt
 * let reattaching resume the count.
 */
package app.epass

import android.content.Context
import android.os.SystemClock
import android.text.format.DateUtils
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.epass.async.UiEqueuePosition
import app.ext.createDateFormat
import app.ext.flowOnIO
import app.ext.launchUI
import app.ext.parseEpochMillis
import app.ui.getColorCompat
import app.ui.getString
import app.ui.show
import java.text.ParseException
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.onEach
import ru.fenrania.jaldenia.domain.models.EqueuePositionStatus
import ru.fenrania.fdocmob.R
import kotlin.coroutines.CoroutineContext
import kotlin.math.abs

class EqueuePositionView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs), CoroutineScope {

    private val viewCache = mutableMapOf<Int, View>()

    /**
     * Start value of the last showTimer call. It stays null until a timer is first shown, and
     * reattaching reads it to resume.
     */
    private var timerSeconds: Long? = null
    /**
     * elapsedRealtime at the last showTimer call, so time spent detached can be added back.
     */
    private var timerStartedAt = 0L

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Adds the whole seconds since the last showTimer call and restarts the ticker. For
        // example, a timer started at 30 s and reattached 45 s later shows 75 s, that is 1:15.
        timerSeconds?.let { showTimer(it + (SystemClock.elapsedRealtime() - timerStartedAt) / 1000) }
    }

    override fun onDetachedFromWindow() {
        // Stops only the running ticker; the SupervisorJob itself stays active, so showTimer can
        // launch again later.
        coroutineContext.cancelChildren()
        super.onDetachedFromWindow()
    }

    init {
        View.inflate(context, R.layout.view_equeue_position, this)
    }

    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main

    /**
     * Built on first use and shared by the markTime and startReceptionTime parsing.
     */
    private val dateFormatterLazy = lazy { createDateFormat(1) }
    private val activeColorLazy = lazy { context.getColorCompat(R.color.cerulean) }

    // Counts up from zero, one value per second
    private val timerFlow = (0..Int.MAX_VALUE).asFlow().flowOnIO()
        .onEach { delay(1000) }

    /**
     * Texts are set first, then active-status styling, then current-user styling, which overrides
     * the status colour set before it.
     */
    fun showPosition(position: UiEqueuePosition) {
        findCachedView<TextView>(R.id.equeue_position_number).text = position.index.toString()
        findCachedView<TextView>(R.id.equeue_position_title).text =
            getString(R.string.equeue_position_title_template, position.cardNumber)

        findCachedView<TextView>(R.id.equeue_position_status).text = position.statusText
        // A markTime rejected with ParseException is shown raw in the subtitle instead of as a
        // formatted time.
        try {
            val time =
                dateFormatter.parse(position.markTime)?.time
            val s =
                DateUtils.formatDateTime(context, time!!, DateUtils.FORMAT_SHOW_TIME)
            findCachedView<TextView>(R.id.equeue_position_subtitle).text =
                getString(R.string.equeue_position_subtitle_template, s)
        } catch (e: ParseException) {
            findCachedView<TextView>(R.id.equeue_position_subtitle)
                .text = getString(R.string.equeue_position_subtitle_template, position.markTime)
        }

        if (position.status in EpassStatuses.activeStatuses) {
            findCachedView<TextView>(R.id.equeue_position_status).setTextColor(activeColor)

            // When a scheduleTime is present, it is formatted as a time and appended to the card
            // number in the title.
            position.scheduleTime?.let {
                val scheduleMillis = it.parseEpochMillis()
                val s =
                    DateUtils.formatDateTime(context, scheduleMillis, DateUtils.FORMAT_SHOW_TIME)
                findCachedView<TextView>(R.id.equeue_position_title
                ).text = getString(R.string.equeue_position_title_template, "${position.cardNumber}, $s ")
            }

            // Counts from startReceptionTime to now. abs keeps the count positive if that time
            // lies ahead, so 130 s either way starts at 2:10. Any exception is logged and no timer
            // is started.
            try {
                position.startReceptionTime?.let {
                    showTimer(
                        abs(
                            Duration.between(
                                dateFormatter.parse(it)?.toInstant(),
                                Instant.now()
                            ).seconds
                        )
                    )
                }
            } catch (e: Exception) {
                Log.w("TAG", e)
            }
        }

        // For the current user, COME_INTO turns the card and status green. Any other status uses
        // the badge tint, the accent colour and the highlighted number background.
        if (position.isCurrentUser)
            when (position.status) {
                EqueuePositionStatus.COME_INTO -> {
                    findCachedView<ConstraintLayout>(R.id.equeue_position_container)
                        .backgroundTintList = ContextCompat.getColorStateList(context, R.color.green_DAEED1)
                    findCachedView<TextView>(R.id.equeue_position_status)
                        .setTextColor(context.getColorCompat(R.color.green_7BAB47))
                }
                else -> {
                    findCachedView<ConstraintLayout>(R.id.equeue_position_container)
                        .backgroundTintList = ContextCompat.getColorStateList(context, R.color.badge)
                    findCachedView<TextView>(R.id.equeue_position_number)
                        .setTextColor(activeColor)
                    findCachedView<TextView>(R.id.equeue_position_number).background =
                        ContextCompat.getDrawable(context, R.drawable.bg_user_position)

                    findCachedView<TextView>(R.id.equeue_position_title)
                        .setTextColor(activeColor)
                    findCachedView<TextView>(R.id.equeue_position_status).setTextColor(activeColor)
                }
            }
    }

    private val dateFormatter get() = dateFormatterLazy.value

    /**
     * Shows the start value at once, with 125 s giving 125 / 60 = 2 minutes and 125 % 60 = 5
     * seconds. It then records the value for resuming before it launches the ticker.
     */
    fun showTimer(seconds: Long) {
        findCachedView<TextView>(R.id.equeue_position_timer
        ).show()
        findCachedView<TextView>(R.id.equeue_position_timer).text =
            getString(R.string.equeue_position_timer_template, seconds / 60, seconds % 60)
        // Each call replaces the previous collector in this scope, so only one timer ticks on
        // the view.
        coroutineContext.cancelChildren()
        timerSeconds = seconds
        timerStartedAt = SystemClock.elapsedRealtime()
        launchUI {
            timerFlow
                .collect {
                    // Ticks arrive one second apart from index 0, so the shown value is the start
                    // plus the tick index.
                    val s = it + seconds
                    findCachedView<TextView>(R.id.equeue_position_timer
                    ).text = this@EqueuePositionView.getString(
                        R.string.equeue_position_timer_template,
                        s / 60, s % 60
                    )
                }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun <V : View> findCachedView(id: Int): V {
        // Only found views are cached, so a missing id is searched again on each call.
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        // The cast is unchecked, so a wrong V fails only where the caller uses the result.
        return view as V
    }

    private val activeColor get() = activeColorLazy.value
}
