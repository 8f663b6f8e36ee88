package app.review

import com.fendedex.delikatesycentrum.functional.repositories.UserRepository
import com.fendedex.delikatesycentrum.views.pages.BackendJobsTest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The review sent from the rate-the-app dialog: its closing state comes only once the review is sent. */
class ReviewViewModelTest : BackendJobsTest() {
    /** Each state the dialog receives while [review] is submitted, with the number of reviews the server then holds. */
    private fun submit(review: String): List<Pair<UiState, Int>> {
        val states = mutableListOf<Pair<UiState, Int>>()
        val model = ReviewViewModel()
        model.state.observeForever { states += it to backend.sentContactForms().size() }
        model.submitReview(review)
        awaitUntil { states.isNotEmpty() }
        return states
    }

    @Test
    fun theDialogIsClosedOnlyAfterTheReviewReachedTheServer() {
        assertTrue(runBlocking { UserRepository.loginAndFetchSession("500100200", "Secret123!", null) } is UserRepository.LoginResult.Success)
        // closing the dialog ends the view model's scope, so a review not sent by then is lost
        assertEquals(listOf(UiState.Retry.INSTANCE to 1), submit("Handy app for my weekly shopping"))
    }

    @Test
    fun aReviewWithoutUserDataEndsInFailure() {
        assertEquals(listOf(UiState.Failure.INSTANCE to 0), submit("Handy app for my weekly shopping"))
    }
}
