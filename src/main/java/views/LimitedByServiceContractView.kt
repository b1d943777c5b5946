package views

import ui.entry.views.CallBackStatusView

/**
 * The view of a screen limited by the service contract is the CallBackStatusView its screens
 * implement: hideLoading, and showLoading, which every such screen implements by showing its
 * layout_limited_by_service_contract_root.
 */
typealias LimitedByServiceContractView = CallBackStatusView
