package ch.beekeeper.sdk.ui.activities

/** A screen that opens without the app's PIN code. */
interface ActivityNotProtectedByPinCode
