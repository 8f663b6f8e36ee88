/*
 * Defines the closed set of device platforms, each carrying a string resource for its display name
 * and a numeric id, with a fixed text label exposed through PushPlaceholderValue.
 */
package pl.mivolix.messageexpertcore.data.model.config

import pl.mivolix.messageexpertcore.R
import pl.mivolix.messageexpertcore.data.model.push.placeholder.PushPlaceholderValue

sealed class DeviceType(val deviceTypeName: Int, val id: Int): PushPlaceholderValue {

    /**
     * No else branch is needed because the sealed hierarchy has exactly these three objects.
     */
    override val value: String get() = when (this) {
        Android.Other -> "Android - Other"
        Android.Huawei -> "Android - Huawei"
        IOS -> "iOS"
    }

    sealed class Android(deviceTypeName: Int, id: Int) : DeviceType(deviceTypeName, id) {
        object Other : Android(R.string.android_other, 1)
        object Huawei : Android(R.string.android_huawei, 6)
    }
    object IOS : DeviceType(R.string.ios, 2)

}
