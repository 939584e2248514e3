/*
 * Declares the chat REST endpoints as a Retrofit interface and exposes each one as a Single
 * through BaseServiceProvider's call. Every path is built from ChatId.key, plus the message id for
 * a single message or its receipts. The provider is ChatScope-scoped, so one chat graph shares one
 * instance.
 */
package ch.beekeeper.features.chat.data

import ch.beekeeper.features.chat.dagger.ChatScope
import ch.beekeeper.features.chat.data.dtos.ChatMessageDTO
import ch.beekeeper.features.chat.data.dtos.InboxItemDTO
import ch.beekeeper.features.chat.data.dtos.MessageReceiptDTO
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.sdk.core.client.v2.APIManager
import ch.beekeeper.sdk.core.client.v2.BeekeeperClient
import ch.beekeeper.sdk.core.client.v2.services.BaseServiceProvider
import io.reactivex.Single
import javax.inject.Inject
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface ChatService {
    @GET("api/2/chats")
    fun getInbox(): Call<List<InboxItemDTO>>

    @GET("api/2/chats/{chatKey}/messages")
    fun getMessages(@Path("chatKey") chatKey: String): Call<List<ChatMessageDTO>>

    @GET("api/2/chats/{chatKey}/messages/{messageId}")
    fun getMessage(@Path("chatKey") chatKey: String, @Path("messageId") messageId: String): Call<ChatMessageDTO>

    @GET("api/2/chats/{chatKey}/messages/{messageId}/receipts")
    fun getReceipts(@Path("chatKey") chatKey: String, @Path("messageId") messageId: String): Call<List<MessageReceiptDTO>>
}

@ChatScope
class ChatServiceProvider @Inject constructor(apiManager: APIManager, client: BeekeeperClient) :
    BaseServiceProvider<ChatService>(apiManager, client, ChatService::class.java) {

    /**
     * The inbox and message fetches are used by ChatRepository, and the receipts fetch is used by
     * MessageRepository.
     */
    fun fetchInbox(): Single<List<InboxItemDTO>> = call(service.getInbox())

    fun fetchMessages(chatId: ChatId): Single<List<ChatMessageDTO>> = call(service.getMessages(chatId.key))

    fun fetchMessage(chatId: ChatId, messageId: String): Single<ChatMessageDTO> = call(service.getMessage(chatId.key, messageId))

    fun fetchReceipts(chatId: ChatId, messageId: String): Single<List<MessageReceiptDTO>> =
        call(service.getReceipts(chatId.key, messageId))
}
