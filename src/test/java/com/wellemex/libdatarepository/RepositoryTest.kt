/*
 * Calls HomeNewRepository and UserRepository directly against the freshly started ApiServer and
 * checks what login and user-info requests return. The cases are a guest token that user info
 * accepts, the error code for a bad token, tokens from two login paths that both work, and the
 * server's message for a wrong password.
 */
package com.wellemex.libdatarepository

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.jalvivan.lib_net.exception.ServerException
import com.jalvivan.libbasecoreui.constants.AppConfigInfo
import com.jalvivan.libbasecoreui.user.UserInfoUtils
import com.wellemex.libdatarepository.repository.HomeNewRepository
import com.wellemex.libdatarepository.repository.UserRepository
import io.reactivex.observers.TestObserver
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.ApiServer
import testsupport.idleUntil
import testsupport.startServer

@RunWith(RobolectricTestRunner::class)
class RepositoryTest {

    private lateinit var server: ApiServer
    /**
     * One shared instance across tests; what getUserInfo returns follows the token that the test
     * puts in UserInfoUtils.
     */
    private val repository = HomeNewRepository.instance

    @Before
    fun setUp() {
        server = startServer()
    }

    private fun guestLogin(): String = runBlocking {
        // Guest login wraps its fields under "param": type "2", with the device's UNIQUE_ID as
        // both unionId and unionInfo. It returns the token.
        repository.getUserLogin(mapOf("param" to mapOf("type" to "2", "unionId" to AppConfigInfo.UNIQUE_ID, "unionInfo" to AppConfigInfo.UNIQUE_ID)))
    }

    @Test
    fun guestTokenIsAcceptedByUserMe() {
        UserInfoUtils.getInstance().token = guestLogin()
        val user = runBlocking { repository.getUserInfo() }
        assertEquals("2", user.type)
        assertEquals(AppConfigInfo.UNIQUE_ID, user.unionInfo)
    }

    @Test
    fun wrongTokenIsErrorCode602() {
        UserInfoUtils.getInstance().token = "not-a-token"
        val error = runCatching { runBlocking { repository.getUserInfo() } }.exceptionOrNull()
        // A null error, or any other exception type, fails at the cast rather than at the
        // assertion.
        assertEquals(602, (error as ServerException).code)
    }

    @Test
    fun encryptedAndPlainBodiesAreBothRead() {
        val plain = guestLogin()
        val owner = object : LifecycleOwner {
            // createUnsafe skips the main-thread check; the registry is never moved past its
            // initial state.
            override val lifecycle = LifecycleRegistry.createUnsafe(this)
        }
        val encrypted = TestObserver<String>()
        // This path takes the map without the "param" wrapper and delivers the token through an Rx
        // stream, so the looper is run until the value arrives.
        UserRepository.getInstance().getUserLogin(owner, mapOf("type" to "2", "unionId" to AppConfigInfo.UNIQUE_ID)).subscribe(encrypted)
        idleUntil { encrypted.valueCount() == 1 }
        UserInfoUtils.getInstance().token = encrypted.values()[0]
        // The two logins give different tokens, yet user info fetched with the second one still
        // reports the same device.
        assertTrue(plain != encrypted.values()[0])
        assertEquals(AppConfigInfo.UNIQUE_ID, runBlocking { repository.getUserInfo() }.unionInfo)
    }

    @Test
    fun wrongPasswordIsRefusedWithTheServersMessage() {
        server.store.addAccount("13800000001", "right")
        val error = runCatching {
            runBlocking { repository.getPhoneLogin(mapOf("param" to mapOf("account" to "13800000001", "password" to "wrong", "type" to 0))) }
        }.exceptionOrNull()
        assertEquals("账号或密码错误", error?.message)
    }
}
