package app.util

/**
 * Progress of the scratch multiplier period as the scratch repository reports it on each poll.
 */
class ScratchProgress
