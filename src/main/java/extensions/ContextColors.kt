package extensions

import android.content.Context
import app.ui.getColorOrNull as colorOrNull

/** The colour [colorId] resolved in [context]; null without a context. */
fun getColorOrNull(context: Context?, colorId: Int): Int? = context.colorOrNull(colorId)
