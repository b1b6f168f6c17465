/*
 * Keeps every persisted area of the app in the single Preferences DataStore reached through
 * context.measureLab, behind one object. Each area pairs a reader, which maps the store's data
 * Flow through a helper, with suspend writers that run a matching helper transform inside edit.
 * The keys below are what those helpers share. Each edit call commits its whole transform
 * atomically, and the data Flow underneath emits again after each commit. The calendar helpers at
 * the end build yyyyMMdd marks in the device's local time zone.
 */
package com.bradenix.cleareyeguard.data.store

import android.content.Context

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey

import com.bradenix.cleareyeguard.data.model.AcuitySample
import com.bradenix.cleareyeguard.data.model.BaselineProfile
import com.bradenix.cleareyeguard.data.model.ChecklistState
import com.bradenix.cleareyeguard.data.model.CompositeScore
import com.bradenix.cleareyeguard.data.model.CreditWallet
import com.bradenix.cleareyeguard.data.model.DaylightJournalEntry
import com.bradenix.cleareyeguard.data.model.LibraryMark
import com.bradenix.cleareyeguard.data.model.MeasureLog
import com.bradenix.cleareyeguard.data.model.MeasureSample
import com.bradenix.cleareyeguard.data.model.SeriesProgress
import com.bradenix.cleareyeguard.data.model.SessionNote
import com.bradenix.cleareyeguard.data.model.SurveyState
import com.bradenix.cleareyeguard.data.model.TrophyCase

import java.util.Calendar

import kotlinx.coroutines.flow.Flow

/**
 * 仓库门面：所有数据区都存放在 [measureLab] 这个 DataStore 里。
 *   - reader 系返回 [Flow]；
 *   - writer 系全是 `suspend fun`，通过 DataStore 的 `edit` 写入。
 */
object HealthStore {

    /**
     * The string names are what is written to disk. Renaming one leaves the old value stored under
     * the old name, and readers then see the key as absent.
     */
    internal val K_DAY         = stringPreferencesKey("daily_date")
    internal val K_DONE        = stringSetPreferencesKey("daily_done")
    internal val K_STREAK      = intPreferencesKey("daily_streak")
    internal val K_LAST_FULL   = stringPreferencesKey("daily_last_complete")
    /**
     * The names on the K_STAGE keys differ from their property names. Match keys by the stored
     * string, not by the Kotlin name.
     */
    internal val K_STAGE_OPENED = intPreferencesKey("challenge_unlocked")
    internal val K_STAGE_STARS  = stringPreferencesKey("challenge_stars")
    /**
     * The log, like the other list-shaped areas below, is held as one string value. Each append
     * therefore rewrites the whole entry.
     */
    internal val K_LOG          = stringPreferencesKey("history_records")
    internal val K_READ         = stringSetPreferencesKey("article_read_ids")
    internal val K_READ_SEC     = intPreferencesKey("article_total_seconds")

    /**
     * The survey keys are internal, so code elsewhere in the module can read or write them
     * directly, as dismissSurveyIntro does in this object.
     */
    internal val K_SURVEY_DAY            = stringPreferencesKey("habit_date")
    internal val K_SURVEY_MARKS          = stringPreferencesKey("habit_scores")
    internal val K_SURVEY_PROFILE        = stringPreferencesKey("habit_profile")
    internal val K_SURVEY_INTRO_DISMISSED = booleanPreferencesKey("habit_intro_dismissed")
    internal val K_CREDIT                = intPreferencesKey("points_total")
    internal val K_CLAIMED               = stringSetPreferencesKey("points_badges")
    /**
     * The acuity and trophy data live under the old "vision_archive" and "achievement_ids" names.
     * Keep those names to preserve existing data.
     */
    internal val K_ACUITY                = stringPreferencesKey("vision_archive")
    internal val K_TROPHY                = stringSetPreferencesKey("achievement_ids")
    internal val K_JOURNAL_KEY           = stringPreferencesKey("journal_entries")
    internal val K_SAMPLES               = stringPreferencesKey("measure_samples")
    /**
     * The baseline and composite profiles are each stored as a single string. The edit helpers
     * turn the model objects into that text and back.
     */
    internal val K_BASELINE               = stringPreferencesKey("vision_baseline")
    internal val K_COMPOSITE              = stringPreferencesKey("vision_composite")
    internal val K_REFRACT_SERIES         = stringPreferencesKey("refract_series")
    internal val K_CONTRAST_SERIES        = stringPreferencesKey("contrast_series")
    /**
     * This key is a string key, so the Float given to writeLatestRefract has to be stored as text
     * by setLatestRefract. The contrast level uses an int key instead.
     */
    internal val K_LAST_REFRACT           = stringPreferencesKey("refract_value")
    internal val K_LAST_CONTRAST          = intPreferencesKey("contrast_level")
    internal val K_DAYLIGHT_JOURNALS      = stringPreferencesKey("daylight_journals")

    /**
     * The reader never touches disk itself. It only maps the DataStore data Flow, so collecting it
     * sees the current state and later changes.
     */
    fun readChecklist(context: Context): Flow<ChecklistState> =
        HealthStoreReadChecklistFlow(context.measureLab.data)

    /**
     * Writing replaces the checklist fields through ChecklistWrite within one atomic edit. A
     * concurrent writer cannot interleave between the field updates.
     */
    suspend fun writeChecklist(context: Context, state: ChecklistState) {
        context.measureLab.edit { ChecklistWrite(state)(it) }
    }

    fun readLastFullDay(context: Context): Flow<String> =
        LastFullDayFlow(context.measureLab.data)
    suspend fun writeLastFullDay(context: Context, dayMark: String) {
        context.measureLab.edit { it.setLastFullDay(dayMark) }
    }

    fun readSeries(context: Context): Flow<SeriesProgress> =
        HealthStoreReadSeriesFlow(context.measureLab.data)
    suspend fun writeSeries(context: Context, progress: SeriesProgress) {
        context.measureLab.edit { it.setSeries(progress) }
    }

    fun readLogs(context: Context): Flow<List<MeasureLog>> =
        HealthStoreReadLogsFlow(context.measureLab.data)
    /**
     * The append runs inside edit's read-modify-write, so two concurrent appendLog calls are
     * applied one after the other rather than overwriting each other.
     */
    suspend fun appendLog(context: Context, log: MeasureLog) {
        context.measureLab.edit { it.appendLog(log) }
    }
    suspend fun clearLogs(context: Context) {
        context.measureLab.edit { it.clearLogs() }
    }

    fun readLibraryMark(context: Context): Flow<LibraryMark> =
        LibraryMarkFlow(context.measureLab.data)

    /** 文章学习状态：把一篇文章记为已读。 */
    suspend fun markVisited(context: Context, articleId: String) {
        // Because K_READ is a string set, marking the same article again leaves the set unchanged.
        context.measureLab.edit { markVisitedEdit(it, articleId) }
    }

    /** 文章学习状态：累加阅读秒数，非正数直接忽略 */
    suspend fun addReadingSeconds(context: Context, seconds: Int) {
        // Returning before edit means a zero or negative value starts no write transaction at all,
        // so collectors of the data Flow see no new emission.
        if (seconds <= 0) return
        context.measureLab.edit { it.addReadingSeconds(seconds) }
    }

    fun readSurvey(context: Context): Flow<SurveyState> =
        ReadSurveyMappingFlow(context.measureLab.data)
    suspend fun writeSurvey(context: Context, state: SurveyState) {
        context.measureLab.edit { it.setSurvey(state) }
    }

    /** 问卷首次引导：记下用户已关闭引导 */
    suspend fun dismissSurveyIntro(context: Context) {
        // This writes the flag directly rather than through a helper. Nothing in this object
        // resets it to false.
        context.measureLab.edit { it[K_SURVEY_INTRO_DISMISSED] = true }
    }

    fun readWallet(context: Context): Flow<CreditWallet> =
        ReadWalletMappingFlow(context.measureLab.data)
    /**
     * The delta is handed to the helper as given. Any check on negative amounts or on the total is
     * left to addCredits.
     */
    suspend fun addCredits(context: Context, delta: Int) {
        context.measureLab.edit { it.addCredits(delta) }
    }
    suspend fun claimBadge(context: Context, badgeId: String) {
        // Claimed badges live in the K_CLAIMED string set, so claiming an id that is already
        // stored does not add a duplicate.
        context.measureLab.edit { it.claimBadge(badgeId) }
    }

    fun readAcuitySeries(context: Context): Flow<List<AcuitySample>> =
        HealthStoreReadAcuitySeriesFlow(context.measureLab.data)

    suspend fun appendAcuity(context: Context, sample: AcuitySample) {
        context.measureLab.edit { it.appendAcuity(sample) }
    }

    fun readNotes(context: Context): Flow<List<SessionNote>> =
        HealthStoreReadNotesFlow(context.measureLab.data)
    suspend fun appendNote(context: Context, note: SessionNote) {
        context.measureLab.edit { it.appendNote(note) }
    }
    suspend fun deleteNote(context: Context, noteId: String) {
        context.measureLab.edit { deleteNoteEdit(it, noteId) }
    }

    fun readTrophyCase(context: Context): Flow<TrophyCase> =
        ReadTrophyCaseMappingFlow(context.measureLab.data)
    suspend fun lightTrophy(context: Context, trophyId: String) {
        context.measureLab.edit { lightTrophyEdit(it, trophyId) }
    }

    fun readSamples(context: Context): Flow<List<MeasureSample>> =
        HealthStoreReadSamplesFlow(context.measureLab.data)
    suspend fun pushSample(context: Context, sample: MeasureSample) {
        context.measureLab.edit { pushSampleEdit(it, sample) }
    }
    /**
     * The metric filter is applied on the reading side by HealthStoreReadSamplesOfFlow. The stored list under
     * K_SAMPLES is the same one that readSamples maps.
     */
    fun readSamplesOf(context: Context, metric: String): Flow<List<MeasureSample>> =
        HealthStoreReadSamplesOfFlow(context.measureLab.data, metric)

    // baseline / composite
    fun readBaseline(context: Context): Flow<BaselineProfile> =
        HealthStoreReadBaselineFlow(context.measureLab.data)
    suspend fun writeBaseline(context: Context, profile: BaselineProfile) {
        context.measureLab.edit { BaselineWrite(profile)(it) }
    }

    fun readComposite(context: Context): Flow<CompositeScore> =
        HealthStoreReadCompositeFlow(context.measureLab.data)
    suspend fun writeComposite(context: Context, score: CompositeScore) {
        context.measureLab.edit { CompositeWrite(score)(it) }
    }

    fun readLatestRefract(context: Context): Flow<Float?> =
        LatestRefractFlow(context.measureLab.data)
    /**
     * The latest value and the refract series are separate entries. This call does not add a point
     * to the series; pushRefractPoint does that.
     */
    suspend fun writeLatestRefract(context: Context, value: Float) {
        context.measureLab.edit { it.setLatestRefract(value) }
    }
    fun readLatestContrast(context: Context): Flow<Int?> =
        LatestContrastFlow(context.measureLab.data)
    suspend fun writeLatestContrast(context: Context, level: Int) {
        context.measureLab.edit { it.setLatestContrast(level) }
    }
    fun readRefractSeries(context: Context): Flow<List<MeasureSample>> =
        HealthStoreReadRefractSeriesFlow(context.measureLab.data)
    suspend fun pushRefractPoint(context: Context, sample: MeasureSample) {
        context.measureLab.edit { pushRefractPointEdit(it, sample) }
    }
    fun readContrastSeries(context: Context): Flow<List<MeasureSample>> =
        HealthStoreReadContrastSeriesFlow(context.measureLab.data)
    suspend fun pushContrastStep(context: Context, sample: MeasureSample) {
        context.measureLab.edit { pushContrastStepEdit(it, sample) }
    }

    fun readDaylightJournals(context: Context): Flow<List<DaylightJournalEntry>> =
        DaylightJournalsFlow(context.measureLab.data)

    /**
     * Insert and update share one entry point. DaylightJournalUpsert decides which one applies
     * within the same atomic edit.
     */
    suspend fun upsertDaylightJournal(context: Context, entry: DaylightJournalEntry) {
        context.measureLab.edit { DaylightJournalUpsert(entry)(it) }
    }

    suspend fun deleteDaylightJournal(context: Context, entryId: String) {
        context.measureLab.edit { it.deleteDaylightJournal(entryId) }
    }

    suspend fun markDaylightJournalSynced(
        context: Context,
        entryId: String,
        receiptId: String,
    ) {
        // The entry id and the receipt id are passed together so both reach the stored journal in
        // one commit.
        context.measureLab.edit { markDaylightJournalSyncedEdit(it, entryId, receiptId) }
    }

    suspend fun clearDaylightJournals(context: Context) {
        // Clearing happens through a helper inside edit, like deleteDaylightJournal, so it is
        // atomic with respect to other writers.
        context.measureLab.edit { it.clearDaylightJournals() }
    }

    /** 今日本地时间的 yyyyMMdd */
    fun todayMark(): String {
        // Calendar.MONTH is zero-based, hence the +1. Month index 0 becomes "01", and a year of 2
        // digits would be zero-padded to 4.
        val c = Calendar.getInstance()
        return "%04d%02d%02d".format(
            c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH))
    }

    /** 任意时间戳对应的 yyyyMMdd */
    fun markOf(millis: Long): String {
        // Calendar.getInstance uses the default time zone, so the same millis can give a different
        // day mark on devices set to different zones.
        val c = Calendar.getInstance().apply { timeInMillis = millis }
        return "%04d%02d%02d".format(
            c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH))
    }

    /** 本周一对应的 yyyyMMdd */
    fun weekStartMark(): String {
        val c = Calendar.getInstance()
        val dow = c.get(Calendar.DAY_OF_WEEK)  // SUN=1..SAT=7
        // Worked values: Wednesday has dow 4, so (4+5)%7 gives 2. Saturday has dow 7, giving 12%7,
        // which is 5. Sunday has dow 1, giving 6, which counts Sunday as the last day of the week.
        val offset = (dow + 5) % 7             // MON→0, SUN→6
        // Calendar.add rolls across month and year boundaries. Stepping back from the 2nd of a
        // month by 3 days lands in the previous month.
        c.add(Calendar.DAY_OF_MONTH, -offset)
        return "%04d%02d%02d".format(
            c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH))
    }

}
