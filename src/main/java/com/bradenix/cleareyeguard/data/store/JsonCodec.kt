/*
 * Converts the app's stored data to and from text. Maps and single records become JSON objects,
 * record lists become JSON arrays, and sample and contrast-step series use a compact text format
 * with `;` between entries and `:` between fields. Each encode method has a decode counterpart
 * that reads the same keys or separators, so both sides must change together. Decoders return an
 * empty collection or a default-constructed DTO for null or blank input. The JSON decoders also
 * return those defaults when parsing throws, and they skip individual entries that are malformed
 * instead of failing the whole list.
 */
package com.bradenix.cleareyeguard.data.store

import org.json.JSONArray
import org.json.JSONObject

/** 持久化数据的 key-value 文本编码。 */
object JsonCodec {

    /** 编码格式版本号。 */
    const val VERSION = 3

    /** 通用 Map<String,String> 编码 → `{"k":"v","k2":"v2"}`。 */
    fun encodeMap(map: Map<String, String>): String = JSONObject().apply {
        // Values are stored as JSON strings, so decodeMap reads them back unchanged.
        for ((k, v) in map) put(k, v)
    }.toString()

    /** 通用 Map 解码，失败返回空。 */
    fun decodeMap(raw: String?): Map<String, String> {
        if (raw.isNullOrBlank()) return emptyMap()
        // Malformed JSON makes the JSONObject constructor throw, and runCatching turns that into
        // an empty map. Non-string values come back as their text form through optString.
        return runCatching {
            val obj = JSONObject(raw)
            buildMap {
                for (k in obj.keys()) put(k, obj.optString(k, ""))
            }
        }.getOrDefault(emptyMap())
    }

    /** Map<Int,Int> 编码（key 转字符串）。 */
    fun encodeIntMap(map: Map<Int, Int>): String = JSONObject().apply {
        // JSON object keys must be strings, so a map such as {3: 7} is written as {"3":7}.
        for ((k, v) in map) put(k.toString(), v)
    }.toString()

    /** Map<Int,Int> 解码。 */
    fun decodeIntMap(raw: String?): Map<Int, Int> = buildMap {
        for ((k, v) in decodeMap(raw)) {
            // Keys that do not parse as Int are dropped, and values that do not parse become 0.
            // For example, {"3":7,"x":1,"4":"a"} decodes to {3=7, 4=0}.
            k.toIntOrNull()?.let { put(it, v.toIntOrNull() ?: 0) }
        }
    }

    /** List<String> 编码。 */
    fun encodeStringList(list: List<String>): String = JSONArray().apply {
        for (item in list) put(item)
    }.toString()

    /** List<String> 解码。 */
    fun decodeStringList(raw: String?): List<String> {
        // A raw value that is not a JSON array throws inside runCatching and yields an empty list.
        if (raw.isNullOrBlank()) return emptyList()
        return runCatching {
            val arr = JSONArray(raw)
            buildList(arr.length()) {
                // Empty strings are filtered out, so ["a","","b"] decodes to [a, b] and an empty
                // item does not survive a round trip.
                for (i in 0 until arr.length()) add(arr.optString(i, ""))
            }.filter { it.isNotEmpty() }
        }.getOrDefault(emptyList())
    }

    /**
     * Writes one JSON object per log under six fixed keys. decodeMeasureLogs reads exactly these
     * keys.
     */
    fun encodeMeasureLogs(logs: List<MeasureLogDto>): String = JSONArray().apply {
        for (item in logs) {
            put(
                JSONObject().apply {
                    put("id", item.id)
                    put("kind", item.kind)
                    put("headline", item.headline)
                    put("readout", item.readout)
                    put("at", item.at)
                    put("footnote", item.footnote)
                },
            )
        }
    }.toString()

    fun decodeMeasureLogs(raw: String?): List<MeasureLogDto> {
        if (raw.isNullOrBlank()) return emptyList()
        return runCatching {
            val arr = JSONArray(raw)
            buildList(arr.length()) {
                for (i in 0 until arr.length()) {
                    // Array elements that are not JSON objects are skipped. Missing string keys
                    // read as "" and a missing "at" reads as 0 through the opt defaults.
                    val obj = arr.optJSONObject(i) ?: continue
                    add(
                        MeasureLogDto(
                            id = obj.optString("id"),
                            kind = obj.optString("kind"),
                            headline = obj.optString("headline"),
                            readout = obj.optString("readout"),
                            at = obj.optLong("at"),
                            footnote = obj.optString("footnote"),
                        ),
                    )
                }
            }
        }.getOrDefault(emptyList())
    }

    /**
     * Writes each sample as an object with id, at, tier and tierValue. decodeAcuitySamples reads
     * the same four keys.
     */
    fun encodeAcuitySamples(items: List<AcuitySampleDto>): String = JSONArray().apply {
        for (item in items) {
            put(
                JSONObject().apply {
                    put("id", item.id)
                    put("at", item.at)
                    put("tier", item.tier)
                    put("tierValue", item.tierValue)
                },
            )
        }
    }.toString()

    fun decodeAcuitySamples(raw: String?): List<AcuitySampleDto> {
        if (raw.isNullOrBlank()) return emptyList()
        return runCatching {
            val arr = JSONArray(raw)
            buildList(arr.length()) {
                for (i in 0 until arr.length()) {
                    val obj = arr.optJSONObject(i) ?: continue
                    // A missing or non-numeric tierValue makes optDouble return NaN, so the
                    // decoded tierValue becomes Float.NaN rather than 0.
                    add(
                        AcuitySampleDto(
                            id = obj.optString("id"),
                            at = obj.optLong("at"),
                            tier = obj.optString("tier"),
                            tierValue = obj.optDouble("tierValue").toFloat(),
                        ),
                    )
                }
            }
        }.getOrDefault(emptyList())
    }

    fun encodeSessionNotes(notes: List<SessionNoteDto>): String = JSONArray().apply {
        for (item in notes) {
            put(
                JSONObject().apply {
                    put("id", item.id)
                    put("at", item.at)
                    put("minutes", item.minutes)
                    put("scene", item.scene)
                    put("mood", item.mood)
                    // Complaints are stored as a nested JSON array built from the list.
                    put("complaints", JSONArray(item.complaints))
                },
            )
        }
    }.toString()

    fun decodeSessionNotes(raw: String?): List<SessionNoteDto> {
        if (raw.isNullOrBlank()) return emptyList()
        return runCatching {
            val arr = JSONArray(raw)
            buildList(arr.length()) {
                for (i in 0 until arr.length()) {
                    val obj = arr.optJSONObject(i) ?: continue
                    // If "complaints" is missing or is not an array, the result is an empty list.
                    // As in decodeStringList, empty complaint strings are removed.
                    val complaints = obj.optJSONArray("complaints")?.let { cArr ->
                        buildList(cArr.length()) {
                            for (j in 0 until cArr.length()) add(cArr.optString(j, ""))
                        }.filter { it.isNotEmpty() }
                    } ?: emptyList()
                    // A missing "minutes" decodes as 0, and missing text fields decode as "".
                    add(
                        SessionNoteDto(
                            id = obj.optString("id"),
                            at = obj.optLong("at"),
                            minutes = obj.optInt("minutes"),
                            scene = obj.optString("scene"),
                            mood = obj.optString("mood"),
                            complaints = complaints,
                        ),
                    )
                }
            }
        }.getOrDefault(emptyList())
    }

    /** Samples 编码：用 `;` 分隔条目，每条 `at:value:note`，note 中的 `\`、`:`、`;` 经转义。 */
    fun encodeSamples(samples: List<MeasureSampleDto>): String =
        samples.joinToString(";") { "${it.at}:${it.value}:${escapeSampleNote(it.note)}" }

    /**
     * This decoder does not use runCatching because every number is parsed with the OrNull
     * functions. For example, `100:2.5:a\:b;200:3.0:` yields two samples: (100, 2.5, note "a:b")
     * and (200, 3.0, note ""). Ids are "s" plus the timestamp and metric is empty, so two samples
     * with the same timestamp get the same id.
     */
    fun decodeSamples(raw: String?): List<MeasureSampleDto> {
        if (raw.isNullOrBlank()) return emptyList()
        return buildList {
            for (chunk in splitSampleChunks(raw)) {
                val parts = chunk.splitSampleToken()
                // Chunks with fewer than two fields or unparsable numbers are skipped, such as the
                // empty chunk after a trailing `;`.
                if (parts.size < 2) continue
                val at = parts[0].toLongOrNull() ?: continue
                val value = parts[1].toFloatOrNull() ?: continue
                val note = parts.getOrNull(2)?.let { unescapeSampleNote(it) }.orEmpty()
                add(MeasureSampleDto(id = "s$at", metric = "", at = at, value = value, note = note))
            }
        }
    }

    /** 按未转义的 `;` 切分条目，转义序列原样保留给后续解码。 */
    private fun splitSampleChunks(raw: String): List<String> {
        // A backslash is copied together with the character after it, so an escaped `;` inside a
        // note does not split the entry. A lone backslash at the very end is kept as an ordinary
        // character.
        val chunks = mutableListOf<String>()
        val current = StringBuilder()
        var i = 0
        while (i < raw.length) {
            val c = raw[i]
            if (c == '\\' && i + 1 < raw.length) {
                current.append(c).append(raw[i + 1])
                i += 2
            } else if (c == ';') {
                chunks.add(current.toString())
                current.setLength(0)
                i++
            } else {
                current.append(c)
                i++
            }
        }
        // The last chunk is always added, so "a;" splits into "a" and "".
        chunks.add(current.toString())
        return chunks
    }

    /**
     * Backslashes must be escaped first. Otherwise the backslashes added for `:` and `;` would
     * themselves be doubled.
     */
    private fun escapeSampleNote(note: String): String =
        note
            .replace("\\", "\\\\")
            .replace(":", "\\:")
            .replace(";", "\\;")

    /**
     * Only `\:`, `\;` and `\\` are decoded. Any other backslash is kept as it is.
     */
    private fun unescapeSampleNote(note: String): String = buildString {
        var i = 0
        while (i < note.length) {
            if (note[i] == '\\' && i + 1 < note.length &&
                (note[i + 1] == ':' || note[i + 1] == ';' || note[i + 1] == '\\')
            ) {
                append(note[i + 1])
                i += 2
            } else {
                append(note[i])
                i++
            }
        }
    }

    /** 拆成 at / value / note 三段；note 含转义冒号时只按前两个冒号切分。 */
    private fun String.splitSampleToken(): List<String> {
        // With no escaped colon, a split limited to three parts leaves everything after the second
        // `:` in the note.
        if (!contains("\\:")) return split(":", limit = 3)
        val first = indexOf(':')
        // An empty timestamp or an empty value field produces an empty list, which decodeSamples
        // then skips because it has fewer than two parts.
        if (first <= 0) return emptyList()
        val second = indexOf(':', first + 1)
        if (second <= first + 1) return emptyList()
        return listOf(
            substring(0, first),
            substring(first + 1, second),
            substring(second + 1),
        )
    }

    /**
     * Writes one JSON key per metric, and its value is that metric's samples as `at:value:note`
     * joined by `;`. Notes are escaped as in encodeSamples.
     */
    fun encodeMetricSamples(samples: List<MeasureSampleDto>): String = JSONObject().apply {
        val grouped = samples.groupBy { it.metric }
        for ((metric, items) in grouped) {
            put(metric, items.joinToString(";") { "${it.at}:${it.value}:${escapeSampleNote(it.note)}" })
        }
    }.toString()

    /**
     * Rebuilds samples from every metric key and sorts them by timestamp across metrics. For
     * example, {"m1":"100:1.5:x","m2":"50:2.0:"} yields m2_50 and then m1_100. Ids are the metric
     * name, an underscore, and the timestamp.
     */
    fun decodeMetricSamples(raw: String?): List<MeasureSampleDto> {
        if (raw.isNullOrBlank()) return emptyList()
        return runCatching {
            val obj = JSONObject(raw)
            buildList {
                for (metric in obj.keys()) {
                    val chunk = obj.optString(metric, "")
                    if (chunk.isBlank()) continue
                    // Entries are split on every unescaped `;`, and blank metric values are
                    // skipped before splitting.
                    for (entry in splitSampleChunks(chunk)) {
                        val parts = entry.splitSampleToken()
                        if (parts.size < 2) continue
                        val at = parts[0].toLongOrNull() ?: continue
                        val value = parts[1].toFloatOrNull() ?: continue
                        val note = parts.getOrNull(2)?.let { unescapeSampleNote(it) }.orEmpty()
                        add(MeasureSampleDto(id = "${metric}_$at", metric = metric, at = at, value = value, note = note))
                    }
                }
            }.sortedBy { it.at }
        }.getOrDefault(emptyList())
    }

    /**
     * The Float fields are widened to Double before being stored, and decodeBaseline narrows them
     * back with toFloat.
     */
    fun encodeBaseline(profile: BaselineProfileDto): String = JSONObject().apply {
        put("leftValue", profile.leftValue.toDouble())
        put("rightValue", profile.rightValue.toDouble())
        put("established", profile.established)
        put("establishedAt", profile.establishedAt)
        put("recentSamples", profile.recentSamples)
    }.toString()

    fun decodeBaseline(raw: String?): BaselineProfileDto {
        // Blank input returns a default-constructed profile. A missing leftValue or rightValue
        // reads as NaN from optDouble, a missing "established" reads as false, and missing numbers
        // read as 0.
        if (raw.isNullOrBlank()) return BaselineProfileDto()
        return runCatching {
            val obj = JSONObject(raw)
            BaselineProfileDto(
                leftValue = obj.optDouble("leftValue").toFloat(),
                rightValue = obj.optDouble("rightValue").toFloat(),
                established = obj.optBoolean("established", false),
                establishedAt = obj.optLong("establishedAt"),
                recentSamples = obj.optInt("recentSamples"),
            )
        }.getOrDefault(BaselineProfileDto())
    }

    /**
     * Writes all seven score fields under fixed keys. decodeComposite reads the same keys.
     */
    fun encodeComposite(score: CompositeScoreDto): String = JSONObject().apply {
        put("acuity", score.acuity)
        put("refract", score.refract)
        put("contrast", score.contrast)
        put("astigma", score.astigma)
        put("total", score.total)
        put("weakest", score.weakest)
        put("updatedAt", score.updatedAt)
    }.toString()

    fun decodeComposite(raw: String?): CompositeScoreDto {
        if (raw.isNullOrBlank()) return CompositeScoreDto()
        // Parse failures return a default-constructed score. Missing score fields read as 0 and a
        // missing "weakest" reads as "".
        return runCatching {
            val obj = JSONObject(raw)
            CompositeScoreDto(
                acuity = obj.optInt("acuity"),
                refract = obj.optInt("refract"),
                contrast = obj.optInt("contrast"),
                astigma = obj.optInt("astigma"),
                total = obj.optInt("total"),
                weakest = obj.optString("weakest"),
                updatedAt = obj.optLong("updatedAt"),
            )
        }.getOrDefault(CompositeScoreDto())
    }

    /**
     * Each step is written as `at:level:ratio` and steps are joined by `;`. There is no free-text
     * field, so no escaping is needed.
     */
    fun encodeContrastSteps(steps: List<ContrastStepDto>): String =
        steps.joinToString(";") { "${it.at}:${it.level}:${it.ratio}" }

    fun decodeContrastSteps(raw: String?): List<ContrastStepDto> {
        if (raw.isNullOrBlank()) return emptyList()
        return buildList {
            for (chunk in raw.split(";")) {
                // The split has no limit, so entries with fewer than three fields are skipped and
                // any extra fields are ignored. For example, "10:3:0.5" decodes to at 10, level 3,
                // ratio 0.5.
                val parts = chunk.split(":")
                if (parts.size < 3) continue
                val at = parts[0].toLongOrNull() ?: continue
                val level = parts[1].toIntOrNull() ?: continue
                val ratio = parts[2].toFloatOrNull() ?: continue
                add(ContrastStepDto(at = at, level = level, ratio = ratio))
            }
        }
    }

    /**
     * Writes ten keys per entry, including the sync state and receipt id. decodeDaylightJournals
     * reads all ten.
     */
    fun encodeDaylightJournals(entries: List<DaylightJournalEntryDto>): String = JSONArray().apply {
        for (item in entries) {
            put(
                JSONObject().apply {
                    put("id", item.id)
                    put("dayKey", item.dayKey)
                    put("lightEnv", item.lightEnv)
                    put("minutes", item.minutes)
                    put("greenTarget", item.greenTarget)
                    put("reliefScore", item.reliefScore)
                    put("note", item.note)
                    put("at", item.at)
                    put("syncState", item.syncState)
                    put("syncReceiptId", item.syncReceiptId)
                },
            )
        }
    }.toString()

    fun decodeDaylightJournals(raw: String?): List<DaylightJournalEntryDto> {
        if (raw.isNullOrBlank()) return emptyList()
        return runCatching {
            val arr = JSONArray(raw)
            buildList(arr.length()) {
                for (i in 0 until arr.length()) {
                    val obj = arr.optJSONObject(i) ?: continue
                    // Unlike the other fields, reliefScore falls back to 4 and syncState falls
                    // back to "LOCAL" when they are missing. optInt also returns 4 when
                    // reliefScore is present but not numeric.
                    add(
                        DaylightJournalEntryDto(
                            id = obj.optString("id"),
                            dayKey = obj.optString("dayKey"),
                            lightEnv = obj.optString("lightEnv"),
                            minutes = obj.optInt("minutes"),
                            greenTarget = obj.optString("greenTarget"),
                            reliefScore = obj.optInt("reliefScore", 4),
                            note = obj.optString("note"),
                            at = obj.optLong("at"),
                            syncState = obj.optString("syncState", "LOCAL"),
                            syncReceiptId = obj.optString("syncReceiptId"),
                        ),
                    )
                }
            }
        }.getOrDefault(emptyList())
    }
}
