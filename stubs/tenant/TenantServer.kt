// Stand-in for a tenant's HTTP API (a Beekeeper server), for runs and tests on this machine: it
// listens on 127.0.0.1, answers the endpoints of the app's Retrofit services and keeps the state
// that their requests change. The login page is a plain stand-in for the sign-in service: its link
// hands the app the authentication URI for a new token.
package tenant

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors

class TenantServer(val port: Int = 80) {

    data class Request(val method: String, val path: String, val headers: Map<String, String>, val body: String)

    private val gson = Gson()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)

    val host = "127.0.0.1"
    val requests = CopyOnWriteArrayList<Request>()
    /** Tokens that the tenant accepts, with the public id each was issued with. */
    val tokens = mutableMapOf<String, String>()
    /** Registered push devices: device id to push token. */
    val devices = mutableMapOf<String, String>()
    val posts = mutableMapOf<Int, JsonObject>()
    var user = JsonObject().apply {
        addProperty("id", "1")
        addProperty("name", "alice")
        addProperty("display_name", "Alice Example")
        addProperty("avatar", "http://127.0.0.1/avatars/alice.png")
    }
    var tenant = JsonObject().apply {
        addProperty("name", "Example Tenant")
        addProperty("domain", host)
        add("config", JsonObject().apply { addProperty("is_chat_enabled", true) })
    }
    /** Chat messages by chat key (group:<id> or user:<id>). */
    val chatMessages = mutableMapOf<String, MutableList<JsonObject>>()
    /** Chats' details by chat key: a group chat's "name" and the user's "unread_count". */
    val chats = mutableMapOf<String, JsonObject>()
    /** The tenant's users' profiles by id. */
    val profiles = mutableMapOf<String, JsonObject>()
    /** Whether the client config carries the user; without it the app asks the user endpoint. */
    var configHasUser = true
    /** Paths that refuse every token, as for a user who lost access to them. */
    val forbiddenPaths = mutableSetOf<String>()
    /** Latches by user ids ("5" or "2,3"): the next profiles request for those ids waits for its latch, as a slow reply does. */
    val slowProfiles = ConcurrentHashMap<String, CountDownLatch>()

    init {
        server.executor = Executors.newCachedThreadPool()
        server.createContext("/") { exchange ->
            try {
                handle(exchange)
            } catch (e: Exception) {
                respond(exchange, 500, """{"error":"${e.message}"}""")
            }
        }
    }

    fun start() = apply { server.start() }

    fun stop() = server.stop(0)

    /** Issues a new token, as a sign-in does. */
    fun issueToken(): Pair<String, String> = (UUID.randomUUID().toString() to UUID.randomUUID().toString()).also { tokens[it.first] = it.second }

    fun authenticationUri(token: String) = "beekeeper://authentication?domain=$host&token=$token&public_id=${tokens[token]}"

    private fun handle(exchange: HttpExchange) {
        val method = exchange.requestMethod
        val path = exchange.requestURI.path
        val headers = exchange.requestHeaders.mapValues { it.value.joinToString(",") }
        val body = exchange.requestBody.readBytes().decodeToString()
        requests.add(Request(method, exchange.requestURI.toString(), headers, body))

        if (method == "GET" && path == "/login") {
            val (token, _) = issueToken()
            return respond(exchange, 200, """<html><body><h1>Sign in to ${tenant["name"].asString}</h1>""" +
                """<a id="sign-in" href="${authenticationUri(token)}">Sign in</a></body></html>""", "text/html")
        }
        val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Token ")
        if (token == null || token !in tokens || path in forbiddenPaths) return respond(exchange, 401, """{"error":"invalid token"}""")

        val segments = path.trim('/').split('/')
        when {
            method == "GET" && path == "/api/2/config/client" -> respond(exchange, 200, gson.toJson(JsonObject().apply {
                if (configHasUser) add("user", user)
                add("tenant", tenant)
            }))
            method == "GET" && path == "/api/2/users/me" -> respond(exchange, 200, gson.toJson(user))
            method == "GET" && path == "/api/2/profiles" -> {
                val ids = exchange.requestURI.query.orEmpty().substringAfter("user_ids=").split(',')
                slowProfiles.remove(ids.joinToString(","))?.await()
                respond(exchange, 200, gson.toJson(ids.mapNotNull { profiles[it] }))
            }
            method == "GET" && path == "/api/2/chats" -> respond(exchange, 200, gson.toJson(chatMessages.map { (key, messages) ->
                (chats[key]?.deepCopy() ?: JsonObject()).apply { addProperty("chat_key", key); messages.lastOrNull()?.let { add("last_message", it) } }
            }))
            method == "GET" && segments.size == 5 && segments[2] == "chats" && segments[4] == "messages" ->
                respond(exchange, 200, gson.toJson(chatMessages[segments[3]].orEmpty()))
            method == "GET" && segments.size in 6..7 && segments[2] == "chats" && segments[4] == "messages" -> {
                val message = chatMessages[segments[3]]?.firstOrNull { it["id"].asString == segments[5] }
                    ?: return respond(exchange, 404, """{"error":"no such message"}""")
                if (segments.size == 6) respond(exchange, 200, gson.toJson(message))
                else respond(exchange, 200, gson.toJson(message["receipts"] ?: com.google.gson.JsonArray()))
            }
            method == "GET" && path == "/api/2/auth/token" -> respond(exchange, 200, "{}")
            method == "POST" && path == "/api/2/auth/logout" -> {
                tokens.remove(token)
                respond(exchange, 200, "{}")
            }
            method == "POST" && path == "/api/2/auth/migrate" -> {
                tokens.remove(token)
                val (newToken, publicId) = issueToken()
                respond(exchange, 200, """{"token":"$newToken","public_id":"$publicId","https":false}""")
            }
            method == "POST" && path == "/api/2/devices" -> {
                val device = gson.fromJson(body, JsonObject::class.java)
                val pushToken = device["token"].asString
                if (devices.any { it.value == pushToken && it.key != device["id"].asString }) {
                    respond(exchange, 409, """{"error":"token registered for another device"}""")
                } else {
                    devices[device["id"].asString] = pushToken
                    respond(exchange, 200, "{}")
                }
            }
            method == "POST" && segments.size == 5 && segments[2] == "streams" && segments[4] == "posts" -> {
                val post = gson.fromJson(body, JsonObject::class.java).apply {
                    addProperty("id", posts.size + 1)
                    addProperty("stream_id", segments[3].toInt())
                }
                posts[post["id"].asInt] = post
                respond(exchange, 201, gson.toJson(post))
            }
            method == "PUT" && segments.size == 4 && segments[2] == "posts" -> {
                val post = posts[segments[3].toInt()] ?: return respond(exchange, 404, """{"error":"no such post"}""")
                gson.fromJson(body, JsonObject::class.java).entrySet().forEach { (key, value) -> post.add(key, value) }
                respond(exchange, 200, gson.toJson(post))
            }
            else -> respond(exchange, 404, """{"error":"not found"}""")
        }
    }

    private fun respond(exchange: HttpExchange, code: Int, body: String, type: String = "application/json") {
        val bytes = body.toByteArray()
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
}
