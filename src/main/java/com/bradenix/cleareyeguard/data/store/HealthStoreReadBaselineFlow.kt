/*
 * Collecting this flow yields baseline profiles; each collection creates its own decoding
 * collector and subscribes to the source again, with nothing shared or cached between collectors.
 */
package com.bradenix.cleareyeguard.data.store

import androidx.datastore.preferences.core.Preferences
import com.bradenix.cleareyeguard.data.model.BaselineProfile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Latest persisted acuity baseline. */
internal class HealthStoreReadBaselineFlow(private val source: Flow<Preferences>) : Flow<BaselineProfile> {

    override suspend fun collect(collector: FlowCollector<BaselineProfile>) {
        source.collect(HealthStoreReadBaselineCollector(collector))
    }
}
