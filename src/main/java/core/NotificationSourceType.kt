package core

/**
 * Where a push message comes from, read from its "push_type" data value. A message without a
 * known value is treated as TUNAGU by MyFirebaseMessagingService.
 */
enum class NotificationSourceType(val value: String) {
    TUNAGU("tunagu"),
    TOWN_DATA("town_data"),
    TAKUSHIP("takuship"),
}
