package com.yz.analytics.smart

/** The recommender's answer to an event; nothing in the app reads it. */
class SmartResponse
