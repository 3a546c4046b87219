/*
 * Orders login types by ascending sort value, so the lowest sort comes first;
 * LoginTypeToastHandler sorts with it.
 */
package com.zalrotia.mysterytiantianbox.ui.home

import com.zalrotia.mysterytiantianbox.bean.LoginTypeBean

class LoginTypeComparator : Comparator<LoginTypeBean> {
    override fun compare(o1: LoginTypeBean, o2: LoginTypeBean): Int {
        return compareValues(o1.sort, o2.sort)
    }
}
