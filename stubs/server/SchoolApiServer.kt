// Stands in for the school's API server (the host behind api.ApiService), which is absent here.
// okhttp's MockWebServer (mockwebserver3: the okhttp3.mockwebserver bridge extends a JUnit class that
// main code cannot see) on 127.0.0.1 whose Dispatcher computes every answer from school-data.json
// beside this file and from the request: credentials, role, school, course start, api key, body.
package server

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import mockwebserver3.Dispatcher
import mockwebserver3.MockResponse
import mockwebserver3.MockWebServer
import mockwebserver3.RecordedRequest
import java.io.File
import java.net.InetAddress
import java.time.LocalDate
import java.util.concurrent.ConcurrentHashMap

object SchoolApiServer {
    /** The setting api.ApiClient reads its base URL from. */
    const val URL_PROPERTY = "brilarel.api.url"

    private var server: MockWebServer? = null
    private val data: JsonObject by lazy { loadData() }
    /** Push tokens registered through POST devices, per username. */
    private val devices = ConcurrentHashMap<String, MutableList<String>>()

    /** Starts the server on a free local port, points the app at it and returns its base URL. */
    @JvmStatic
    @Synchronized
    fun start(): String {
        val running = server ?: MockWebServer().also {
            it.dispatcher = SchoolDispatcher()
            it.start(InetAddress.getByName("127.0.0.1"), 0)
            server = it
        }
        val url = running.url("/").toString()
        System.setProperty(URL_PROPERTY, url)
        return url
    }

    @JvmStatic
    @Synchronized
    fun shutdown() {
        server?.close()
        server = null
        devices.clear()
        System.clearProperty(URL_PROPERTY)
    }

    /** Tokens the app registered for [username], oldest first. */
    @JvmStatic
    fun devicesOf(username: String): List<String> = devices[username]?.toList() ?: emptyList()

    private fun loadData(): JsonObject {
        val text = SchoolApiServer::class.java.getResource("school-data.json")?.readText()
            ?: File(System.getProperty("user.dir"), "stubs/server/school-data.json").readText()
        return JsonParser.parseString(text).asJsonObject
    }

    private class SchoolDispatcher : Dispatcher() {
        override fun dispatch(request: RecordedRequest): MockResponse {
            val route = request.url.encodedPath.trim('/')
            return when (request.method to route) {
                "POST" to "login" -> body(request) { login(it) }
                "POST" to "restore-password" -> body(request) { restorePassword(it) }
                "GET" to "version" -> json(200, data["version"].let { JsonObject().apply { addProperty("tag", "version"); add("data", it) } })
                "GET" to "children" -> authorized(request) { children(it) }
                "GET" to "unread-messages" -> authorized(request) { unreadMessages(it) }
                "POST" to "devices" -> authorized(request) { user -> body(request) { registerDevice(user, it) } }
                else -> if (route in ROUTES) error(405, "method not allowed") else error(404, "not found")
            }
        }

        private fun login(body: JsonObject): MockResponse {
            val email = body.string("email") ?: return error(400, "email required")
            val password = body.string("password") ?: return error(400, "password required")
            val user = users().firstOrNull { it.string("email").equals(email, ignoreCase = true) }
            if (user == null || user.string("password") != password) return error(401, "wrong e-mail or password")
            val school = school(user)
            val start = school.string("course_start")?.let(LocalDate::parse)
            if (start != null && start.isAfter(LocalDate.now())) return error(403, "course not started")
            val web = "https://" + user.string("school") + "." + data.string("web_domain")
            val urls = JsonObject()
            user.getAsJsonObject("sections").entrySet().forEach { (key, path) -> urls.addProperty(key, web + path.asString) }
            user.getAsJsonArray("bulletins_submenu")?.let { entries ->
                val items = JsonArray()
                entries.map { it.asJsonObject }.forEach { entry ->
                    items.add(JsonObject().apply {
                        addProperty("order", entry["order"].asInt)
                        addProperty("key", entry.string("key"))
                        addProperty("url", web + entry.string("path"))
                        addProperty("isAdmin", entry["admin"].asBoolean)
                    })
                }
                urls.add("bulletinsSubmenu", JsonObject().apply { addProperty("key", "bulletins"); add("submenuItems", items) })
            }
            return json(200, JsonObject().apply {
                addProperty("username", user.string("username"))
                addProperty("api_key", user.string("api_key"))
                addProperty("role", user.string("role"))
                addProperty("school", user.string("school"))
                addProperty("color", school.string("color"))
                addProperty("logo", web + school.string("logo"))
                add("urls", urls)
            })
        }

        private fun restorePassword(body: JsonObject): MockResponse {
            val email = body.string("email")
            if (email.isNullOrBlank() || '@' !in email) return error(400, "valid email required")
            if (users().none { it.string("email").equals(email, ignoreCase = true) }) return error(404, "unknown e-mail")
            return json(200, JsonObject().apply { addProperty("email", email); addProperty("sent", true) })
        }

        /** One entry per child and classroom, as the app keys children by both. */
        private fun children(user: JsonObject): MockResponse {
            val objects = JsonArray()
            user.getAsJsonArray("children").map { it.asJsonObject }.forEach { child ->
                val id = child["id"].asInt
                child.getAsJsonArray("classrooms").map { it.asJsonObject }.forEach { classroom ->
                    objects.add(JsonObject().apply {
                        addProperty("id", id)
                        addProperty("first_name", child.string("first_name"))
                        addProperty("last_name", child.string("last_name"))
                        addProperty("gender", child.string("gender"))
                        addProperty("birth_date", child.string("birth_date"))
                        addProperty("use_chat", child["use_chat"].asBoolean)
                        addProperty("classroom_id", classroom["id"].asInt)
                        add("classrooms", JsonArray().apply { add(classroom.string("name")) })
                        addProperty("classroom_chat_counter", classroom["chat_counter"].asInt)
                        addProperty("resource_uri", "/children/$id/")
                    })
                }
            }
            return json(200, JsonObject().apply {
                add("meta", JsonObject().apply {
                    addProperty("total_count", objects.size()); addProperty("limit", objects.size()); addProperty("offset", 0)
                })
                add("objects", objects)
            })
        }

        /** Unread counts of the user's chats: each child classroom's chat, then the user's own chats. */
        private fun unreadMessages(user: JsonObject): MockResponse {
            val objects = JsonArray()
            fun add(id: Int, unread: Int) = objects.add(JsonObject().apply {
                addProperty("id", id); addProperty("resource_uri", "/chats/$id/"); addProperty("unread_messages", unread)
            })
            user.getAsJsonArray("children").flatMap { it.asJsonObject.getAsJsonArray("classrooms") }
                .map { it.asJsonObject }.forEach { add(it["id"].asInt, it["chat_counter"].asInt) }
            user.getAsJsonArray("chats").map { it.asJsonObject }.forEach { add(it["id"].asInt, it["unread"].asInt) }
            return json(200, JsonObject().apply { add("objects", objects) })
        }

        private fun registerDevice(user: JsonObject, body: JsonObject): MockResponse {
            val code = body.string("code")
            if (code.isNullOrBlank() || body.string("type") != "android") return error(400, "code and type android required")
            devices.getOrPut(user.string("username")!!) { mutableListOf() }.add(code)
            return json(201, body)
        }

        /** Finds the user whose api_key (and username, when sent) the query carries, or answers 401. */
        private fun authorized(request: RecordedRequest, answer: (JsonObject) -> MockResponse): MockResponse {
            val url = request.url
            val key = url.queryParameter("api_key") ?: return error(401, "api_key required")
            val username = url.queryParameter("username")
            val user = users().firstOrNull { it.string("api_key") == key }
            if (user == null || (username != null && username != user.string("username"))) return error(401, "unknown api_key")
            return answer(user)
        }

        private fun body(request: RecordedRequest, answer: (JsonObject) -> MockResponse): MockResponse {
            val parsed = runCatching { JsonParser.parseString(request.body?.utf8() ?: "") }.getOrNull()
            return if (parsed != null && parsed.isJsonObject) answer(parsed.asJsonObject) else error(400, "JSON object body required")
        }

        private fun users() = data.getAsJsonArray("users").map { it.asJsonObject }

        private fun school(user: JsonObject) = data.getAsJsonObject("schools").getAsJsonObject(user.string("school"))

        private fun error(code: Int, message: String) = json(code, JsonObject().apply { addProperty("error", message) })

        private fun json(code: Int, body: Any) = MockResponse.Builder().code(code)
            .setHeader("Content-Type", "application/json").body(Gson().toJson(body)).build()
    }

    private val ROUTES = setOf("login", "restore-password", "version", "children", "unread-messages", "devices")

    private fun JsonObject.string(key: String): String? = get(key)?.takeIf { !it.isJsonNull }?.asString
}
