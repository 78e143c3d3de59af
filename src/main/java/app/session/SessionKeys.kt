package app.session

/** The per-session nonce window the frame codec counts in. */
typealias SessionKeys = app.pairing.TimeWindow
