/*
 * Plain mutable holder. @JvmField exposes value to Java as a public field with no getter or
 * setter.
 */
package app.data.flow

/**
 * State a flow built by DataMapper.withFlowState keeps while it is collected: the last value it
 * passed on, null until the first one.
 */
class FlowState {
    @JvmField
    var value: Any? = null
}
