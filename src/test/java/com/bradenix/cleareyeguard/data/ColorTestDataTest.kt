/*
 * The colour vision test's plate rules: which plates count toward the score and how an answer is
 * matched, on the app's own plate list.
 */
package com.bradenix.cleareyeguard.data

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ColorTestDataTest {

    @Test
    fun demoPlateIsNotScoredAndAnswersMatchExactlyAfterTrimming() {
        assertEquals(7, colorPlates.count { it.scored() })
        val demo = colorPlates.first { it.type == ColorPlateType.DEMO }
        assertFalse(demo.scored())
        assertTrue(demo.matchesUserAnswer(" ${demo.answer} "))

        val screening = colorPlates.first { it.type == ColorPlateType.SCREENING && it.misreadAnswer != null }
        assertFalse(screening.matchesUserAnswer(screening.misreadAnswer!!))
        assertFalse(screening.matchesUserAnswer("0${screening.answer}"))
    }

    @Test
    fun controlPlateAcceptsNothingSeen() {
        val control = colorPlates.first { it.type == ColorPlateType.CONTROL }
        assertTrue(control.matchesUserAnswer("0"))
        assertTrue(control.matchesUserAnswer("无"))
        assertFalse(control.matchesUserAnswer("8"))
    }
}
