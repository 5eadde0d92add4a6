/*
 * Stand-in of the app's server (test code only). Serves the paths of the app's Retrofit
 * interfaces under /api/ (ENDPOINT), /mtd/ (MTD), /faker/ (FAKER) and the HMRC sign-in pages under
 * /hmrc/, on 127.0.0.1 on a free port, from an in-memory Store. Access token: header
 * X-Access-Token; an unknown token answers 401, an expired one 410 (the app then calls
 * user/refresh-token and retries). Errors use the envelope the app parses:
 * {"status", "error", "errorsMessages"}.
 */
package com.dradarex.stub.server

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.net.InetAddress
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer

class ApiException(val code: Int, val error: String, val messages: List<String> = listOf(error)) : RuntimeException(error)

/** One request as the handlers see it. */
class Call(val server: StubServer, val request: RecordedRequest, val params: Map<String, String>) {
    val store get() = server.store
    private val rawBody: ByteArray = request.body.readByteArray()
    val body: JsonObject by lazy {
        parseJson(String(rawBody)).let { if (it.isJsonObject) it.asJsonObject else JsonObject() }
    }
    val bodyElement: JsonElement by lazy { parseJson(String(rawBody)) }
    var userOrNull: User? = null
    val user: User get() = userOrNull ?: throw ApiException(401, "AUTHORIZATION_REQUIRED")
    var businessOrNull: Business? = null
    val business: Business get() = businessOrNull!!
    fun p(name: String): String = params.getValue(name)
    fun q(name: String): String? = request.requestUrl?.queryParameter(name)
    /** Multipart parts: name to (filename, bytes); form fields have no filename. */
    val parts: List<Triple<String, String?, ByteArray>> by lazy { Multipart.parse(request.getHeader("Content-Type"), rawBody) }
    fun item(kind: String, id: String): JsonObject = business.find(kind, id) ?: throw ApiException(404, "NOT_FOUND")

    /** The success envelope: {status, data, businessPermissions}. */
    fun ok(data: Any?): MockResponse = jsonResponse(200, j("status" to 200, "data" to (data ?: JsonObject()),
        "businessPermissions" to userOrNull?.let { store.permissionsJson(it) }))
}

private class Route(val method: String, val pattern: List<String>, val auth: Boolean, val permission: String?,
                    val handler: (Call) -> MockResponse)

fun jsonResponse(code: Int, body: JsonElement): MockResponse =
    MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(gson.toJson(body))

fun errorResponse(e: ApiException): MockResponse =
    jsonResponse(e.code, j("status" to e.code, "error" to e.error, "errorsMessages" to e.messages))

fun fileResponse(bytes: ByteArray, contentType: String): MockResponse =
    MockResponse().setResponseCode(200).setHeader("Content-Type", contentType).setBody(Buffer().write(bytes))

class StubServer {
    /** The data of the current test; reset() starts from an empty store. */
    @Volatile
    var store = Store()
        private set
    private val web = MockWebServer()
    private val routes = mutableListOf<Route>()
    private val calls = java.util.concurrent.atomic.AtomicInteger()
    @Volatile
    private var lastCall = 0L

    /** e.g. http://127.0.0.1:45678 (the value of the system property app.server). */
    val url: String get() = "http://127.0.0.1:${web.port}"

    init {
        Routes.register(this)
        Mtd.register(this)
    }

    fun route(method: String, path: String, auth: Boolean = true, permission: String? = null, handler: (Call) -> MockResponse) {
        routes.add(Route(method, path.split('/'), auth, permission, handler))
    }

    fun start(): StubServer {
        web.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                calls.incrementAndGet()
                try {
                    return store.let { synchronized(it) { handle(request) } }
                } finally {
                    lastCall = System.nanoTime()
                    calls.decrementAndGet()
                }
            }
        }
        web.start(InetAddress.getByName("127.0.0.1"), 0)
        return this
    }

    fun shutdown() = web.shutdown()

    fun reset() { store = Store() }

    /** Waits (at most 3 s) until no call is being answered and none came for 300 ms. */
    fun awaitQuiet() {
        val end = System.currentTimeMillis() + 3_000
        while ((calls.get() > 0 || System.nanoTime() - lastCall < 300_000_000) && System.currentTimeMillis() < end) Thread.sleep(50)
    }

    private fun handle(request: RecordedRequest): MockResponse {
        val url = request.requestUrl ?: return errorResponse(ApiException(400, "VALIDATION_ERROR"))
        val segments = url.pathSegments.filter { it.isNotEmpty() }
        return try {
            when (segments.firstOrNull()) {
                "hmrc" -> Mtd.hmrcPage(this, request, segments.drop(1))
                "api", "mtd", "faker" -> dispatch(request, segments.drop(1))
                else -> throw ApiException(404, "NOT_FOUND")
            }
        } catch (e: ApiException) {
            errorResponse(e)
        } catch (e: Exception) {
            errorResponse(ApiException(500, "DEFAULT", listOf(e.toString())))
        }
    }

    private fun dispatch(request: RecordedRequest, path: List<String>): MockResponse {
        // The route with most literal segments wins (…/invoice/sale/number before …/invoice/sale/{id}).
        val route = routes.filter { it.method == request.method && matches(it.pattern, path) }
            .maxByOrNull { r -> r.pattern.count { !it.startsWith("{") } }
            ?: throw ApiException(404, "NOT_FOUND", listOf("${request.method} ${path.joinToString("/")}"))
        val params = route.pattern.zip(path).filter { it.first.startsWith("{") }
            .associate { it.first.trim('{', '}') to it.second }
        val call = Call(this, request, params)
        val token = request.getHeader("X-Access-Token")?.let { store.accessTokens[it] }
        if (token != null && !token.expired) call.userOrNull = token.user
        if (route.auth) {
            if (token == null) throw ApiException(401, "AUTHORIZATION_REQUIRED")
            if (token.expired) throw ApiException(410, "TOKEN_EXPIRED")
            params["businessId"]?.let { id ->
                call.businessOrNull = token.user.businesses.firstOrNull { it.id == id } ?: throw ApiException(403, "WRONG_BUSINESS")
            }
            route.permission?.let { needed ->
                val granted = store.permissions(token.user)
                if (needed.split('|').none { it in granted }) throw ApiException(403, "SUBSCRIPTION_NEEDED")
            }
        }
        return route.handler(call)
    }

    private fun matches(pattern: List<String>, path: List<String>) =
        pattern.size == path.size && pattern.zip(path).all { (p, s) -> p.startsWith("{") || p == s }
}

/** Reads multipart/form-data bodies (the app's photo, signature, attachment and report uploads). */
object Multipart {
    fun parse(contentType: String?, body: ByteArray): List<Triple<String, String?, ByteArray>> {
        val boundary = contentType?.substringAfter("boundary=", "")?.trim('"')?.takeIf { it.isNotEmpty() } ?: return emptyList()
        val text = String(body, Charsets.ISO_8859_1)
        return text.split("--$boundary").drop(1).filterNot { it.startsWith("--") }.mapNotNull { part ->
            val headerEnd = part.indexOf("\r\n\r\n").takeIf { it >= 0 } ?: return@mapNotNull null
            val headers = part.substring(0, headerEnd)
            val content = part.substring(headerEnd + 4).removeSuffix("\r\n")
            val name = Regex("name=\"([^\"]*)\"").find(headers)?.groupValues?.get(1) ?: return@mapNotNull null
            val filename = Regex("filename=\"([^\"]*)\"").find(headers)?.groupValues?.get(1)
            Triple(name, filename, content.toByteArray(Charsets.ISO_8859_1))
        }
    }
}

/** Starts the stand-in on its own (e.g. to point a manual run at it) and prints its address. */
fun main() {
    val server = StubServer().start()
    println("Server stand-in at ${server.url} (set -Dapp.server=${server.url})")
    Thread.currentThread().join()
}
