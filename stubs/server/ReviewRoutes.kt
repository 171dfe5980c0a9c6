// Stand-in for the shop's HTTP API: the app-rating endpoints (ReviewInterface: whether the prompts
// are on, the rating and in-app feedback, what the user did with the prompt) and the app's newest
// version (UpdateInterface).
package com.yz.stubs.server

fun ShopServer.reviewRoutes() {
    route("review/is_open") { mapOf("is_open" to true) }
    route("review/send_feedback") {
        val star = double("star") ?: 0.0
        if (star < 1 || star > 5) fail("Please rate from 1 to 5 stars")
        val id = data.nextId("app_feedback")
        data.appFeedback += mapOf(
            "id" to id, "star" to star, "user_id" to str("user_id"), "email" to str("email"),
            "content" to str("content"), "time" to data.now(),
        )
        message = "Thank you for your feedback"
        mapOf("id" to id)
    }
    route("review/feedback_analytics") {
        data.reviewBehaviors += params + ("time" to data.now())
        null
    }
    route("app/get_version") {
        data.appVersion + ("force_update" to (data.appVersion["force_update"].int == 1))
    }
}
