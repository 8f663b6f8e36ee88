package pl.mivolix.messageexpertcore.domain.util

import kotlinx.serialization.json.Json

/**
 * The JSON of the panel's API, of stored inbox messages and of push payloads. Fields this SDK
 * doesn't know are skipped, so the panel can add fields.
 */
internal val parser = Json { ignoreUnknownKeys = true }
