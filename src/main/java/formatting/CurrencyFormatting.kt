package formatting

import app.measurement.AppHelpers

/** This amount as the app shows money (AppHelpers.formatCurrency). */
fun Float.formatCurrency(): String = AppHelpers.formatCurrency(this)
