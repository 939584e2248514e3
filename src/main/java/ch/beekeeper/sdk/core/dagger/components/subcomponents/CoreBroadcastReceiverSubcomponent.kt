/*
 * Empty Dagger subcomponent with no modules, injection methods or builder of its own.
 */
package ch.beekeeper.sdk.core.dagger.components.subcomponents

import dagger.Subcomponent

@Subcomponent
interface CoreBroadcastReceiverSubcomponent
