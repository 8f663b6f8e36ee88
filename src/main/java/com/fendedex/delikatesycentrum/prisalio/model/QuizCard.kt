/*
 * Open base type shared by every quiz card variant, carrying no state of its own.
 */
package com.fendedex.delikatesycentrum.prisalio.model

open class QuizCard
