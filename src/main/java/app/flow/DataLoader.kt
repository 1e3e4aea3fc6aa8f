package app.flow

import app.flow3.k_2
import f1.t_2

class DataLoader(val scope: Database, val keys: Array<String>, val provider: t_2) {

    // Runs the collecting block inside its own coroutine scope.
    suspend fun load(collector: k_2) {
        // The block takes the collector before the keys, unlike this constructor.
        Z9.E_2.q(CollectBlock(scope, collector, keys, provider, null))
    }
}
