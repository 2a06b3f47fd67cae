// Stand-in for the game-guide content server (a backend, not rebuilt): the JDK's HttpServer serving the
// files under stubs/server/data on 127.0.0.1. In JSON files ${BASE} becomes this server's address and
// "${DAYS_AGO:N}" the epoch milliseconds of N days before now, so the news stays as recent as written.
package stubs.server

import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress

class ContentServer(private val root: File = File("../stubs/server/data").canonicalFile, port: Int = 0) {

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)

    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}/"

    fun start(): ContentServer = apply {
        server.createContext("/") { exchange ->
            exchange.use {
                val file = File(root, it.requestURI.path).canonicalFile
                if (!file.isFile || !file.path.startsWith(root.path)) {
                    it.sendResponseHeaders(404, -1)
                    return@use
                }
                val json = file.extension == "json"
                val bytes = if (!json) file.readBytes() else file.readText()
                    .replace("\${BASE}", baseUrl)
                    .replace(Regex("\"\\$\\{DAYS_AGO:(\\d+)}\"")) { days ->
                        (System.currentTimeMillis() - days.groupValues[1].toLong() * 86_400_000L).toString()
                    }
                    .toByteArray()
                it.responseHeaders.add("Content-Type", if (json) "application/json; charset=utf-8" else "image/png")
                it.sendResponseHeaders(200, bytes.size.toLong())
                it.responseBody.write(bytes)
            }
        }
        server.start()
    }

    fun stop() = server.stop(0)
}
