/*
 * Stand-in for the BarrageView library's item model (not served by any registry): each barrage
 * item reports the view type that its adapter inflates.
 */
package com.orient.tea.barragephoto.model;

public interface DataSource {
    int getType();
}
