package app.protocol

/** A command that a [app.auth.PayloadSender] carries. */
interface Command
