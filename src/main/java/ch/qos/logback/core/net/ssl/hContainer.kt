@file:JvmName("h")
@file:JvmMultifileClass

package ch.qos.logback.core.net.ssl

import com.google.android.gms.tagmanager.ContainerHolder

// The tag manager's container holder that the launch loads, one of the app helpers of facade h; the rest
// of h stands in h.kt.

var b_3: ContainerHolder? = null
