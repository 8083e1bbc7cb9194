package payment

/** Set when a purchase has gone through in this run. */
object PayState {
    var startPay = false
}
