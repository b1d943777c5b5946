package app.ui.adapter

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible

/** The adapter a list row is bound by, under the name the balance history rows use. */
typealias ItemAdapter = FlexibleAdapter<IFlexible<*>>
