/*
 * Memberless callback type taken by IAdCore's app-download requests.
 */
package com.xy.common.init

interface AppDownloadListCallback
