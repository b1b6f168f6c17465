/*
 * Lists vision tiers from 5.0 down to 0.6, with font size shrinking as the tier falls, and picks a
 * uniformly random EOrientation.
 */
package com.bradenix.cleareyeguard.data

import kotlin.random.Random

/**
 * 视力测量各档（tier）对应的字号（sp）。
 */
val visionLevels = listOf(
    VisionLevel("5.0", 76f),
    VisionLevel("4.6", 64f),
    VisionLevel("4.2", 54f),
    VisionLevel("3.8", 46f),
    VisionLevel("3.4", 39f),
    VisionLevel("3.0", 33f),
    VisionLevel("2.6", 27f),
    VisionLevel("2.2", 22f),
    VisionLevel("1.8", 18f),
    VisionLevel("1.4", 14f),
    VisionLevel("1.0", 11f),
    VisionLevel("0.6", 8.5f),
)

fun randomOrientation(): EOrientation = EOrientation.values().random(Random)
