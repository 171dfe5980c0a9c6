// Stand-in for the shop's HTTP API: a small working shop server on 127.0.0.1 for tests and the
// start run. This file holds the core: routing, request parsing, JSON, sessions and static files.
package com.yz.stubs.server

import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.nio.ByteBuffer
import java.util.zip.CRC32
import java.util.zip.DeflaterOutputStream

/** A failed request: answered as {"code": code, "message": message}. */
class ShopError(message: String, val code: Int = 1) : RuntimeException(message)

fun fail(message: String, code: Int = 1): Nothing = throw ShopError(message, code)

/** The code of an answer to a guest on an endpoint that needs a signed-in user. */
const val NEED_LOGIN = 401

object Json {
    private val adapter = Moshi.Builder().build().adapter(Any::class.java)

    /** Maps, lists, strings, booleans and numbers; a whole number comes back as an Int. */
    fun parse(text: String): Any? = if (text.isBlank()) null else whole(adapter.fromJson(text))

    private fun whole(v: Any?): Any? = when (v) {
        is Double -> if (v % 1.0 == 0.0 && v >= Int.MIN_VALUE && v <= Int.MAX_VALUE) v.toInt() else v
        is Map<*, *> -> v.mapValues { whole(it.value) }
        is List<*> -> v.map { whole(it) }
        else -> v
    }

    /** Null map values are left out, so a bean's default applies. */
    fun write(value: Any?): String = adapter.toJson(value)
}

/** One part of a multipart upload. */
class Upload(val name: String, val fileName: String?, val contentType: String?, val bytes: ByteArray)

/** One request as a handler sees it: query, form and JSON body fields merged into [params]. */
class Call(
    val shop: ShopServer,
    val path: String,
    val params: Map<String, Any?>,
    val body: Any?,
    val uploads: List<Upload>,
    var session: Session,
) {
    val data: ShopData get() = shop.data
    val user: User? get() = session.user

    /** A message sent with a successful answer. */
    var message = ""

    fun requireUser(): User = user ?: fail("Please log in first", NEED_LOGIN)

    /** Keeps a guest's session (and sets its cookie) so that its state lasts past this request. */
    fun keepSession(): Session = data.keep(session)

    fun str(name: String): String? = params[name]?.toString()?.trim()?.takeIf { it.isNotEmpty() }

    fun int(name: String, default: Int = 0): Int = when (val v = params[name]) {
        is Number -> v.toInt()
        is Boolean -> if (v) 1 else 0
        is String -> v.trim().toDoubleOrNull()?.toInt() ?: if (v.equals("true", true)) 1 else default
        else -> default
    }

    fun intOrNull(name: String): Int? = if (str(name) == null) null else int(name)

    fun double(name: String): Double? = str(name)?.toDoubleOrNull()

    /** Ids sent as "1,2,3", as a JSON list or as one number. */
    fun ids(name: String): List<Int> = when (val v = params[name]) {
        is List<*> -> v.mapNotNull { it?.toString()?.toDoubleOrNull()?.toInt() }
        else -> str(name)?.split(',')?.mapNotNull { it.trim().toDoubleOrNull()?.toInt() } ?: emptyList()
    }
}

class ShopServer(dataFile: File = File(DEFAULT_DATA_FILE)) {
    val data = ShopData(dataFile)
    private val routes = HashMap<String, Call.() -> Any?>()
    private var server: HttpServer? = null

    /** Base URL ending with "/", e.g. http://127.0.0.1:PORT/ */
    val url: String get() = "http://127.0.0.1:${server!!.address.port}/"

    init {
        accountRoutes()
        goodsRoutes()
        categoryRoutes()
        pointsRoutes()
        bagRoutes()
        checkoutRoutes()
        addressRoutes()
        searchRoutes()
        homeRoutes()
        reviewRoutes()
    }

    /** Adds an endpoint; paths are matched without the leading "/" and ignoring case. */
    fun route(path: String, handler: Call.() -> Any?) {
        routes[path.lowercase()] = handler
    }

    fun start(port: Int = 0): ShopServer {
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        s.createContext("/") { ex ->
            try {
                handle(ex)
            } finally {
                ex.close()
            }
        }
        s.start()
        server = s
        data.baseUrl = url
        return this
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.rawPath.trimStart('/').let { URLDecoder.decode(it, "UTF-8") }
        if (serveFile(ex, path)) return
        val answer = try {
            val route = routes[path.lowercase()] ?: fail("Not found: $path", 404)
            val call = readCall(ex, path)
            val info = route(call)
            call.session.takeIf { it.cookie }?.let {
                ex.responseHeaders.add("Set-Cookie", "$SESSION_COOKIE=${it.id}; Path=/; HttpOnly")
                it.cookie = false
            }
            mapOf("code" to 0, "message" to call.message, "info" to info)
        } catch (e: ShopError) {
            mapOf("code" to e.code, "message" to e.message)
        } catch (e: Exception) {
            e.printStackTrace()
            mapOf("code" to 500, "message" to "Server error: $e")
        }
        send(ex, 200, "application/json; charset=UTF-8", Json.write(answer).toByteArray())
    }

    private fun readCall(ex: HttpExchange, path: String): Call {
        val params = LinkedHashMap<String, Any?>()
        ex.requestURI.rawQuery?.let { params.putAll(parseForm(it)) }
        val bytes = ex.requestBody.readBytes()
        val type = ex.requestHeaders.getFirst("Content-Type").orEmpty()
        var body: Any? = null
        val uploads = ArrayList<Upload>()
        when {
            bytes.isEmpty() -> Unit
            type.startsWith("multipart/", true) -> parseMultipart(bytes, type).forEach {
                if (it.fileName == null) params[it.name] = String(it.bytes) else uploads += it
            }
            type.startsWith("application/x-www-form-urlencoded", true) -> params.putAll(parseForm(String(bytes)))
            else -> {
                body = try {
                    Json.parse(String(bytes))
                } catch (e: Exception) {
                    fail("Bad JSON body: ${e.message}", 400)
                }
                @Suppress("UNCHECKED_CAST")
                (body as? Map<String, Any?>)?.let { params.putAll(it) }
            }
        }
        val cookie = ex.requestHeaders["Cookie"].orEmpty().flatMap { it.split(';') }
            .map { it.trim() }.firstOrNull { it.startsWith("$SESSION_COOKIE=") }?.substringAfter('=')
        return Call(this, path, params, body, uploads, data.session(cookie))
    }

    /** Images, uploaded files and plain pages the server links to. */
    private fun serveFile(ex: HttpExchange, path: String): Boolean {
        when {
            path.startsWith("img/") -> send(ex, 200, "image/png", placeholderPng(path.removePrefix("img/")))
            path.startsWith("upload/") -> {
                val upload = data.uploads[path.removePrefix("upload/")]
                if (upload == null) send(ex, 404, "text/plain", "not found".toByteArray())
                else send(ex, 200, upload.contentType ?: "application/octet-stream", upload.bytes)
            }
            path.startsWith("pages/") -> {
                val name = path.removePrefix("pages/")
                val text = data.pages[name] ?: name.replace('-', ' ')
                send(ex, 200, "text/html; charset=UTF-8", "<html><body><p>$text</p></body></html>".toByteArray())
            }
            else -> return false
        }
        return true
    }

    /** A small solid PNG: a goods image takes the goods' colour, any other name a colour of its own. */
    private fun placeholderPng(name: String): ByteArray {
        val id = name.removePrefix("g").substringBefore('.').substringBefore('-').toIntOrNull()
        val hash = name.hashCode()
        val rgb = id?.let { data.goods[it]?.rgb }?.removePrefix("#")?.toInt(16)
            ?: ((150 + (hash and 63)) shl 16 or ((150 + (hash shr 6 and 63)) shl 8) or (150 + (hash shr 12 and 63)))
        val (width, height) = 60 to 80
        val raw = ByteArrayOutputStream()
        repeat(height) {
            raw.write(0)
            repeat(width) { raw.write(rgb shr 16 and 255); raw.write(rgb shr 8 and 255); raw.write(rgb and 255) }
        }
        val out = ByteArrayOutputStream()
        val png = DataOutputStream(out)
        png.write(byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10))
        fun chunk(type: String, body: ByteArray) {
            val typed = type.toByteArray() + body
            png.writeInt(body.size)
            png.write(typed)
            png.writeInt(CRC32().apply { update(typed) }.value.toInt())
        }
        chunk("IHDR", ByteBuffer.allocate(13).putInt(width).putInt(height).put(8).put(2).put(0).put(0).put(0).array())
        chunk("IDAT", ByteArrayOutputStream().also { z -> DeflaterOutputStream(z).use { it.write(raw.toByteArray()) } }.toByteArray())
        chunk("IEND", ByteArray(0))
        return out.toByteArray()
    }

    private fun send(ex: HttpExchange, status: Int, type: String, bytes: ByteArray) {
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.write(bytes)
    }

    private fun parseForm(text: String): Map<String, String> = text.split('&').filter { it.isNotEmpty() }
        .associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to
                URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }

    private fun parseMultipart(bytes: ByteArray, type: String): List<Upload> {
        val boundary = ("--" + type.substringAfter("boundary=").trim('"', ' ')).toByteArray()
        val parts = ArrayList<Upload>()
        var start = indexOf(bytes, boundary, 0)
        while (start >= 0) {
            val headStart = start + boundary.size + 2
            val next = indexOf(bytes, boundary, headStart)
            if (next < 0 || headStart > bytes.size) break
            val headEnd = indexOf(bytes, "\r\n\r\n".toByteArray(), headStart)
            val head = String(bytes, headStart, headEnd - headStart)
            val disposition = head.lines().firstOrNull { it.startsWith("Content-Disposition", true) }.orEmpty()
            fun attr(key: String) = Regex("$key=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)
            val partType = head.lines().firstOrNull { it.startsWith("Content-Type", true) }?.substringAfter(':')?.trim()
            parts += Upload(attr("name").orEmpty(), attr("filename"), partType, bytes.copyOfRange(headEnd + 4, next - 2))
            start = next
        }
        return parts
    }

    private fun indexOf(bytes: ByteArray, find: ByteArray, from: Int): Int {
        outer@ for (i in from..bytes.size - find.size) {
            for (j in find.indices) if (bytes[i + j] != find[j]) continue@outer
            return i
        }
        return -1
    }

    companion object {
        const val DEFAULT_DATA_FILE = "stubs/server/shop-data.json"
        const val SESSION_COOKIE = "shop_session"
    }
}

/** Runs the server on its own: `main [dataFile] [port]`. */
fun main(args: Array<String>) {
    val server = ShopServer(File(args.getOrElse(0) { ShopServer.DEFAULT_DATA_FILE }))
        .start(args.getOrNull(1)?.toInt() ?: 0)
    println("Shop server running at ${server.url}")
}
