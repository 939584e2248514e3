package ch.beekeeper.sdk.core.domains.profiles

import javax.inject.Inject

class ProfileServiceProvider @Inject constructor()
