package app.constraints

import androidx.work.m_2

object WorkConstraintsTag {
    /**
     * Computed once, on first access, and shared by every tracker.
     */
    val tag: String = m_2.i("WorkConstraintsTracker")
}
