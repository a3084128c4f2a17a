/*
 * create draws a random face and a random suffix for each move, redrawing whenever the face equals
 * the previous one, until length moves exist. It then joins the moves with spaces. Passing a
 * seeded Random makes the output repeatable.
 */
package com.wellemex.stopwatch.utils

import kotlin.random.Random

/**
 * 打乱公式：20 步随机转动（R L U D F B，可带 ' 或 2），相邻两步不转同一面
 */
object Scramble {

    private val faces = arrayOf("R", "L", "U", "D", "F", "B")
    private val turns = arrayOf("", "'", "2")

    fun create(length: Int = 20, random: Random = Random.Default): String {
        val moves = ArrayList<String>(length)
        var last = -1
        while (moves.size < length) {
            val face = random.nextInt(faces.size)
            if (face == last) continue
            last = face
            moves.add(faces[face] + turns[random.nextInt(turns.size)])
        }
        return moves.joinToString(" ")
    }
}
