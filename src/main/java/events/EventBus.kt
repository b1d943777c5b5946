package events

/** The notifications event, under the name the screens subscribe to it by. */
typealias EventBus = NotificationsDisableEvent
