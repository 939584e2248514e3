/*
 * Builds the CoreScope HTTP stack: one OkHttp client that passes every request through
 * APIAuthenticationInterceptor, and one Retrofit on top of it that converts bodies with the shared
 * Gson instance and lets services return RxJava 2 types as well as Call.
 */
package ch.beekeeper.sdk.core.dagger.modules

import ch.beekeeper.sdk.core.client.v2.interceptors.APIAuthenticationInterceptor
import ch.beekeeper.sdk.core.dagger.scopes.CoreScope
import ch.beekeeper.sdk.core.utils.BeekeeperUrls
import ch.beekeeper.sdk.core.utils.gson.GsonUtil
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
internal object NetworkModule {

    /**
     * Scoped, so every Retrofit service in the component shares this client and its interceptor.
     */
    @Provides
    @CoreScope
    fun provideOkHttpClient(interceptor: APIAuthenticationInterceptor): OkHttpClient =
        OkHttpClient.Builder().addInterceptor(interceptor).build()

    /**
     * The base URL is a placeholder: the interceptor puts the tenant's scheme and host on every
     * request.
     */
    @Provides
    @CoreScope
    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .baseUrl(BeekeeperUrls.PLACEHOLDER_BASE_URL)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(GsonUtil.gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
}
