/*
 * Lets app.handshake code name the pairing state machine from package statemachine.
 */
package app.handshake

typealias PairingStateMachine = statemachine.PairingStateMachine
