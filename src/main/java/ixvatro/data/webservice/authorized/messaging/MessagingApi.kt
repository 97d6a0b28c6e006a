/*
 * Declares the Retrofit endpoints for message threads: listing threads, loading a thread's
 * details, creating a thread, listing recipients, marking a thread read or deleted, and saving a
 * reply. Each call is a suspend function that sends its argument as the JSON request body. Each
 * returns a NetworkResponse that holds either the parsed success type or a ResponseErrorMessage,
 * so callers branch on the result instead of catching HTTP errors.
 */
package ixvatro.data.webservice.authorized.messaging

import com.haroldadmin.cnradapter.NetworkResponse
import ixvatro.data.webservice.authorized.messaging.body.CreateMessageBody
import ixvatro.data.webservice.authorized.messaging.body.MessageDetailsBody
import ixvatro.data.webservice.authorized.messaging.body.MessageReplyBody
import ixvatro.data.webservice.authorized.messaging.body.MessageThreadAsReadBody
import ixvatro.data.webservice.authorized.messaging.body.MessageThreadDeletedBody
import ixvatro.data.webservice.authorized.messaging.body.MessagingThreadsBody
import ixvatro.data.webservice.authorized.messaging.response.MessageDetailsResponse
import ixvatro.data.webservice.authorized.messaging.response.MessageRecipientsResponse
import ixvatro.data.webservice.authorized.messaging.response.MessagingThreadsResponse
import ixvatro.data.webservice.base.Api
import ixvatro.data.webservice.base.enums.ApiType
import ixvatro.data.webservice.base.model.EmptyBody
import ixvatro.data.webservice.base.model.StatusCodeResponse
import ixvatro.data.webservice.base.model.error.ResponseErrorMessage
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT

interface MessagingApi {

    /**
     * Callers may omit the body, in which case a default MessagingThreadsBody() is built on the
     * caller's side and sent as JSON.
     */
    @Api(ApiType.APP)
    @POST("message/getMessages")
    suspend fun getMessagingThreads(
        @Body body: MessagingThreadsBody = MessagingThreadsBody()
    ): NetworkResponse<MessagingThreadsResponse, ResponseErrorMessage>

    @Api(ApiType.APP)
    @POST("message/getMessageDetails")
    suspend fun getMessageDetails(
        @Body body: MessageDetailsBody
    ): NetworkResponse<MessageDetailsResponse, ResponseErrorMessage>

    /**
     * This call, markThreadAsRead, sendMessage and markMessageThreadDeleted return only a
     * StatusCodeResponse, so the caller learns the outcome but gets no data back.
     */
    @Api(ApiType.APP)
    @POST("message/createMessage")
    suspend fun createMessageThread(
        @Body body: CreateMessageBody
    ): NetworkResponse<StatusCodeResponse, ResponseErrorMessage>

    /**
     * The endpoint takes no parameters, so the shared EmptyBody.empty is sent by default.
     */
    @Api(ApiType.APP)
    @POST("message/getMessageRecipients")
    suspend fun getMessageRecipients(
        @Body body: EmptyBody = EmptyBody.empty
    ): NetworkResponse<MessageRecipientsResponse, ResponseErrorMessage>

    /**
     * This is the only call here sent with PUT and the only path with a v1/ prefix; every other
     * call POSTs to a path under message/.
     */
    @Api(ApiType.APP)
    @PUT("v1/message/markThreadAsRead")
    suspend fun markThreadAsRead(
        @Body body: MessageThreadAsReadBody
    ): NetworkResponse<StatusCodeResponse, ResponseErrorMessage>

    @Api(ApiType.APP)
    @POST("message/saveMessageReply")
    suspend fun sendMessage(
        @Body body: MessageReplyBody
    ): NetworkResponse<StatusCodeResponse, ResponseErrorMessage>

    @Api(ApiType.APP)
    @POST("message/markMessageThreadDeleted")
    suspend fun markMessageThreadDeleted(
        @Body body: MessageThreadDeletedBody
    ): NetworkResponse<StatusCodeResponse, ResponseErrorMessage>
}
