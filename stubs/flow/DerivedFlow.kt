// Stand-in for a kotlinx.coroutines flow operator that the shrinker merged into a class with a kind
// number. Which operator kind 2 was is not told by the code; distinctUntilChanged leaves a
// StateFlow's values as they are and drops repeats from any other flow.
package flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

class DerivedFlow<T>(kind: Int, upstream: Flow<T>) : Flow<T> by upstream.distinctUntilChanged()
