/*
 * Checks the paging of the home box list view model: a refresh asks for page one of the given
 * category and a load-more asks for page two. pagesAsked reads the pageNum query of each recorded
 * newPage request in the order sent. Comparing the whole list therefore also shows that no extra
 * page was requested.
 */
package com.zalrotia.mysterytiantianbox.ui.home

import app.api.ApiStandInRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.zalrotia.mysterytiantianbox.ui.order.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue

@RunWith(RobolectricTestRunner::class)
class HomeBlindBoxListViewModelTest {
    @get:Rule
    val standIn = ApiStandInRule()

    private fun pagesAsked() = standIn.server.requests.filter { it.requestUrl?.encodedPath == "/api/blindBox/newPage" }
        .map { it.requestUrl?.queryParameter("pageNum") }

    @Test
    fun aRefreshAsksForPageOneOfTheCategoryAndLoadingMoreForTheNext() {
        val viewModel = HomeBlindBoxListViewModel(RuntimeEnvironment.getApplication())
        val first = viewModel.getRecordsLiveData().await { viewModel.refreshList(1, false, 2) }
        assertTrue(first.isNotEmpty())
        // Every record should carry category 1 and show type 2 from the refreshList call, and item
        // id 191.
        assertTrue(first.all { it.categoryId == "1" && it.itemId == "191" && it.showType == 2 })
        viewModel.getRecordsLiveData().await { viewModel.loadMoreList(false, 2) }
        assertEquals(listOf("1", "2"), pagesAsked())
        // One refresh followed by one load-more leaves the page index at 2.
        assertEquals(2, viewModel.getPageIndex())
    }
}
