/*
 * Marker interface with no members, passed to IAdCore.requestAdRule.
 */
package com.xy.common.init

interface AdRuleCallback
