package ch.beekeeper.sdk.core.pushnotifications

import javax.inject.Inject

class SystemNotificationsCreator @Inject constructor()
