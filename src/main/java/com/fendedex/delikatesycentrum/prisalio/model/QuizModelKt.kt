/*
 * Sets the JVM class name holding the top-level quiz id constant.
 */
@file:JvmName("QuizModelKt")

package com.fendedex.delikatesycentrum.prisalio.model

const val QUIZ_ID = "MIESOPEDIA"
