package app.clipboard

import app.proto.messages.Envelope

/** An explicit clipboard send, ready to go or refused for its size. */
sealed class PreparedClipboard {
    class Ready(val envelope: Envelope) : PreparedClipboard()

    object TooLarge : PreparedClipboard()
}
