package ixvatro.data.repositories

import com.haroldadmin.cnradapter.NetworkResponse

import javax.inject.Inject

import ixvatro.data.mapper.NetworkResponseMapper
import ixvatro.data.model.messaging.toDomain
import ixvatro.data.webservice.authorized.messaging.MessagingApi
import ixvatro.data.webservice.authorized.messaging.body.CreateMessageBody
import ixvatro.data.webservice.authorized.messaging.body.MessageDetailsBody
import ixvatro.data.webservice.authorized.messaging.body.MessageReplyBody
import ixvatro.data.webservice.authorized.messaging.body.MessageThreadAsReadBody
import ixvatro.data.webservice.authorized.messaging.body.MessageThreadDeletedBody
import ixvatro.data.webservice.base.model.StatusCodeResponse
import ixvatro.data.webservice.base.model.error.ResponseErrorMessage
import ixvatro.domain.model.messaging.MessageDetailsDomain
import ixvatro.domain.model.messaging.MessageRecipientsDomain
import ixvatro.domain.model.messaging.MessagingThreadDomain
import ixvatro.domain.model.messaging.NewMessageThreadDomain
import ixvatro.domain.repositories.MessagingRepository

internal class MessagingRepositoryImpl @Inject constructor(
    private val messagingApi: MessagingApi,
    private val responseMapper: NetworkResponseMapper
) : MessagingRepository {

    /**
     * Threads come from body.data; an empty list is returned as a success, so callers must tell
     * "no threads" apart from a failure by the Result alone.
     */
    override suspend fun getMessagingThreads(): Result<List<MessagingThreadDomain>> {
        return when (val response = messagingApi.getMessagingThreads()) {
            is NetworkResponse.Success -> Result.success(response.body.data.map { it.toDomain() })
            is NetworkResponse.ServerError -> Result.failure(responseMapper.toServerException(response))
            is NetworkResponse.NetworkError -> Result.failure(responseMapper.toNetworkException(response.error))
            is NetworkResponse.UnknownError -> Result.failure(response.error)
        }
    }

    /**
     * The single threadId goes into the body's threadIds field, and the result is that thread's
     * messages in the order the server sends them.
     */
    override suspend fun getMessageDetails(threadId: Long): Result<List<MessageDetailsDomain>> {
        return when (val response = messagingApi.getMessageDetails(MessageDetailsBody(threadIds = threadId))) {
            is NetworkResponse.Success -> Result.success(response.body.data.map { it.toDomain() })
            is NetworkResponse.ServerError -> Result.failure(responseMapper.toServerException(response))
            is NetworkResponse.NetworkError -> Result.failure(responseMapper.toNetworkException(response.error))
            is NetworkResponse.UnknownError -> Result.failure(response.error)
        }
    }

    /**
     * Subject, body and the recipient choices are copied straight into CreateMessageBody. No field
     * is checked here, so an empty subject or empty id lists still reach the server.
     */
    override suspend fun createMessageThread(newThread: NewMessageThreadDomain): Result<String> =
        messagingApi.createMessageThread(
            CreateMessageBody(
                subject = newThread.subject,
                body = newThread.body,
                sendToAll = newThread.sendToAll,
                messagePersonIds = newThread.messagePersonIds,
                messageGroupIds = newThread.messageGroupIds
            )
        ).toStatusCodeResult()

    /**
     * Unwrapped from body.data like the other reads, so the same failure mapping applies.
     */
    override suspend fun getMessageRecipients(): Result<List<MessageRecipientsDomain>> {
        return when (val response = messagingApi.getMessageRecipients()) {
            is NetworkResponse.Success -> Result.success(response.body.data.map { it.toDomain() })
            is NetworkResponse.ServerError -> Result.failure(responseMapper.toServerException(response))
            is NetworkResponse.NetworkError -> Result.failure(responseMapper.toNetworkException(response.error))
            is NetworkResponse.UnknownError -> Result.failure(response.error)
        }
    }

    /**
     * Only the thread id is sent; the outcome is reported as the server's status code string.
     */
    override suspend fun markThreadAsRead(threadId: Long): Result<String> =
        messagingApi.markThreadAsRead(MessageThreadAsReadBody(threadId)).toStatusCodeResult()

    /**
     * Named arguments keep threadId and the text from being swapped when the body is built.
     */
    override suspend fun sendMessage(threadId: Long, messageBody: String): Result<String> =
        messagingApi.sendMessage(
            MessageReplyBody(threadId = threadId, messageBody = messageBody)
        ).toStatusCodeResult()

    /**
     * Deletion is requested on the server by thread id; nothing is removed locally here.
     */
    override suspend fun markMessageThreadDeleted(threadId: Long): Result<String> =
        messagingApi.markMessageThreadDeleted(MessageThreadDeletedBody(threadId)).toStatusCodeResult()

    /**
     * Used by every StatusCodeResponse call in this class. A Success carries body.statusCode as
     * the value, and the three failure cases use the same mapping as the list reads above.
     */
    private fun NetworkResponse<StatusCodeResponse, ResponseErrorMessage>.toStatusCodeResult(): Result<String> =
        when (this) {
            is NetworkResponse.Success -> Result.success(body.statusCode)
            is NetworkResponse.ServerError -> Result.failure(responseMapper.toServerException(this))
            is NetworkResponse.NetworkError -> Result.failure(responseMapper.toNetworkException(error))
            is NetworkResponse.UnknownError -> Result.failure(error)
        }
}
