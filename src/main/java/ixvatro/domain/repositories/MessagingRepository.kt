/*
 * Domain contract for message threads, implemented over MessagingApi by MessagingRepositoryImpl.
 * Reads return domain lists; writes return the server's status code, both inside a Result.
 */
package ixvatro.domain.repositories

import ixvatro.domain.model.messaging.MessageDetailsDomain
import ixvatro.domain.model.messaging.MessageRecipientsDomain
import ixvatro.domain.model.messaging.MessagingThreadDomain
import ixvatro.domain.model.messaging.NewMessageThreadDomain

interface MessagingRepository {
    suspend fun getMessagingThreads(): Result<List<MessagingThreadDomain>>

    /**
     * Takes one thread id and returns that thread's messages as a list.
     */
    suspend fun getMessageDetails(threadId: Long): Result<List<MessageDetailsDomain>>

    suspend fun createMessageThread(newThread: NewMessageThreadDomain): Result<String>

    suspend fun getMessageRecipients(): Result<List<MessageRecipientsDomain>>

    suspend fun markThreadAsRead(threadId: Long): Result<String>

    /**
     * Replies into an existing thread; new threads go through createMessageThread instead.
     */
    suspend fun sendMessage(threadId: Long, messageBody: String): Result<String>

    suspend fun markMessageThreadDeleted(threadId: Long): Result<String>
}
