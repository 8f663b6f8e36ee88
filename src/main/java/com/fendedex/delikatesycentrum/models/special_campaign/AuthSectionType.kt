package com.fendedex.delikatesycentrum.models.special_campaign

import androidx.annotation.Keep

import tl.c_2

@Keep
enum class AuthSectionType {
        @c_2("image_first")
        IMAGE_FIRST,
        @c_2("text_first")
        TEXT_FIRST,
}
