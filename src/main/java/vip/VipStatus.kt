package vip

/** Whether the user holds an active subscription; the billing manager keeps it in step with the store. */
object VipStatus {
    @JvmStatic
    var isVip = false
}
