/*
 * Provides Dispatchers.IO, unscoped and unqualified, wherever a CoroutineDispatcher is injected.
 */
package ch.beekeeper.sdk.core.dagger.modules

import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
object DispatcherModule {

    @Provides
    fun providesIODispatcher(): CoroutineDispatcher = Dispatchers.IO
}
