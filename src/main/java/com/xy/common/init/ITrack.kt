/*
 * Tracking module for register, login, logout, crash, install, start and end events, with
 * durations.
 */
package com.xy.common.init

interface ITrack : IBaseInit {
    fun registerTrack()

    fun loginTrack()

    fun logoutTrack()

    fun appCrash(e: Throwable)

    fun appEnd(endType: Int, appDuration: Long)

    fun appInstall()

    fun appStart(startType: Int, startWay: Int, startDuration: Long)
}
