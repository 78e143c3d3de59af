/*
 * Indexes the feature registrations by feature for lookup. With associateBy, when two
 * registrations share a feature, the later one in the list wins.
 */
package app.attrs

import app.features.FeatureRegistration

/** The feature registrations by feature. */
class FeatureHandlers(list: List<FeatureRegistration>) {
    val registrations = list.associateBy { it.feature }
}
