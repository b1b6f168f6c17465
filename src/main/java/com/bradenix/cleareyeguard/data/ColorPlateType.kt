/*
 * Sorts color-vision plates into demonstration, screening or control roles.
 */
package com.bradenix.cleareyeguard.data

enum class ColorPlateType {
    DEMO,       // 演示图
    SCREENING,  // 筛查题
    CONTROL     // 对照题
}
