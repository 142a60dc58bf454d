/*
 * Static helpers that format millisecond times as text and draw a random Int. They also map a
 * position 0 to 11 to a note name in four notations, and each mapping returns position 0's name
 * for any other input.
 */
package br.com.tornelor.campoharmonico.utils

import kotlin.random.Random

class Utils {

    companion object{
        // Formats two millisecond values as "mm:ss / mm:ss"
        fun timeFormat(duration: Long, currentTime: Long): String {
            var media = ""
            var played = ""
            // Integer division drops leftover milliseconds. For example, 125999 gives 125 s, which
            // is 2 min 5 s.
            val durationSeconds = duration / 1000
            val minutes = durationSeconds / 60
            val seconds = durationSeconds % 60
            // Minutes are zero-padded only below 10. Values of 100 minutes or more print three
            // digits and are not split into hours.
            media = if (minutes < 10) {
                "0$minutes"
            } else {
                "$minutes"
            }
            media += if (seconds < 10) {
                ":0$seconds"
            } else {
                ":$seconds"
            }
            val currentSeconds = currentTime / 1000
            val minutesat = currentSeconds / 60
            val secondsat = currentSeconds % 60
            played = if (minutesat < 10) {
                "0$minutesat"
            } else {
                "" + minutesat
            }
            played += if (secondsat < 10) {
                ":0$secondsat"
            } else {
                ":$secondsat"
            }
            // Total duration comes first and elapsed time second. For example, (125999, 61000)
            // gives "02:05 / 01:01".
            return "$media / $played"
        }

        /**
         * Returns any Int across the full signed range, negatives included, from Kotlin's default
         * Random.
         */
        fun sortear(): Int{
            return Random.nextInt()
        }

        /**
         * Positions 0 to 11 run through twelve names in order. Values outside that range, such as
         * 12 or -1, return "do" instead of wrapping modulo 12.
         */
        fun positionToNota(position: Int): String {

            return when (position) {
                0 -> "do"
                1 -> "do#"
                2 -> "re"
                3 -> "re#"
                4 -> "mi"
                5 -> "fa"
                6 -> "fa#"
                7 -> "sol"
                8 -> "sol#"
                9 ->"la"
                10->"la#"
                11->"si"
                else -> {
                    "do"
                }
            }
        }

        /**
         * Uses the same order as positionToNota with an "m" suffix, so one position yields
         * matching names. Out-of-range input returns "dom".
         */
        fun positionToNotaMenores(position: Int): String {

            return when (position) {
                0 -> "dom"
                1 -> "do#m"
                2 -> "rem"
                3 -> "re#m"
                4 -> "mim"
                5 -> "fam"
                6 -> "fa#m"
                7 -> "solm"
                8 -> "sol#m"
                9 ->"lam"
                10->"la#m"
                11->"sim"
                else -> {
                    "dom"
                }
            }
        }

        /**
         * Display form for the same positions. For example, 1 gives "C#/Db" where positionToNota
         * gives "do#". Other values return "C".
         */
        fun positionToNotaShowUserMaior(position: Int): String {

            return when (position) {
                0 -> "C"
                1 -> "C#/Db"
                2 -> "D"
                3 -> "D#/Eb"
                4 -> "E"
                5 -> "F"
                6 -> "F#/Gb"
                7 -> "G"
                8 -> "G#/Ab"
                9 ->"A"
                10->"A#/Bb"
                11->"B"
                else -> {
                    "C"
                }
            }
        }

        /**
         * Minor counterpart of positionToNotaShowUserMaior. For example, 10 gives "A#m/Bbm", and
         * anything outside 0 to 11 gives "Cm".
         */
        fun positionToNotaShowUserMenor(position: Int): String {

            return when (position) {
                0 -> "Cm"
                1 -> "C#m/Dbm"
                2 -> "Dm"
                3 -> "D#m/Ebm"
                4 -> "Em"
                5 -> "Fm"
                6 -> "F#m/Gbm"
                7 -> "Gm"
                8 -> "G#m/Abm"
                9 ->"Am"
                10->"A#m/Bbm"
                11->"Bm"
                else -> {
                    "Cm"
                }
            }
        }
    }
}
