/*
 * Decodes the contrast series key and turns each stored step into a generic measure sample of kind
 * contrast.
 */
package com.bradenix.cleareyeguard.data.store

import androidx.datastore.preferences.core.Preferences
import com.bradenix.cleareyeguard.data.model.MeasureSample
import kotlinx.coroutines.flow.FlowCollector

/** Decodes raw contrast steps into measure samples. */
internal class HealthStoreReadContrastSeriesCollector(private val collector: FlowCollector<List<MeasureSample>>) : FlowCollector<Preferences> {

    override suspend fun emit(prefs: Preferences) {
        // For a step with at 42 and level 3, the sample gets id c42 and note L3, with the
        // ratio as its value; steps that share an at value share an id.
        collector.emit(JsonCodec.decodeContrastSteps(prefs[HealthStore.K_CONTRAST_SERIES]).map { step ->
            MeasureSample(
                id = "c${step.at}",
                metric = "contrast",
                at = step.at,
                value = step.ratio,
                note = "L${step.level}",
            )
        })
    }
}
