/*
 * Presents a Preferences flow as a flow of SurveyState; every collect call collects the upstream
 * once and maps each snapshot through ReadSurveyMappingCollector.
 */
package com.bradenix.cleareyeguard.data.store

import androidx.datastore.preferences.core.Preferences
import com.bradenix.cleareyeguard.data.model.SurveyState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ReadSurveyMappingFlow(
    private val upstream: Flow<Preferences>,
) : Flow<SurveyState> {
    override suspend fun collect(collector: FlowCollector<SurveyState>) {
        upstream.collect(ReadSurveyMappingCollector(collector))
    }
}
