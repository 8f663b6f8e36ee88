/*
 * Adds an extension that returns a reflective Type's raw class through Moshi's Types.getRawType;
 * JvmName makes the Java-side class y_2.
 */
@file:JvmName("y_2")

package com.squareup.moshi

import java.lang.reflect.Type

fun Type.a(): Class<*> =
	Types.getRawType(this)
